// Stand-in: a position in a level, a random source and synced data.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Entity {
    public final EntityType<?> type;
    public Level f_19853_;
    protected final RandomSource f_19796_;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    public int f_19797_;
    public boolean f_146808_, sprinting;
    public double x, y, z, xo, zo;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        // Seeded from the level's random in this stub; Minecraft's entity creates an unseeded
        // source.
        this.f_19796_ = new RandomSource(level.m_213780_().nextLong());
        m_8097_();
    }

    protected void m_8097_() {
    }

    protected void m_7378_(CompoundTag tag) {
    }

    protected void m_7380_(CompoundTag tag) {
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void tick() {
        xo = x;
        zo = z;
        f_19797_++;
    }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return new BlockPos(x, y, z); }
    public AABB m_20191_() { return new AABB(x - type.width / 2, y, z - type.width / 2, x + type.width / 2, y + type.height, z + type.width / 2); }
    public double m_20280_(Entity o) { return (o.x - x) * (o.x - x) + (o.y - y) * (o.y - y) + (o.z - z) * (o.z - z); }
    public double m_20208_(double scale) { return x + type.width * (2 * f_19796_.nextDouble() - 1) * scale; }
    public double m_20262_(double scale) { return z + type.width * (2 * f_19796_.nextDouble() - 1) * scale; }
    public double m_20188_() { return y + type.height * 0.85; }
    // The stand-in level holds no fluids.
    public boolean m_20069_() { return false; }
    public boolean m_20142_() { return sprinting; }
    public boolean m_6162_() { return false; }
    /**
     * Records the sound even for a silent entity and drops the volume and pitch; Minecraft's plays
     * nothing when the entity is silent.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { f_19853_.sounds.add(sound); }
}
