package net.sellavik.komarumod.painting;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.Map;
import javax.imageio.ImageIO;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.sellavik.komarumod.KomaruMod;
import org.junit.jupiter.api.Test;

class ModPaintingsTest {

    @Test
    void eightPaintingsUnderTheirKeysWithSizesAndTextures() throws Exception {
        StandInLoader.start(KomaruMod.class);

        Map<String, PaintingVariant> sizes = Map.of("medusa", new PaintingVariant(64, 64), "komaru_compressed", new PaintingVariant(16, 32),
                "komaru_chonky", new PaintingVariant(64, 64), "komaru_dress", new PaintingVariant(16, 16), "komaru_hat", new PaintingVariant(16, 32),
                "komaru_sleep", new PaintingVariant(32, 32), "komaru_god", new PaintingVariant(64, 64), "komaru_face", new PaintingVariant(16, 16));
        assertEquals(sizes.size(), ForgeRegistries.PAINTING_VARIANTS.size());
        sizes.forEach((key, size) -> {
            assertEquals(size, ForgeRegistries.PAINTING_VARIANTS.get(new ResourceLocation("komarumod", key)), key);
            try {
                BufferedImage texture = ImageIO.read(getClass().getResource("/assets/komarumod/textures/painting/" + key + ".png"));
                assertEquals(size, new PaintingVariant(texture.getWidth(), texture.getHeight()), key);
            } catch (Exception e) {
                fail(key, e);
            }
        });
        assertSame(ModPaintings.KOMARU_TONGUE.get(), ForgeRegistries.PAINTING_VARIANTS.get(new ResourceLocation("komarumod", "komaru_dress")));
    }
}
