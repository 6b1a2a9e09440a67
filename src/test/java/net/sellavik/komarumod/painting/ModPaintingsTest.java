/*
 * Checks all eight painting variants the mod registers. Each key listed with a width and height
 * must map to a variant of that size. The painting's PNG on the classpath must have the same pixel
 * dimensions, so the registry and the texture files agree.
 */
package net.sellavik.komarumod.painting;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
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
        // Each entry is a key, a width and a height, separated by spaces.
        String[] paintings = {"medusa 64 64", "komaru_compressed 16 32", "komaru_chonky 64 64", "komaru_dress 16 16", "komaru_hat 16 32",
                "komaru_sleep 32 32", "komaru_god 64 64", "komaru_face 16 16"};
        assertEquals(paintings.length, ForgeRegistries.PAINTING_VARIANTS.size());
        for (String painting : paintings) {
            String[] keyAndSize = painting.split(" ");
            // The expected size is wrapped in a PaintingVariant, so both the registry entry and
            // the image dimensions are compared by one equals.
            PaintingVariant size = new PaintingVariant(Integer.parseInt(keyAndSize[1]), Integer.parseInt(keyAndSize[2]));
            assertEquals(size, ForgeRegistries.PAINTING_VARIANTS.get(new ResourceLocation("komarumod", keyAndSize[0])));
            BufferedImage texture = ImageIO.read(getClass().getResource("/assets/komarumod/textures/painting/" + keyAndSize[0] + ".png"));
            assertEquals(size, new PaintingVariant(texture.getWidth(), texture.getHeight()));
        }
        // KOMARU_TONGUE is registered under the key komaru_dress, so its field name and its key
        // differ.
        assertSame(ModPaintings.KOMARU_TONGUE.get(), ForgeRegistries.PAINTING_VARIANTS.get(new ResourceLocation("komarumod", "komaru_dress")));
    }
}
