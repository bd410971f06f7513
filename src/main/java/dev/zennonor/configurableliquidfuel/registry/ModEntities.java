package dev.zennonor.configurableliquidfuel.registry;

import dev.zennonor.configurableliquidfuel.entity.BlindSlime;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Entity type registry for mod-added mobs.
 */
public final class ModEntities {
    /**
     * Entries are keyed under this namespace, giving the id createlavafedburners:blind_slime.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE,
            "createlavafedburners");

    /**
     * The builder runs only at registration, so calling BLIND_SLIME.get() earlier throws.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<BlindSlime>> BLIND_SLIME =
            ENTITY_TYPES.register("blind_slime", () -> EntityType.Builder.of(BlindSlime::new, MobCategory.CREATURE)
                    .sized(0.52f, 0.52f)
                    .clientTrackingRange(8)
                    .updateInterval(2)
                    .fireImmune()
                    .build("blind_slime"));

    private ModEntities() {
    }

    public static void register(IEventBus modBus) {
        // Must run on the mod bus during mod construction, before the registry event fires, or
        // none of these entity types get registered.
        ENTITY_TYPES.register(modBus);
    }
}
