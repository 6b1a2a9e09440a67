/*
 * Drives KomaruEntity's goals tick by tick in levels built from block maps. The tests cover
 * sleeping under a roof, the rabbit stance under open sky, lying at the foot of the sleeping
 * owner's bed with a chance of a loot gift, and choosing blocks to sit or lie on. The static
 * komaru helper from KomaruEntityTest creates and adds each entity. The local tick helper advances
 * one Komaru and returns it, so its position can be read in the same expression.
 */
package net.sellavik.komarumod.entity.custom;

import static net.sellavik.komarumod.entity.custom.KomaruEntityTest.komaru;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.storage.loot.*;
import org.junit.jupiter.api.Test;

class KomaruGoalsTest {
    static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
    final ServerLevel level = new ServerLevel();

    KomaruEntity tick(KomaruEntity komaru, int ticks) {
        for (int i = 0; i < ticks; i++) {
            komaru.tick();
        }
        return komaru;
    }

    @Test
    void sleepsUnderARoofForItsDurationWithoutMovingOrTurningAndStaysPutSittingOrLying() {
        // Wool three blocks above the Komaru is the roof, so within 1200 ticks it must fall asleep
        // without ever taking the rabbit stance.
        level.blocks.put(new BlockPos(0, 3, 0), Blocks.WHITE_WOOL.defaultBlockState());
        KomaruEntity komaru = komaru(level, 0, 0, 0);
        for (int ticks = 0; !komaru.m_5803_(); ticks++) {
            assertTrue(ticks < 1200 && !komaru.isRabbit());
            komaru.tick();
        }
        // While it is asleep, a move and a look are ordered; after one tick, x and the head yaw
        // must both still be 0.
        komaru.f_21342_.m_6849_(5, 0, 5, 1);
        komaru.f_21365_.setLookAt(5, 5);
        komaru.tick();
        assertEquals(0, komaru.x + komaru.yHeadRot);
        int asleep = 2; // the tick it fell asleep in and the one above
        for (; komaru.m_5803_(); asleep++) {
            komaru.tick();
        }
        // The sleep therefore lasts 600 ticks, counted from the tick it began.
        assertEquals(600, asleep);

        KomaruEntity still = komaru(new Level(true), 0, 0, 0);
        still.m_21839_(true);
        // The move order is pending when m_21839_ is true, and there is another tick after
        // switching to lying; x staying at 0 means neither state let the Komaru move.
        still.f_21342_.m_6849_(5, 0, 0, 1);
        still.tick();
        still.m_21839_(false);
        still.setLying(true);
        still.tick();
        assertEquals(0, still.x);
    }

    @Test
    void takesTheRabbitStanceUnderOpenSkyForItsDuration() {
        KomaruEntity komaru = komaru(level, 0, 0, 0);
        // With no blocks overhead the stance must start within 6000 ticks, and sleep must never
        // come first.
        for (int ticks = 0; !komaru.isRabbit(); ticks++) {
            assertTrue(ticks < 6000 && !komaru.m_5803_());
            komaru.tick();
        }
        // This counts the ticks after the stance is seen until it ends; the goal must hold the
        // stance for exactly 60.
        int stance = 0;
        for (; komaru.isRabbit(); stance++) {
            komaru.tick();
        }
        assertEquals(60, stance);
    }

    @Test
    void liesAtTheFootOfItsSleepingOwnersBedUnlessTakenAndMayBringAGiftAtDawn() {
        level.m_7654_().m_129898_().put(BuiltInLootTables.f_78724_, new LootTable(Items.f_42399_));
        // The bed's foot is at ORIGIN and its head is one block south at z 1, where the owner
        // sleeps; the foot is the spot the Komaru wants.
        level.blocks.put(ORIGIN, new BlockState(Blocks.WHITE_BED, Map.of(BedBlock.f_54117_, Direction.SOUTH, BedBlock.f_49440_, BedPart.FOOT)));
        level.blocks.put(new BlockPos(0, 0, 1), new BlockState(Blocks.WHITE_BED, Map.of(BedBlock.f_54117_, Direction.SOUTH, BedBlock.f_49440_, BedPart.HEAD)));
        Player owner = new Player(level);
        owner.setPos(0, 0, 1);
        owner.sleeping = true;
        KomaruEntity komaru = komaru(level, 9, 0, 0);
        komaru.m_21828_(owner);
        // A second Komaru already lying on the foot takes the spot, so for 40 ticks the owned
        // Komaru stays at x 9.
        KomaruEntity other = komaru(level, 0, 0, 0);
        other.setLying(true);
        assertEquals(9, tick(komaru, 40).x);
        // Freeing the foot lets it cover the 9 blocks and lie there within 40 ticks.
        level.entities.remove(other);
        assertEquals(ORIGIN, tick(komaru, 40).m_20183_());
        assertTrue(komaru.isLying());

        owner.sleeping = false;
        // The Komaru stops lying on the first tick after the owner wakes.
        assertFalse(tick(komaru, 1).isLying());
        level.timeOfDay = 0.78F;
        owner.sleepCounter = 100;
        // The gift comes only by chance, so up to 10 rounds are allowed, each 20 ticks of sleep
        // followed by one waking tick. The loop ends when the newest entity in the level is an
        // item.
        for (int tries = 0; !(level.entities.get(level.entities.size() - 1) instanceof ItemEntity gift); tries++) {
            assertTrue(tries < 10);
            owner.sleeping = true;
            tick(komaru, 20);
            owner.sleeping = false;
            tick(komaru, 1);
        }
        assertSame(Items.f_42399_, gift.item.item);
        // m_20280_ is a squared distance, so a value under 2 means within about 1.41 blocks.
        assertTrue(gift.m_20280_(komaru) < 2);
    }

    @Test
    void sitsOnAClosedChestOrLitFurnaceAndLiesOnABedWoolOrCarpet() {
        // Each block gets a fresh level. The Komaru must end on the block above ORIGIN within 30
        // ticks with exactly one of m_21825_ and isLying true: m_21825_ for the chest and the lit
        // furnace, lying for the bed, the wool and the carpet.
        for (BlockState block : List.of(Blocks.f_50087_.defaultBlockState(), new BlockState(Blocks.f_50094_, Map.of(FurnaceBlock.f_48684_, true)),
                Blocks.WHITE_BED.defaultBlockState(), Blocks.WHITE_WOOL.defaultBlockState(), Blocks.WHITE_CARPET.defaultBlockState())) {
            ServerLevel level = new ServerLevel();
            level.blocks.put(ORIGIN, block);
            KomaruEntity komaru = komaru(level, 3, 1, 0);
            komaru.m_21828_(new Player(level));
            assertEquals(ORIGIN.m_7494_(), tick(komaru, 30).m_20183_());
            assertNotEquals(komaru.m_21825_(), komaru.isLying());
            assertEquals(block.m_60713_(Blocks.f_50087_) || block.m_60713_(Blocks.f_50094_), komaru.m_21825_());
        }

        KomaruEntity.KomaruSitOnBlockGoal goal = new KomaruEntity.KomaruSitOnBlockGoal(komaru(level, 0, 1, 0), 0.8);
        ChestBlockEntity open = new ChestBlockEntity();
        open.openCount = 1;
        level.blockEntities.put(ORIGIN, open);
        // The head part of a bed, an unlit furnace and a chest whose entity has openCount 1 must
        // each be refused by m_6465_.
        for (BlockState refused : List.of(new BlockState(Blocks.WHITE_BED, Map.of(BedBlock.f_49440_, BedPart.HEAD)), Blocks.f_50094_.defaultBlockState(), Blocks.f_50087_.defaultBlockState())) {
            level.blocks.put(ORIGIN, refused);
            assertFalse(goal.m_6465_(level, ORIGIN));
        }
    }
}
