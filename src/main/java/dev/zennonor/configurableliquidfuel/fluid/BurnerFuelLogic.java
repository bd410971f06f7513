package dev.zennonor.configurableliquidfuel.fluid;

import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;
import com.simibubi.create.foundation.fluid.SmartFluidTank;

import dev.zennonor.configurableliquidfuel.mixin.BlazeBurnerAccessor;
import dev.zennonor.configurableliquidfuel.registry.ModFluids;

import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

/**
 * Feeds a Blaze Burner from its tank in small steps. Each call that passes every check drains 1 mB
 * and adds 20 burn ticks.
 */
public final class BurnerFuelLogic {
    private static final int LAVA_PER_REFILL_MB = 1;
    private static final int BURN_TICKS_PER_REFILL = 20;

    /**
     * This runs on the server only. Every return before the setters leaves both the burner and the
     * tank unchanged.
     */
    public static void tick(BlazeBurnerBlockEntity burner) {
        if (burner.getLevel() == null || burner.getLevel().isClientSide) {
            return;
        }

        SmartFluidTank tank = ((BurnerFluidAccess) burner).configurableLiquidFuel$getTank();
        if (tank == null || tank.getFluid().isEmpty()) {
            return;
        }

        Fluid fluid = tank.getFluid().getFluid();
        if (fluid != Fluids.LAVA && fluid != ModFluids.SUPERHEATED_LAVA.get()) {
            return;
        }

        BlazeBurnerAccessor accessor = (BlazeBurnerAccessor) burner;
        // 9980 + 20 = 10000, so a refill never lifts the burn time past 10000 ticks.
        int remaining = accessor.configurableLiquidFuel$getRemainingBurnTime();

        // Only refill while the burn time is at most 9980 ticks.
        if (remaining > 9980) {
            return;
        }

        // Fuel type and heat are set again on every refill, so a change of fluid in the tank
        // changes the burner's heat on the next refill.
        boolean superheated = fluid == ModFluids.SUPERHEATED_LAVA.get();
        accessor.configurableLiquidFuel$setActiveFuel(superheated
                ? BlazeBurnerBlockEntity.FuelType.SPECIAL
                : BlazeBurnerBlockEntity.FuelType.NORMAL);
        accessor.configurableLiquidFuel$setBlockHeat(superheated
                ? BlazeBurnerBlock.HeatLevel.SEETHING
                : BlazeBurnerBlock.HeatLevel.KINDLED);
        accessor.configurableLiquidFuel$setRemainingBurnTime(remaining + BURN_TICKS_PER_REFILL);

        // The tank was checked to be non-empty above, so there is at least 1 mB to drain.
        tank.drain(LAVA_PER_REFILL_MB, IFluidHandler.FluidAction.EXECUTE);
    }

    private BurnerFuelLogic() {
    }
}
