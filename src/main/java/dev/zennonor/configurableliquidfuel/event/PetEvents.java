/*
 * Gives the pet entity type its default attributes, starting from the base mob builder and setting
 * two attributes to 12.0 and 0.30; ModEntities must have registered the type first.
 */
package dev.zennonor.configurableliquidfuel.event;

import dev.zennonor.configurableliquidfuel.registry.ModEntities;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1621;
import net.minecraft.class_5134;

public final class PetEvents {
    public static void registerEntityAttributes() {
        FabricDefaultAttributeRegistry.register(ModEntities.BLIND_SLIME, class_1621.method_26828()
            .method_26868(class_5134.field_23716, 12.0D)
            .method_26868(class_5134.field_23719, 0.30D));
    }

    private PetEvents() {
    }
}
