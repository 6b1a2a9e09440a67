// Stand-in: only registered; its work is the engine's.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Animal;

public class BreedGoal extends Goal {
    public BreedGoal(Animal animal, double speedModifier) {
    }
}
