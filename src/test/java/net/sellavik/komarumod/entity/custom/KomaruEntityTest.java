/*
 * Tests KomaruEntity's player interactions, its save data, its sounds and its offspring in test
 * levels. The item in the main hand chooses the branch. The mod's powder tames or heals. A bone
 * toggles following, or pets when the player sneaks. Any other item clears the poses and toggles
 * m_21827_. Each test reads the result from what the level and player record: entity events,
 * sounds, particles, messages and the goal selector's map.
 */
package net.sellavik.komarumod.entity.custom;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.StandInLoader;
import net.sellavik.komarumod.KomaruMod;
import net.sellavik.komarumod.entity.ModEntityTypes;
import net.sellavik.komarumod.item.ModItems;
import org.junit.jupiter.api.Test;

class KomaruEntityTest {
    final ServerLevel level = new ServerLevel();

    /**
     * This helper is static so that KomaruGoalsTest can import it. It starts the mod first so
     * KOMARU resolves, then places the Komaru and adds it with m_7967_, so the level's records see
     * it.
     */
    static KomaruEntity komaru(Level level, double x, double y, double z) {
        StandInLoader.start(KomaruMod.class);
        KomaruEntity komaru = ModEntityTypes.KOMARU.get().m_20615_(level);
        komaru.setPos(x, y, z);
        level.m_7967_(komaru);
        return komaru;
    }

    KomaruEntity komaru() {
        return komaru(level, 0, 0, 0);
    }

    /**
     * A main-hand stack of 300 lets one player feed all 300 tries of the powder test, one item per
     * try.
     */
    static Player player(Level level, Item item) {
        Player player = new Player(level);
        player.hands.put(MAIN_HAND, new ItemStack(item, 300));
        return player;
    }

    @Test
    void powderTamesOneTryInThreeOnTheServerAndHealsATameKomaruByTwo() {
        Level client = new Level(true);
        Player player = player(client, ModItems.KOMARU_POWDER.get());
        komaru(client, 0, 0, 0).m_6071_(player, MAIN_HAND);
        // On a client level a powder try sends no entity event; only the server level below
        // records them.
        assertEquals(List.of(), client.entityEvents);
        int tamed = 0;
        // Each of the 300 tries uses a fresh Komaru. At one in three, about 100 should tame, and
        // the range of 70 to 130 allows for chance.
        for (int i = 0; i < 300; i++) {
            KomaruEntity komaru = komaru();
            komaru.m_6071_(player, MAIN_HAND);
            // One powder is used per try, whatever the outcome, so after try i the stack holds 299
            // - i.
            assertEquals(299 - i, player.hands.get(MAIN_HAND).count);
            // There is exactly one event per try, so event i belongs to try i: 7 when it tamed and
            // 6 when it did not.
            assertEquals((byte) (komaru.m_21824_() ? 7 : 6), level.entityEvents.get(i));
            if (komaru.m_21824_()) {
                tamed++;
                assertSame(player, komaru.m_21826_());
                // A newly tamed Komaru must report m_21827_ and must already have followOwnerGoal
                // among the goals of f_21345_.
                assertTrue(komaru.m_21827_() && komaru.f_21345_.goals.containsKey(komaru.followOwnerGoal));
            }
        }
        assertTrue(tamed > 70 && tamed < 130, "tamed " + tamed);

        KomaruEntity hurt = komaru();
        // m_21828_ gives it an owner directly, so this powder heals instead of rolling a tame, and
        // health 3 becomes 5.
        hurt.m_21828_(player);
        hurt.setHealth(3);
        hurt.m_6071_(player, MAIN_HAND);
        assertEquals(5, hurt.m_21223_());
    }

    @Test
    void boneTogglesTheSameFollowGoalAndTellsTheClientPlayer() {
        Player player = player(level, Items.f_42399_);
        KomaruEntity komaru = komaru();
        komaru.m_21828_(player);
        // The tame Komaru starts out following, so the first bone turns following off and the
        // second turns it back on. Each time, the same followOwnerGoal object leaves and rejoins
        // the goal map.
        for (boolean following : new boolean[] {false, true}) {
            komaru.m_6071_(player, MAIN_HAND);
            assertEquals(following, komaru.isFollowing());
            assertEquals(following, komaru.f_21345_.goals.containsKey(komaru.followOwnerGoal));
        }
        KomaruEntity onClient = komaru(new Level(true), 0, 0, 0);
        onClient.m_21828_(player);
        // The message goes to the client's local player, so f_91074_ must be set before the
        // interaction; unfollow is reported because this Komaru started out following.
        Minecraft.m_91087_().f_91074_ = player;
        onClient.m_6071_(player, MAIN_HAND);
        assertEquals(List.of(new Component("Komaru unfollow owner now")), player.messages);
    }

    @Test
    void anyOtherItemClearsThePosesAndTogglesSitting() {
        // This player is given no stack, which falls to the branch for any other item.
        Player player = new Player(level);
        KomaruEntity komaru = komaru();
        komaru.m_21828_(player);
        komaru.setRabbit(true);
        komaru.setLying(true);
        komaru.setSleeping(true);
        assertEquals(InteractionResult.SUCCESS, komaru.m_6071_(player, MAIN_HAND));
        assertTrue(komaru.m_21827_());
        assertFalse(komaru.isRabbit() || komaru.isLying() || komaru.m_5803_());
        komaru.m_6071_(player, MAIN_HAND);
        assertFalse(komaru.m_21827_());
    }

    @Test
    void pettingMakesATameKomaruPurrAndAnUntamedOneHiss() {
        Player player = player(level, Items.f_42399_);
        player.sneaking = true;
        KomaruEntity tame = komaru();
        tame.m_21828_(player);
        // One tick first makes f_19797_ equal 1, so the 0 checked after petting shows that the
        // interaction reset it.
        tame.tick();
        assertEquals(InteractionResult.SUCCESS, tame.m_6071_(player, MAIN_HAND));
        assertEquals(0, tame.f_19797_);
        assertEquals(5, level.particles.size());
        komaru().m_6071_(player, MAIN_HAND);
        // A sneaking player with a bone pets rather than toggling following. The tame Komaru purrs
        // and gives five particles, the untamed one hisses, and nothing else is recorded.
        assertEquals(List.of(SoundEvents.f_11792_, SoundEvents.f_11789_), level.sounds);
    }

    @Test
    void followingSurvivesSaveAndLoad() {
        KomaruEntity saved = komaru(), loaded = komaru();
        for (boolean following : new boolean[] {false, true}) {
            saved.setFollowing(following);
            // loaded starts with the opposite value each round, so the check passes for both false
            // and true only if m_7378_ reads what m_7380_ wrote.
            loaded.setFollowing(!following);
            CompoundTag tag = new CompoundTag();
            saved.m_7380_(tag);
            loaded.m_7378_(tag);
            assertEquals(following, loaded.isFollowing());
        }
    }

    @Test
    void soundsFollowTamenessAndLove() {
        KomaruEntity komaru = komaru();
        assertEquals(SoundEvents.f_11786_, komaru.m_7515_());
        komaru.m_21828_(new Player(level));
        komaru.inLove = 1;
        assertEquals(SoundEvents.f_11792_, komaru.m_7515_());
        komaru.inLove = 0;
        // A tame Komaru that is not in love gives f_11785_ or f_11793_. Across 400 draws f_11793_
        // should come up about 100 times, one in four, within 40 either way.
        List<SoundEvent> sounds = Stream.generate(komaru::m_7515_).limit(400).toList();
        assertEquals(Set.of(SoundEvents.f_11793_, SoundEvents.f_11785_), Set.copyOf(sounds));
        assertTrue(Math.abs(Collections.frequency(sounds, SoundEvents.f_11793_) - 100) < 40);
        // The hurt sound ignores the damage source passed as null, and m_8100_ must return 120.
        assertEquals(List.of(SoundEvents.f_11791_, SoundEvents.f_11787_, 120), List.of(komaru.m_7975_(null), komaru.m_5592_(), komaru.m_8100_()));
    }

    @Test
    void offspringIsANewKomaru() {
        // Both parents are fresh Komarus; the child must carry the registered type and the
        // parent's level.
        KomaruEntity child = (KomaruEntity) komaru().m_142606_(level, komaru());
        assertSame(ModEntityTypes.KOMARU.get(), child.type);
        assertSame(level, child.f_19853_);
    }
}
