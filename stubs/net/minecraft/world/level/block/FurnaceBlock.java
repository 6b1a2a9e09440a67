// Stand-in: a furnace's lit property.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.Property;

public class FurnaceBlock {
    public static final Property<Boolean> f_48684_ = new Property<>("lit");
}
