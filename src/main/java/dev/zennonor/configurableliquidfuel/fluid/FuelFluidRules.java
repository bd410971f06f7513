/*
 * Identity checks on fluid instances: superheated lava means either of its two registered
 * variants, and accepted fuel means those two plus one vanilla fluid constant.
 */
package dev.zennonor.configurableliquidfuel.fluid;

import dev.zennonor.configurableliquidfuel.registry.ModFluids;

import net.minecraft.class_3611;
import net.minecraft.class_3612;

public final class FuelFluidRules {
    public static boolean isSuperheatedLava(class_3611 fluid) {
        return fluid == ModFluids.SUPERHEATED_LAVA || fluid == ModFluids.FLOWING_SUPERHEATED_LAVA;
    }

    public static boolean isAcceptedFuel(class_3611 fluid) {
        return fluid == class_3612.field_15908 || isSuperheatedLava(fluid);
    }

    private FuelFluidRules() {
    }
}
