// Stand-in: a type only.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSet {
}
