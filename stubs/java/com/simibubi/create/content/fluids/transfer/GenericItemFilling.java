// Stand-in for Create's generic item filling: empty buckets take a bucket of a fluid.
package com.simibubi.create.content.fluids.transfer;

import io.github.fabricators_of_create.porting_lib.fluids.FluidStack;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidConstants;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;

public final class GenericItemFilling {
    /**
     * Only an empty bucket counts here, unlike Create, which also fills glass bottles and items
     * that expose fluid storage.
     */
    public static boolean canItemBeFilled(class_1937 world, class_1799 stack) {
        return stack.method_31574(class_1802.field_8550);
    }

    public static long getRequiredAmountForItem(class_1937 world, class_1799 stack, FluidStack availableFluid) {
        if (availableFluid.isEmpty() || !canItemBeFilled(world, stack)) return -1;
        return availableFluid.getFluid().method_15774() == class_1802.field_8162 ? -1 : FluidConstants.BUCKET;
    }

    public static class_1799 fillItem(class_1937 world, long requiredAmount, class_1799 stack, FluidStack availableFluid) {
        class_1799 filled = new class_1799(availableFluid.getFluid().method_15774());
        stack.method_7934(1);
        availableFluid.shrink(requiredAmount);
        return filled;
    }

    private GenericItemFilling() {
    }
}
