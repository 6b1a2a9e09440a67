// Stand-in: one roll gives one of its items at random.
package net.minecraft.world.level.storage.loot;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.world.item.*;

public class LootTable {
    public static final LootTable EMPTY = new LootTable();
    private final Item[] items;

    public LootTable(Item... items) { this.items = items; }

    public ObjectArrayList<ItemStack> m_230922_(LootContext context) {
        ObjectArrayList<ItemStack> drops = new ObjectArrayList<>();
        if (items.length > 0) {
            // Picks one item uniformly; Minecraft rolls weighted pools.
            drops.add(new ItemStack(items[context.random().m_188503_(items.length)], 1));
        }
        return drops;
    }
}
