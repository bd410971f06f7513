/*
 * Exposes a porting-lib FluidTank held by whatever object implements it.
 */
package dev.zennonor.configurableliquidfuel.fluid;

import io.github.fabricators_of_create.porting_lib.transfer.fluid.FluidTank;

public interface PortableEngineFluidAccess {
    FluidTank lavaFedBurners$getPortableEngineTank();
}
