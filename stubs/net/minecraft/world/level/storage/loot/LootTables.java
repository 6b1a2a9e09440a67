// Stand-in: the server's tables by id; an unknown id gives the empty table.
package net.minecraft.world.level.storage.loot;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class LootTables {
    public final Map<ResourceLocation, LootTable> tables = new HashMap<>();

    public LootTable m_79217_(ResourceLocation id) { return tables.getOrDefault(id, LootTable.EMPTY); }
}
