/*
 * Tells GeckoLib where the Komaru's geometry, texture and animation files are, all in the
 * komarumod namespace. Each getter returns the same path whatever entity it is given, so every
 * Komaru shares one model.
 */
package net.sellavik.komarumod.entity.client;

import net.minecraft.resources.ResourceLocation;
import net.sellavik.komarumod.entity.custom.KomaruEntity;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class KomaruModel extends AnimatedGeoModel<KomaruEntity> {

    @Override
    public ResourceLocation getModelResource(KomaruEntity object) {
        return new ResourceLocation("komarumod", "geo/komaru.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(KomaruEntity object) {
        return new ResourceLocation("komarumod", "textures/entity/komaru_texture.png");
    }

    @Override
    public ResourceLocation getAnimationResource(KomaruEntity animatable) {
        return new ResourceLocation("komarumod", "animations/komaru.animation.json");
    }
}
