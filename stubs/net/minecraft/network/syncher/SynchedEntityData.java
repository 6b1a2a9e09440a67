// Stand-in: an entity's synced values, held locally.
package net.minecraft.network.syncher;

import java.util.HashMap;

public class SynchedEntityData extends HashMap<EntityDataAccessor<?>, Object> {
    public static <T> EntityDataAccessor<T> m_135353_(Class<?> owner, EntityDataSerializer<T> serializer) { return new EntityDataAccessor<>(); }
    /**
     * Defining the same key again overwrites it in this stub; Minecraft's throws on a duplicate
     * id.
     */
    public <T> void m_135372_(EntityDataAccessor<T> key, T value) { put(key, value); }
    public <T> void m_135381_(EntityDataAccessor<T> key, T value) { put(key, value); }
    @SuppressWarnings("unchecked") public <T> T m_135370_(EntityDataAccessor<T> key) { return (T) get(key); }
}
