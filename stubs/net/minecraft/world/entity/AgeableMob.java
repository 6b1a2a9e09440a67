// Stand-in: a negative age is a baby.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    /**
     * In this stub age never moves toward zero on its own, unlike Minecraft's, which grows it each
     * tick.
     */
    public int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }
    public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent);
    @Override public boolean m_6162_() { return age < 0; }
}
