// Stand-in for Create's smart fluid tank: a fluid tank that reports every change to a callback.
package com.simibubi.create.foundation.fluid;

import io.github.fabricators_of_create.porting_lib.fluids.FluidStack;
import io.github.fabricators_of_create.porting_lib.transfer.fluid.FluidTank;

import java.util.function.Consumer;

public class SmartFluidTank extends FluidTank {
    private final Consumer<FluidStack> updateCallback;

    public SmartFluidTank(long capacity, Consumer<FluidStack> updateCallback) {
        super(capacity);
        this.updateCallback = updateCallback;
    }

    @Override
    protected void onContentsChanged() {
        super.onContentsChanged();
        updateCallback.accept(getFluid());
    }
}
