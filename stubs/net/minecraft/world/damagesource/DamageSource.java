// Stand-in: a type only.
package net.minecraft.world.damagesource;

public class DamageSource {
}
