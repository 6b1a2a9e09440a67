// Stand-in: love, and using up the stack in hand.
package net.minecraft.world.entity.animal;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    public int inLove;

    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
    public boolean m_27593_() { return inLove > 0; }
    /**
     * Always takes one; Minecraft skips this in creative mode.
     */
    protected void m_142075_(Player player, InteractionHand hand, ItemStack stack) { stack.count--; }
}
