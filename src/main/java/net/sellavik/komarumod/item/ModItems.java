/*
 * Registers two items under komarumod, a plain powder item and a spawn egg for the komaru entity,
 * through a deferred register that register attaches to the mod event bus.
 */
package net.sellavik.komarumod.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.sellavik.komarumod.entity.ModEntityTypes;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "komarumod");

    public static final RegistryObject<Item> KOMARU_POWDER = ITEMS.register("komaru_powder",
            () -> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    /**
     * The egg takes the RegistryObject itself rather than its value, so the entity type is
     * resolved only when needed; the two hex ints are the egg's background and highlight colours.
     */
    public static final RegistryObject<Item> KOMARU_SPAWN_EGG = ITEMS.register("komaru_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntityTypes.KOMARU, 0x22B341, 0x19732E,
                    new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

}
