package net.sellavik.komarumod;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.sellavik.komarumod.entity.ModEntityTypes;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib3.GeckoLib;

class KomaruModTest {

    @Test
    void startRegistersItemsKomaruPaintingsAttributesAndRenderer() throws Exception {
        assertThrows(NullPointerException.class, ModEntityTypes.KOMARU::get);

        StandInLoader.start(KomaruMod.class);

        assertNotNull(ForgeRegistries.ITEMS.get(new ResourceLocation("komarumod", "komaru_powder")));
        assertNotNull(ForgeRegistries.ITEMS.get(new ResourceLocation("komarumod", "komaru_spawn_egg")));
        assertSame(ModEntityTypes.KOMARU.get(), ForgeRegistries.ENTITY_TYPES.get(new ResourceLocation("komarumod", "komaru")));
        assertEquals(8, ForgeRegistries.PAINTING_VARIANTS.size());
        assertNotNull(ModEntityTypes.KOMARU.get().attributes);
        assertTrue(StandInLoader.renderers.containsKey(ModEntityTypes.KOMARU.get()));
        assertTrue(GeckoLib.initialized);
    }
}
