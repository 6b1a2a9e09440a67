package net.sellavik.komarumod.entity;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.fml.StandInLoader;
import net.sellavik.komarumod.KomaruMod;
import net.sellavik.komarumod.entity.custom.KomaruEntity;
import org.junit.jupiter.api.Test;

class ModEntityTypesTest {

    @Test
    void komaruIsASmallCreatureAndEachOneReadsItsAttributes() throws Exception {
        StandInLoader.start(KomaruMod.class);

        EntityType<KomaruEntity> type = ModEntityTypes.KOMARU.get();
        assertEquals(0.7F, type.width);
        assertEquals(0.7F, type.height);
        assertEquals(MobCategory.CREATURE, type.category);
        KomaruEntity komaru = type.m_20615_(new ServerLevel());
        assertEquals(7.0F, komaru.m_21233_());
        assertEquals(7.0F, komaru.m_21223_());
        assertEquals(3.0, komaru.getAttributeValue(Attributes.f_22281_));
        assertEquals(1.0, komaru.getAttributeValue(Attributes.f_22283_));
        assertEquals(0.4F, (float) komaru.getAttributeValue(Attributes.f_22279_));
    }
}
