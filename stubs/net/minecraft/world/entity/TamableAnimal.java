// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
    private boolean tame, orderedToSit, inSittingPose;
    private LivingEntity owner;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
    public boolean m_21824_() { return tame; }
    public LivingEntity m_21826_() { return owner; }
    public boolean m_21827_() { return orderedToSit; }
    public void m_21839_(boolean orderedToSit) { this.orderedToSit = orderedToSit; }
    public boolean m_21825_() { return inSittingPose; }
    public void m_21837_(boolean inSittingPose) { this.inSittingPose = inSittingPose; }

    public void m_21828_(Player player) {
        tame = true;
        // Stores the player itself; Minecraft stores the owner's UUID instead.
        owner = player;
    }
}
