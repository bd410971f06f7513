// Stand-in for Create's fluid ingredient: an amount (droplets) of one fluid.
package com.simibubi.create.foundation.fluid;

import io.github.fabricators_of_create.porting_lib.fluids.FluidStack;

import java.util.List;

import net.minecraft.class_3611;

public class FluidIngredient {
    private final class_3611 fluid;
    private final long amount;

    public FluidIngredient(class_3611 fluid, long amount) {
        this.fluid = fluid;
        this.amount = amount;
    }

    /**
     * Ignores NBT, which Create's fluid-stack ingredient also compares.
     */
    public boolean test(FluidStack stack) {
        return !stack.isEmpty() && stack.getFluid().method_15780(fluid);
    }

    public long getRequiredAmount() { return amount; }

    public List<FluidStack> getMatchingFluidStacks() { return List.of(new FluidStack(fluid, amount)); }
}
