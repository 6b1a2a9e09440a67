/*
 * Builds a KomaruRenderer from the factory the mod registered and renders one Komaru. One test
 * checks the texture and the scale the renderer applies for each age. The other test switches the
 * entity's conditions off one at a time and reads which animation the controller picked after each
 * render.
 */
package net.sellavik.komarumod.entity.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.StandInLoader;
import net.sellavik.komarumod.KomaruMod;
import net.sellavik.komarumod.entity.ModEntityTypes;
import net.sellavik.komarumod.entity.custom.KomaruEntity;
import org.junit.jupiter.api.Test;

class KomaruRendererTest {
    /**
     * JUnit makes a fresh instance for each test, so each test gets its own Komaru and renderer;
     * Level(true) is the client level that the other tests also use.
     */
    final KomaruEntity komaru = ModEntityTypes.KOMARU.get().m_20615_(new Level(true));
    final KomaruRenderer renderer = (KomaruRenderer) StandInLoader.renderers.get(ModEntityTypes.KOMARU.get()).create(new EntityRendererProvider.Context());

    static {
        // This runs when the class loads, before any instance field initializer, so KOMARU and the
        // renderer factory exist when the two fields above are built.
        StandInLoader.start(KomaruMod.class);
    }

    @Test
    void drawsTheKomaruTextureWithItsShadowAt07Or04ForABaby() throws Exception {
        assertEquals(0.3F, renderer.f_114477_);
        // The first pass draws an adult (age 0) and expects 0.7 on every axis. The age is then set
        // to -1, which m_6162_ reads as a baby, so the second pass expects 0.4.
        for (float scale : new float[] {0.7F, 0.4F}) {
            // Each pass needs a fresh stack because scales multiply: a reused stack would show 0.7
            // × 0.4 = 0.28.
            PoseStack stack = new PoseStack();
            assertEquals(new ResourceLocation("komarumod", "textures/entity/komaru_texture.png"), renderer.render(komaru, 0, stack, null, 0).texture());
            assertArrayEquals(new float[] {scale, scale, scale}, stack.scale);
            komaru.age = -1;
        }
    }

    @Test
    void animatesTheFirstStateThatHolds() throws Exception {
        CompoundTag states = new CompoundTag();
        List.of("isSitting", "isLying", "isRabbit", "isSleeping").forEach(state -> states.put(state, true));
        komaru.m_7378_(states);
        komaru.setPos(1, 0, 0);
        komaru.sprinting = true;
        komaru.age = -1;
        // The animations are listed from highest priority to lowest. Each render expects the
        // highest condition that still holds, and the drop with the same index then clears exactly
        // that condition.
        List<String> order = List.of("walk", "sitting", "lie_down", "sprint", "baby_transform", "rabbit", "sleep", "idle");
        // The first drop is a tick because movement is judged from x against xo. setPos left x at
        // 1 with xo still 0, and tick copies x into xo.
        List<Runnable> drops = List.of(komaru::tick, () -> states.remove("isSitting"), () -> states.remove("isLying"), () -> komaru.sprinting = false,
                () -> komaru.age = 0, () -> states.remove("isRabbit"), () -> states.remove("isSleeping"), () -> { });
        for (int i = 0; i < order.size(); i++) {
            renderer.render(komaru, 0, new PoseStack(), null, 0);
            assertEquals(List.of("animation.komaru." + order.get(i)),
                    komaru.getFactory().getOrCreateAnimationData(komaru.hashCode()).controllers.get("controller").currentAnimation.animations);
            drops.get(i).run();
            // The tag is read again after every drop, so the key that was removed also reaches the
            // entity.
            komaru.m_7378_(states);
        }
    }
}
