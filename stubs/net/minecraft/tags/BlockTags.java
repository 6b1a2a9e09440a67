// Stand-in: the block tags the mod reads.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_13038_ = new TagKey<>("beds"), f_13089_ = new TagKey<>("wool"), f_215838_ = new TagKey<>("wool_carpets");
}
