// Stand-in: the morning gift table's id.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;

public class BuiltInLootTables {
    public static final ResourceLocation f_78724_ = new ResourceLocation("minecraft", "gameplay/cat_morning_gift");
}
