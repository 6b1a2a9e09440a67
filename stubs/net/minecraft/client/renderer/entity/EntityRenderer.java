// Stand-in: holds the shadow radius.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    public float f_114477_;

    /**
     * Ignores the context in this stub; Minecraft's renderer keeps its dispatcher and font from
     * it.
     */
    protected EntityRenderer(EntityRendererProvider.Context context) {
    }
}
