// Stand-in: the base of the events on a bus.
package net.minecraftforge.eventbus.api;

public class Event {
}
