// Stand-in: loads the model's resources and animates; draws nothing.
package software.bernie.geckolib3.renderers.geo;

import java.io.*;
import java.util.Objects;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public abstract class GeoEntityRenderer<T extends LivingEntity & IAnimatable> extends EntityRenderer<T> {
    protected final AnimatedGeoModel<T> modelProvider;

    protected GeoEntityRenderer(EntityRendererProvider.Context renderManager, AnimatedGeoModel<T> modelProvider) {
        super(renderManager);
        this.modelProvider = modelProvider;
    }

    public ResourceLocation getTextureLocation(T animatable) { return modelProvider.getTextureResource(animatable); }

    public RenderType getRenderType(T animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        return new RenderType(textureLocation);
    }

    /**
     * Returns the render type where GeckoLib's render returns nothing, and throws on a missing
     * resource file or an animation name not quoted in the animation file.
     */
    public RenderType render(T entity, float partialTick, PoseStack stack, MultiBufferSource buffer, int packedLight) throws IOException {
        read(modelProvider.getModelResource(entity));
        ResourceLocation texture = getTextureLocation(entity);
        read(texture);
        String animations = read(modelProvider.getAnimationResource(entity));
        for (AnimationController<?> controller : entity.getFactory().getOrCreateAnimationData(entity.hashCode()).controllers.values()) {
            controller.process(entity.x != entity.xo || entity.z != entity.zo);
            for (String name : controller.currentAnimation.animations) {
                if (!animations.contains('"' + name + '"')) {
                    throw new IllegalStateException("No animation " + name);
                }
            }
        }
        return getRenderType(entity, partialTick, stack, buffer, null, packedLight, texture);
    }

    private static String read(ResourceLocation resource) throws IOException {
        try (InputStream in = GeoEntityRenderer.class.getResourceAsStream("/assets/" + resource.namespace() + "/" + resource.path())) {
            return new String(Objects.requireNonNull(in, "Missing resource " + resource).readAllBytes());
        }
    }
}
