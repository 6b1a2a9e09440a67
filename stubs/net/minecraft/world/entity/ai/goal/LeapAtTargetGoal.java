// Stand-in: only registered; its work is the engine's.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class LeapAtTargetGoal extends Goal {
    public LeapAtTargetGoal(Mob mob, float yd) {
    }
}
