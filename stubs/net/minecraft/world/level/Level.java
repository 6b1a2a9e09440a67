// Stand-in: blocks, entities, time of day, a seeded random; records sounds, particles, entity events.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level implements LevelReader {
    public final boolean f_46443_;
    private final RandomSource random = new RandomSource(0);
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, Object> blockEntities = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Object> sounds = new ArrayList<>(), particles = new ArrayList<>(), entityEvents = new ArrayList<>();
    public float timeOfDay;

    public Level(boolean clientSide) { this.f_46443_ = clientSide; }
    @Override public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    /**
     * Ignores partialTick; Minecraft derives this from day time.
     */
    public float m_46942_(float partialTick) { return timeOfDay; }
    public RandomSource m_213780_() { return random; }
    public MinecraftServer m_7654_() { return null; }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    public void m_7605_(Entity entity, byte event) { entityEvents.add(event); }
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double xd, double yd, double zd) { particles.add(particle); }

    // No block at or above pos.
    public boolean m_45527_(BlockPos pos) {
        // Any non-air block above counts here; Minecraft compares sky light at pos with the
        // maximum, so clear blocks such as glass do not.
        return blocks.entrySet().stream().noneMatch(e -> !e.getValue().isAir() && e.getKey().m_123341_() == pos.m_123341_()
                && e.getKey().m_123343_() == pos.m_123343_() && e.getKey().m_123342_() >= pos.m_123342_());
    }

    public <T extends Entity> List<T> m_45976_(Class<T> entityClass, AABB area) {
        return entities.stream().filter(entityClass::isInstance).map(entityClass::cast).filter(e -> e.m_20191_().intersects(area)).toList();
    }
}
