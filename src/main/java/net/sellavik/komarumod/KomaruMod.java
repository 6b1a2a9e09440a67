/*
 * Forge entry point for the komarumod id. The constructor gives the mod event bus to the item,
 * entity type and painting registrars and then initializes GeckoLib. It then subscribes this
 * instance, so the two handlers below run when Forge fires attribute creation and renderer
 * registration. Both handlers attach their data to the same Komaru type.
 */
package net.sellavik.komarumod;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.sellavik.komarumod.entity.ModEntityTypes;
import net.sellavik.komarumod.entity.client.KomaruRenderer;
import net.sellavik.komarumod.entity.custom.KomaruEntity;
import net.sellavik.komarumod.item.ModItems;
import net.sellavik.komarumod.painting.ModPaintings;

import software.bernie.geckolib3.GeckoLib;

@Mod("komarumod")
public class KomaruMod {

    public KomaruMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.register(modEventBus);
        ModEntityTypes.register(modEventBus);
        ModPaintings.register(modEventBus);

        GeckoLib.initialize();

        // Registering the instance rather than the class is what lets these non-static
        // @SubscribeEvent methods receive events.
        modEventBus.register(this);
    }

    @SubscribeEvent
    public void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(ModEntityTypes.KOMARU.get(), KomaruEntity.setAttributes());
    }

    @SubscribeEvent
    public void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntityTypes.KOMARU.get(), KomaruRenderer::new);
    }
}
