/*
 * Draws KomaruEntity through GeckoLib with KomaruModel and one fixed texture, and adjusts the pose
 * stack for each entity before handing off to the base render-type lookup.
 */
package net.sellavik.komarumod.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.sellavik.komarumod.entity.custom.KomaruEntity;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class KomaruRenderer extends GeoEntityRenderer<KomaruEntity> {

    public KomaruRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new KomaruModel());
        f_114477_ = 0.3f;
    }

    @Override
    public ResourceLocation getTextureLocation(KomaruEntity instance) {
        return new ResourceLocation("komarumod", "textures/entity/komaru_texture.png");
    }

    @Override
    public RenderType getRenderType(KomaruEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {

        // This runs on every render-type request: the stack gets 0.4 for all three m_85841_
        // arguments when m_6162_ is true and 0.7 otherwise, and that change is still on the
        // caller's stack when super is called.
        if(animatable.m_6162_()) {
            stack.m_85841_(0.4f, 0.4f, 0.4f);
        } else {
            stack.m_85841_(0.7f, 0.7f, 0.7f);
        }

        return super.getRenderType(animatable, partialTicks, stack, renderTypeBuffer, vertexBuilder, packedLightIn, textureLocation);
    }

    /**
     * Routes the Entity-typed texture lookup to getTextureLocation; the cast throws
     * ClassCastException if it is given anything other than a KomaruEntity.
     */
    public ResourceLocation m_5478_(Entity entity) {
        return getTextureLocation((KomaruEntity) entity);
    }
}
