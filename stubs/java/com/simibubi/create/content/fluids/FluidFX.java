// Stand-in for Create's fluid effects: the particle a pour of a fluid shows, recorded with its fluid.
package com.simibubi.create.content.fluids;

import com.simibubi.create.Create;

import io.github.fabricators_of_create.porting_lib.fluids.FluidStack;

import net.minecraft.class_2378;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_7923;

public final class FluidFX {
    private static final class_2396<FluidParticle> FLUID_PARTICLE = class_2378.method_10230(class_7923.field_41180,
            Create.asResource("fluid_particle"), new class_2396<FluidParticle>(false) { });

    public static class_2394 getFluidParticle(FluidStack fluid) {
        return new FluidParticle(fluid.copy());
    }

    public record FluidParticle(FluidStack fluid) implements class_2394 {
        @Override
        public class_2396<?> method_10295() { return FLUID_PARTICLE; }

        @Override
        public String toString() { return FLUID_PARTICLE + "(" + fluid + ")"; }
    }

    private FluidFX() {
    }
}
