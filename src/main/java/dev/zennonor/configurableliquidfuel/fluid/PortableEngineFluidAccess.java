package dev.zennonor.configurableliquidfuel.fluid;

import net.neoforged.neoforge.fluids.capability.templates.FluidTank;

public interface PortableEngineFluidAccess {
    FluidTank lavaFedBurners$getPortableEngineTank();
}
