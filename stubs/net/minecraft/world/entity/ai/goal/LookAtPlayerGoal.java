// Stand-in: only registered; its work is the engine's.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    public LookAtPlayerGoal(Mob mob, Class<?> lookAtType, float lookDistance) {
    }
}
