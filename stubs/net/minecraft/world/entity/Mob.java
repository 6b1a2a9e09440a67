// Stand-in: a tick runs goals, navigation, move and look controls.
package net.minecraft.world.entity;

import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public PathNavigation f_21344_ = new PathNavigation(this);
    public MoveControl f_21342_ = new MoveControl(this);
    public LookControl f_21365_ = new LookControl(this);

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (!level.f_46443_) {
            m_8099_();
        }
    }

    public static AttributeSupplier.Builder m_21552_() { return new AttributeSupplier.Builder(); }

    protected void m_8099_() {
    }

    @Override
    public void tick() {
        super.tick();
        f_21345_.tick();
        f_21344_.tick();
        f_21342_.m_8126_();
        f_21365_.m_8128_();
    }

    public PathNavigation m_21573_() { return f_21344_; }
    public MoveControl m_21566_() { return f_21342_; }
    /**
     * Empty: the target is dropped, where Minecraft's mob keeps it.
     */
    public void m_6710_(LivingEntity target) {}
    /**
     * Only aims the look control, ignoring both limits; Minecraft turns the mob itself.
     */
    public void m_21391_(Entity entity, float maxYRot, float maxXRot) { f_21365_.setLookAt(entity.x, entity.z); }
    public int m_8100_() { return 80; }
    public InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
}
