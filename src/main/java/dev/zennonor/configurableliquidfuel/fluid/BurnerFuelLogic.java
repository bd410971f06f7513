/*
 * Feeds a Create blaze burner from its fluid tank. Each call on a server-side level checks that
 * the tank holds class_3612.field_15908 or SUPERHEATED_LAVA and that burn time is low enough. It
 * then sets the burner's fuel type and heat level from that fluid, adds burn time and drains a
 * little fluid. The burner passed in must also implement BurnerFluidAccess and
 * BlazeBurnerAccessor, or the casts fail.
 */
package dev.zennonor.configurableliquidfuel.fluid;

import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;
import com.simibubi.create.foundation.fluid.SmartFluidTank;

import dev.zennonor.configurableliquidfuel.mixin.BlazeBurnerAccessor;
import dev.zennonor.configurableliquidfuel.registry.ModFluids;

import net.minecraft.class_3611;
import net.minecraft.class_3612;

public final class BurnerFuelLogic {
    /**
     * Each refill drains 1 mB (81 droplets at the drain call) and adds BURN_TICKS_PER_REFILL
     * ticks.
     */
    private static final int LAVA_PER_REFILL_MB = 1;
    private static final int BURN_TICKS_PER_REFILL = 20;

    public static void tick(BlazeBurnerBlockEntity burner) {
        if (burner.method_10997() == null || burner.method_10997().field_9236) {
            return;
        }

        SmartFluidTank tank = ((BurnerFluidAccess) burner).configurableLiquidFuel$getTank();
        if (tank == null || tank.getFluid().isEmpty()) {
            return;
        }

        class_3611 fluid = tank.getFluid().getFluid();
        // Any other fluid leaves the burner's state untouched.
        if (fluid != class_3612.field_15908 && fluid != ModFluids.SUPERHEATED_LAVA) {
            return;
        }

        BlazeBurnerAccessor accessor = (BlazeBurnerAccessor) burner;
        int remaining = accessor.configurableLiquidFuel$getRemainingBurnTime();

        // Only refill while the burn time is at most 9980 ticks.
        if (remaining > 9980) {
            return;
        }

        // Example: the tank holds SUPERHEATED_LAVA and remaining is 9980. The burner becomes
        // SPECIAL and SEETHING with 10000 ticks, and later calls return early until remaining is
        // back down to 9980.
        boolean superheated = fluid == ModFluids.SUPERHEATED_LAVA;
        accessor.configurableLiquidFuel$setActiveFuel(superheated
                ? BlazeBurnerBlockEntity.FuelType.SPECIAL
                : BlazeBurnerBlockEntity.FuelType.NORMAL);
        accessor.configurableLiquidFuel$setBlockHeat(superheated
                ? BlazeBurnerBlock.HeatLevel.SEETHING
                : BlazeBurnerBlock.HeatLevel.KINDLED);
        accessor.configurableLiquidFuel$setRemainingBurnTime(remaining + BURN_TICKS_PER_REFILL);

        // The tank was checked to be non-empty above, so there is fluid to drain. Amounts are
        // droplets, 81 per mB.
        tank.drain(LAVA_PER_REFILL_MB * 81L, false);
    }

    private BurnerFuelLogic() {
    }
}
