// Stand-in: how many players hold the chest open.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;

public class ChestBlockEntity {
    public int openCount;

    public static int m_59086_(LevelReader level, BlockPos pos) {
        return level instanceof Level l && l.blockEntities.get(pos) instanceof ChestBlockEntity chest ? chest.openCount : 0;
    }
}
