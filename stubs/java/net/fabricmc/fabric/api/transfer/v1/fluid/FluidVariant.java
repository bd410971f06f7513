// Stand-in for Fabric's fluid variant: a fluid, blank for the empty fluid.
package net.fabricmc.fabric.api.transfer.v1.fluid;

import net.fabricmc.fabric.api.transfer.v1.storage.TransferVariant;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_7923;

public final class FluidVariant implements TransferVariant<class_3611> {
    private final class_3611 fluid;

    private FluidVariant(class_3611 fluid) {
        this.fluid = fluid;
    }

    public static FluidVariant blank() {
        return of(class_3612.field_15906);
    }

    /**
     * This stub turns null into the empty fluid and takes flowing fluids as given; Fabric's
     * variant throws for a null fluid and for a flowing one.
     */
    public static FluidVariant of(class_3611 fluid) {
        return new FluidVariant(fluid == null ? class_3612.field_15906 : fluid);
    }

    public class_3611 getFluid() { return fluid; }

    @Override public boolean isBlank() { return fluid == class_3612.field_15906; }

    @Override
    public boolean equals(Object other) {
        return other instanceof FluidVariant variant && variant.fluid == fluid;
    }

    @Override
    public int hashCode() {
        return fluid.hashCode();
    }

    @Override
    public String toString() {
        return isBlank() ? "blank" : class_7923.field_41173.method_10221(fluid).toString();
    }
}
