/*
 * Queues the mod's one entity type, komaru, in a deferred register under the komarumod namespace
 * and hooks it to the mod event bus, so the type is only built once the registry event fires.
 */
package net.sellavik.komarumod.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.sellavik.komarumod.entity.custom.KomaruEntity;

public class ModEntityTypes {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "komarumod");

    /**
     * The lambda runs at registration time; KomaruEntity::new is the factory handed to m_20704_,
     * and the id komarumod:komaru is also passed as a string to m_20712_.
     */
    public static final RegistryObject<EntityType<KomaruEntity>> KOMARU = ENTITY_TYPES.register("komaru",
            () -> EntityType.Builder.m_20704_(KomaruEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.7f, 0.7f)
                    .m_20712_(new ResourceLocation("komarumod", "komaru").toString()));

    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }

}
