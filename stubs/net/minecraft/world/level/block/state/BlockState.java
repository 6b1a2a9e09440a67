// Stand-in: a block with property values.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block block, Map<Property<?>, Object> values) {
    public boolean m_60713_(Block block) { return this.block == block; }
    public boolean m_204336_(TagKey<Block> tag) { return block.tags.contains(tag); }
    public boolean m_204338_(TagKey<Block> tag, Predicate<BlockState> predicate) { return m_204336_(tag) && predicate.test(this); }
    /**
     * Throws NoSuchElementException for a missing property; Minecraft throws
     * IllegalArgumentException.
     */
    public <T> T m_61143_(Property<T> property) { return m_61145_(property).orElseThrow(); }
    @SuppressWarnings("unchecked") public <T> Optional<T> m_61145_(Property<T> property) { return Optional.ofNullable((T) values.get(property)); }
    public boolean isAir() { return block == Blocks.AIR; }

}
