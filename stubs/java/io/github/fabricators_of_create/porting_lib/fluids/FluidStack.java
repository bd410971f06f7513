// Stand-in for Porting Lib's fluid stack: a fluid and an amount in droplets (81 per mB).
package io.github.fabricators_of_create.porting_lib.fluids;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_7923;

public class FluidStack {
    public static final FluidStack EMPTY = new FluidStack(class_3612.field_15906, 0);

    private final class_3611 fluid;
    private long amount;

    public FluidStack(class_3611 fluid, long amount) {
        this.fluid = fluid == null ? class_3612.field_15906 : fluid;
        this.amount = amount;
    }

    public class_3611 getFluid() { return isEmpty() ? class_3612.field_15906 : fluid; }

    public FluidVariant getType() { return FluidVariant.of(getFluid()); }

    public long getAmount() { return isEmpty() ? 0 : amount; }

    public boolean isEmpty() { return fluid == class_3612.field_15906 || amount <= 0; }

    public void shrink(long amount) {
        if (this == EMPTY) throw new IllegalStateException("EMPTY is shared");
        this.amount -= amount;
    }

    public FluidStack copy() { return isEmpty() ? EMPTY : new FluidStack(fluid, amount); }

    /**
     * This stub keeps no NBT tag with the fluid, unlike Porting Lib's FluidStack, so only the
     * fluid id and amount are written here and read back.
     */
    public class_2487 writeToNBT(class_2487 tag) {
        tag.method_10582("FluidName", class_7923.field_41173.method_10221(getFluid()).toString());
        tag.method_10544("Amount", getAmount());
        return tag;
    }

    public static FluidStack loadFluidStackFromNBT(class_2487 tag) {
        if (tag == null || !tag.method_10545("FluidName")) return EMPTY;
        class_3611 fluid = class_7923.field_41173.method_10223(new class_2960(tag.method_10558("FluidName")));
        return new FluidStack(fluid, tag.method_10537("Amount")).copy();
    }

    @Override
    public String toString() {
        return isEmpty() ? "empty" : getAmount() + " " + class_7923.field_41173.method_10221(fluid);
    }
}
