/*
 * Boots the mod through StandInLoader and checks, in one pass, what the constructor and its two
 * event handlers leave behind. It checks the item keys in order, that exactly one entity type is
 * registered, the painting count, the attributes set on the type, a renderer factory, and
 * GeckoLib's initialized flag.
 */
package net.sellavik.komarumod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.sellavik.komarumod.entity.ModEntityTypes;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib3.GeckoLib;

class KomaruModTest {

    @Test
    void startRegistersItemsKomaruPaintingsAttributesAndRenderer() {
        // Before start nothing is registered, so KOMARU cannot resolve and get throws.
        assertThrows(NullPointerException.class, ModEntityTypes.KOMARU::get);
        StandInLoader.start(KomaruMod.class);
        assertEquals(List.of("komaru_powder", "komaru_spawn_egg"), ForgeRegistries.ITEMS.keySet().stream().map(ResourceLocation::path).toList());
        assertEquals(List.of(ModEntityTypes.KOMARU.get()), List.copyOf(ForgeRegistries.ENTITY_TYPES.values()));
        assertEquals(8, ForgeRegistries.PAINTING_VARIANTS.size());
        assertNotNull(ModEntityTypes.KOMARU.get().attributes);
        assertNotNull(StandInLoader.renderers.get(ModEntityTypes.KOMARU.get()));
        assertTrue(GeckoLib.initialized);
    }
}
