/*
 * Starts the mod and checks that the powder is placed in its creative tab. It also checks that the
 * spawn egg is a ForgeSpawnEggItem that makes Komarus and carries the mod's background and
 * highlight colours.
 */
package net.sellavik.komarumod.item;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.StandInLoader;
import net.sellavik.komarumod.KomaruMod;
import net.sellavik.komarumod.entity.ModEntityTypes;
import org.junit.jupiter.api.Test;

class ModItemsTest {

    @Test
    void powderSitsInItsTabAndTheEggMakesKomarusInItsColours() {
        StandInLoader.start(KomaruMod.class);

        assertSame(CreativeModeTab.f_40753_, ModItems.KOMARU_POWDER.get().tab);
        ForgeSpawnEggItem egg = (ForgeSpawnEggItem) ModItems.KOMARU_SPAWN_EGG.get();
        assertSame(ModEntityTypes.KOMARU.get(), egg.getType());
        assertEquals(0x22B341, egg.backgroundColor);
        assertEquals(0x19732E, egg.highlightColor);
    }
}
