package dev.zennonor.configurableliquidfuel.registry;

import dev.zennonor.configurableliquidfuel.ConfigurableLiquidFuel;
import dev.zennonor.configurableliquidfuel.entity.BlindSlime;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

/**
 * Entity type registry for mod-added mobs.
 */
public final class ModEntities {
    /**
     * Built when this class loads; register() adds it to the registry.
     */
    public static final class_1299<BlindSlime> BLIND_SLIME =
            class_1299.class_1300.method_5903(BlindSlime::new, class_1311.field_6294)
                    .method_17687(2.04f, 2.04f)
                    .method_27299(8)
                    .method_27300(2)
                    .method_19947()
                    .method_5905("blind_slime");

    private ModEntities() {
    }

    public static void register() {
        // Entries are keyed under this namespace, giving the id createlavafedburners:blind_slime.
        // Must run at start, before the attributes are registered for this type.
        class_2378.method_10230(class_7923.field_41177, ConfigurableLiquidFuel.id("blind_slime"), BLIND_SLIME);
    }
}
