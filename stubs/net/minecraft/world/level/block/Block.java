// Stand-in: a block's tags and default state.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class Block {
    public final Set<TagKey<Block>> tags;
    private final BlockState defaultState;

    @SafeVarargs
    public Block(Map<Property<?>, Object> properties, TagKey<Block>... tags) {
        // Fixed tags; Minecraft loads block tags from data.
        this.tags = Set.of(tags);
        this.defaultState = new BlockState(this, properties);
    }

    public BlockState defaultBlockState() { return defaultState; }
}
