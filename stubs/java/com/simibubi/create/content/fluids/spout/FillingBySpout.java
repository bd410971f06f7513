// Stand-in for Create's filling by spout: which items a spout can fill, how much fluid that takes, and the filling.
package com.simibubi.create.content.fluids.spout;

import com.simibubi.create.content.fluids.transfer.GenericItemFilling;

import io.github.fabricators_of_create.porting_lib.fluids.FluidStack;

import net.minecraft.class_1799;
import net.minecraft.class_1937;

public final class FillingBySpout {
    public static boolean canItemBeFilled(class_1937 world, class_1799 stack) {
        return GenericItemFilling.canItemBeFilled(world, stack);
    }

    public static long getRequiredAmountForItem(class_1937 world, class_1799 stack, FluidStack availableFluid) {
        return GenericItemFilling.getRequiredAmountForItem(world, stack, availableFluid);
    }

    public static class_1799 fillItem(class_1937 world, long requiredAmount, class_1799 stack, FluidStack availableFluid) {
        return GenericItemFilling.fillItem(world, requiredAmount, stack, availableFluid);
    }

    private FillingBySpout() {
    }
}
