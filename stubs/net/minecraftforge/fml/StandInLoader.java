// Stand-in for the host: starts the @Mod class once per JVM and fires its events.
package net.minecraftforge.fml;

import java.util.*;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class StandInLoader {
    private static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.PAINTING_VARIANTS);
    public static Map<EntityType<?>, EntityRendererProvider<?>> renderers;

    /**
     * Unlike Forge, which finds and builds every mod itself, this builds only the class passed in,
     * and only on the first call; once renderers is set, later calls return at once.
     */
    public static synchronized void start(Class<?> modClass) {
        if (renderers != null) {
            return;
        }
        try {
            modClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        for (IForgeRegistry<?> registry : REGISTRIES) {
            bus.post(new RegisterEvent(registry));
        }
        bus.post(new EntityAttributeCreationEvent());
        EntityRenderersEvent.RegisterRenderers event = new EntityRenderersEvent.RegisterRenderers();
        bus.post(event);
        renderers = event.renderers;
    }

    public static void main(String[] args) throws ClassNotFoundException {
        Class<?> modClass = Class.forName(args[0]);
        String modId = modClass.getAnnotation(Mod.class).value();
        start(modClass);
        REGISTRIES.forEach(registry -> registry.forEach((id, value) -> {
            if (id.namespace().equals(modId)) {
                System.out.println(registry.name + " " + id + (value instanceof PaintingVariant ? " " + value : value instanceof EntityType<?> type
                        ? " " + type.attributes.values() + " " + renderers.get(type).create(new EntityRendererProvider.Context()).getClass().getName() : ""));
            }
        }));
    }
}
