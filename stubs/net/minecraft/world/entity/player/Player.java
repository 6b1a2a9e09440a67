// Stand-in: items in hand, sneaking, sleeping, chat lines received.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    public final List<Component> messages = new ArrayList<>();
    public boolean sneaking, sleeping;
    public int sleepCounter;

    /**
     * Passes no entity type, so health starts at zero; Minecraft players start with their maximum.
     */
    public Player(Level level) { super(null, level); }
    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }
    public boolean m_6144_() { return sneaking; }
    @Override public boolean m_5803_() { return sleeping; }
    public int m_36318_() { return sleepCounter; }
    public void m_213846_(Component message) { messages.add(message); }
}
