// Stand-in: f_50087_ is the chest, f_50094_ the furnace.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.properties.BedPart;

public class Blocks {
    /**
     * Chest lacks properties, furnace has only lit, unlike Minecraft.
     */
    public static final Block AIR = new Block(Map.of()), f_50087_ = new Block(Map.of()), f_50094_ = new Block(Map.of(FurnaceBlock.f_48684_, false)),
            WHITE_BED = new Block(Map.of(BedBlock.f_54117_, Direction.NORTH, BedBlock.f_49440_, BedPart.FOOT), BlockTags.f_13038_),
            WHITE_WOOL = new Block(Map.of(), BlockTags.f_13089_), WHITE_CARPET = new Block(Map.of(), BlockTags.f_215838_);
}
