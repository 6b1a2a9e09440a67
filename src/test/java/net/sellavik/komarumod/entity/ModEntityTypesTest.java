/*
 * Starts the mod and checks the Komaru type's width, height and category. It then spawns one
 * Komaru in a server level and checks the values read through m_21233_, m_21223_ and
 * getAttributeValue against those the mod supplies.
 */
package net.sellavik.komarumod.entity;

import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.fml.StandInLoader;
import net.sellavik.komarumod.KomaruMod;
import net.sellavik.komarumod.entity.custom.KomaruEntity;
import org.junit.jupiter.api.Test;

class ModEntityTypesTest {

    @Test
    void komaruIsASmallCreatureAndEachOneReadsItsAttributes() {
        StandInLoader.start(KomaruMod.class);
        assertEquals(List.of(0.7F, 0.7F, MobCategory.CREATURE), List.of(ModEntityTypes.KOMARU.get().width, ModEntityTypes.KOMARU.get().height, ModEntityTypes.KOMARU.get().category));
        KomaruEntity komaru = ModEntityTypes.KOMARU.get().m_20615_(new ServerLevel());
        assertEquals(List.of(7.0F, 7.0F), List.of(komaru.m_21233_(), komaru.m_21223_()));
        // The third value is compared as 0.4F widened to double rather than as 0.4, because that
        // float does not hold exactly 0.4.
        assertEquals(List.of(3.0, 1.0, (double) 0.4F), List.of(komaru.getAttributeValue(f_22281_), komaru.getAttributeValue(f_22283_), komaru.getAttributeValue(f_22279_)));
    }
}
