// Stand-in for the host: constructs the @Mod class once per JVM, fires the events the game would, and prints what the mod registered.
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

    public static synchronized void start(Class<?> modClass) throws ReflectiveOperationException {
        if (renderers != null) {
            return;
        }
        modClass.getConstructor().newInstance();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        for (IForgeRegistry<?> registry : REGISTRIES) {
            bus.post(new RegisterEvent(registry));
        }
        bus.post(new EntityAttributeCreationEvent());
        EntityRenderersEvent.RegisterRenderers event = new EntityRenderersEvent.RegisterRenderers();
        bus.post(event);
        renderers = event.renderers;
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Class<?> modClass = Class.forName(args[0]);
        start(modClass);
        for (IForgeRegistry<?> registry : REGISTRIES) {
            registry.forEach((id, value) -> {
                if (!id.namespace().equals(modClass.getAnnotation(Mod.class).value())) {
                    return;
                }
                System.out.println(registry.name + " " + id + (value instanceof PaintingVariant p ? " " + p.width() + "x" + p.height() : ""));
                if (value instanceof EntityType<?> type && type.attributes != null) {
                    type.attributes.values().forEach((attribute, base) -> System.out.println("  " + attribute.name() + " " + base));
                }
                if (renderers.containsKey(value)) {
                    System.out.println("  renderer " + renderers.get(value).create(new EntityRendererProvider.Context()).getClass().getName());
                }
            });
        }
    }
}
