/*
 * Registers eight painting variants under komarumod, each sized in pixels, and attaches the
 * deferred register to the mod event bus through register.
 */
package net.sellavik.komarumod.painting;

import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModPaintings {

    public static final DeferredRegister<PaintingVariant> PAINTING_VARIANTS = DeferredRegister.create(ForgeRegistries.PAINTING_VARIANTS, "komarumod");

    /**
     * Sizes are width then height in pixels, at 16 per block, so 64 by 64 covers 4 by 4 blocks and
     * 16 by 32 is one block wide and two tall.
     */
    public static final RegistryObject<PaintingVariant> MEDUSA = PAINTING_VARIANTS.register("medusa", () -> new PaintingVariant(64, 64));
    public static final RegistryObject<PaintingVariant> KOMARU_COMPRESSED = PAINTING_VARIANTS.register("komaru_compressed", () -> new PaintingVariant(16, 32));
    public static final RegistryObject<PaintingVariant> KOMARU_CHONKY = PAINTING_VARIANTS.register("komaru_chonky", () -> new PaintingVariant(64, 64));
    /**
     * The registry id here is komaru_dress, so textures and lookups use that name and not the
     * field name; every id must be unique within this register.
     */
    public static final RegistryObject<PaintingVariant> KOMARU_TONGUE = PAINTING_VARIANTS.register("komaru_dress", () -> new PaintingVariant(16, 16));
    public static final RegistryObject<PaintingVariant> KOMARU_HAT = PAINTING_VARIANTS.register("komaru_hat", () -> new PaintingVariant(16, 32));
    public static final RegistryObject<PaintingVariant> KOMARU_SLEEP = PAINTING_VARIANTS.register("komaru_sleep", () -> new PaintingVariant(32, 32));
    public static final RegistryObject<PaintingVariant> KOMARU_GOD = PAINTING_VARIANTS.register("komaru_god", () -> new PaintingVariant(64, 64));
    public static final RegistryObject<PaintingVariant> KOMARU_FACE = PAINTING_VARIANTS.register("komaru_face", () -> new PaintingVariant(16, 16));


    /**
     * Must run during mod setup, before the registry event; calling get on these entries any
     * earlier fails.
     */
    public static void register(IEventBus eventBus) {
        PAINTING_VARIANTS.register(eventBus);
    }

}
