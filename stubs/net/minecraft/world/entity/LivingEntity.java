// Stand-in: health from the registered attributes, and a turning head.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    public float f_20883_, f_20900_, f_20901_, f_20902_, yHeadRot;
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        // Players have no registered type here.
        if (type != null) {
            health = m_21233_();
        }
    }

    /**
     * Uses only the base value from the type's map, without the modifiers Minecraft applies; an
     * attribute that was not registered fails when null is unboxed.
     */
    public double getAttributeValue(Attribute attribute) { return type.attributes.values().get(attribute); }
    public float m_21223_() { return health; }
    public void setHealth(float health) { this.health = health; }
    public float m_21233_() { return (float) getAttributeValue(Attributes.f_22276_); }
    public void m_5634_(float amount) { health = Math.min(health + amount, m_21233_()); }
    public boolean m_5803_() { return false; }
    public RandomSource m_217043_() { return f_19796_; }
    protected SoundEvent m_7975_(DamageSource damageSource) { return null; }
    protected SoundEvent m_5592_() { return null; }

    public boolean m_20984_(double x, double y, double z, boolean showParticles) {
        if (!f_19853_.m_46859_(new BlockPos(x, y, z))) {
            return false;
        }
        setPos(x, y, z);
        return true;
    }
}
