// Stand-in: walks onto the nearest block in range that m_6465_ accepts.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.LevelReader;

public abstract class MoveToBlockGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speedModifier;
    private final int searchRange;
    protected BlockPos blockPos;
    private int nextStartTick;

    public MoveToBlockGoal(PathfinderMob mob, double speedModifier, int searchRange) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.searchRange = searchRange;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.JUMP));
    }

    @Override
    public boolean m_8036_() {
        if (nextStartTick > 0) {
            --nextStartTick;
            return false;
        }
        // Not passed through the tick reduction Minecraft applies to this delay.
        nextStartTick = 200 + mob.m_217043_().m_188503_(200);
        int nearest = Integer.MAX_VALUE;
        BlockPos origin = mob.m_20183_();
        for (int dx = -searchRange; dx <= searchRange; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                for (int dz = -searchRange; dz <= searchRange; dz++) {
                    BlockPos pos = new BlockPos(origin.m_123341_() + dx, origin.m_123342_() + dy, origin.m_123343_() + dz);
                    if (dx * dx + dy * dy + dz * dz < nearest && m_6465_(mob.f_19853_, pos)) {
                        nearest = dx * dx + dy * dy + dz * dz;
                        blockPos = pos;
                    }
                }
            }
        }
        return nearest < Integer.MAX_VALUE;
    }

    /**
     * Only rechecks the block; Minecraft also stops after a time limit.
     */
    @Override public boolean m_8045_() { return m_6465_(mob.f_19853_, blockPos); }
    @Override public void m_8056_() { mob.m_21573_().m_26519_(blockPos.m_123341_() + 0.5, blockPos.m_123342_() + 1, blockPos.m_123343_() + 0.5, speedModifier); }
    /**
     * An exact position match; Minecraft instead sets a flag from a distance check each tick.
     */
    protected boolean m_25625_() { return mob.m_20183_().equals(blockPos.m_7494_()); }
    protected abstract boolean m_6465_(LevelReader level, BlockPos pos);
}
