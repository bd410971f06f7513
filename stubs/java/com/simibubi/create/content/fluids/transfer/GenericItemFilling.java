// Stand-in for Create's generic item filling: empty buckets take a bucket of a fluid, glass bottles take water.
package com.simibubi.create.content.fluids.transfer;

import io.github.fabricators_of_create.porting_lib.fluids.FluidStack;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidConstants;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3612;

public final class GenericItemFilling {
    private static final long BOTTLE = FluidConstants.BUCKET / 3;

    public static boolean canItemBeFilled(class_1937 world, class_1799 stack) {
        return stack.method_31574(class_1802.field_8469) || stack.method_31574(class_1802.field_8550);
    }

    public static long getRequiredAmountForItem(class_1937 world, class_1799 stack, FluidStack availableFluid) {
        if (availableFluid.isEmpty()) return -1;
        if (stack.method_31574(class_1802.field_8469)) return availableFluid.getFluid().method_15780(class_3612.field_15910) ? BOTTLE : -1;
        if (stack.method_31574(class_1802.field_8550)) return availableFluid.getFluid().method_15774() == class_1802.field_8162 ? -1 : FluidConstants.BUCKET;
        return -1;
    }

    public static class_1799 fillItem(class_1937 world, long requiredAmount, class_1799 stack, FluidStack availableFluid) {
        class_1799 filled;
        if (stack.method_31574(class_1802.field_8469)) {
            filled = new class_1799(class_1802.field_8574);
            filled.method_7948().method_10582("Potion", "minecraft:water");
        } else {
            filled = new class_1799(availableFluid.getFluid().method_15774());
        }
        stack.method_7934(1);
        availableFluid.shrink(requiredAmount);
        return filled;
    }

    private GenericItemFilling() {
    }
}
