// Stand-in for Fabric's fluid variant: a fluid with optional NBT, blank for the empty fluid.
package net.fabricmc.fabric.api.transfer.v1.fluid;

import java.util.Objects;

import net.fabricmc.fabric.api.transfer.v1.storage.TransferVariant;
import net.minecraft.class_2487;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_7923;

public final class FluidVariant implements TransferVariant<class_3611> {
    private final class_3611 fluid;
    private final class_2487 nbt;

    private FluidVariant(class_3611 fluid, class_2487 nbt) {
        this.fluid = fluid;
        this.nbt = nbt;
    }

    public static FluidVariant blank() {
        return new FluidVariant(class_3612.field_15906, null);
    }

    public static FluidVariant of(class_3611 fluid) {
        return of(fluid, null);
    }

    public static FluidVariant of(class_3611 fluid, class_2487 nbt) {
        if (fluid == null || fluid == class_3612.field_15906) return blank();
        return new FluidVariant(fluid, nbt == null ? null : nbt.method_10553());
    }

    public class_3611 getFluid() { return fluid; }

    @Override public class_3611 getObject() { return fluid; }

    @Override public boolean isBlank() { return fluid == class_3612.field_15906; }

    @Override public class_2487 getNbt() { return nbt; }

    @Override
    public boolean equals(Object other) {
        return other instanceof FluidVariant variant && variant.fluid == fluid && Objects.equals(variant.nbt, nbt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fluid, nbt);
    }

    @Override
    public String toString() {
        return isBlank() ? "blank" : class_7923.field_41173.method_10221(fluid) + (nbt == null ? "" : nbt.toString());
    }
}
