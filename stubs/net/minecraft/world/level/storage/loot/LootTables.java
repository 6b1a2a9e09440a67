// Stand-in: the server's tables by id.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;

import net.minecraft.resources.ResourceLocation;

public class LootTables extends HashMap<ResourceLocation, LootTable> {
    public LootTable m_79217_(ResourceLocation id) { return getOrDefault(id, LootTable.EMPTY); }
}
