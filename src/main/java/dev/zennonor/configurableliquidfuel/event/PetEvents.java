package dev.zennonor.configurableliquidfuel.event;

import dev.zennonor.configurableliquidfuel.registry.ModEntities;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Slime;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

public final class PetEvents {
    /**
     * The entity type needs attributes registered here. These values override the slime defaults:
     * 12 health and 0.30 speed.
     */
    public static void registerEntityAttributes(EntityAttributeCreationEvent event) {
        event.put(ModEntities.BLIND_SLIME.get(), Slime.createMobAttributes()
            .add(Attributes.MAX_HEALTH, 12.0D)
            .add(Attributes.MOVEMENT_SPEED, 0.30D)
            .build());
    }

    private PetEvents() {
    }
}
