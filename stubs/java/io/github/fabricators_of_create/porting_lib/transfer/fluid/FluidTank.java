// Stand-in for Porting Lib's fluid tank: one fluid up to a capacity, a Fabric storage with transactions.
package io.github.fabricators_of_create.porting_lib.transfer.fluid;

import io.github.fabricators_of_create.porting_lib.fluids.FluidStack;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.base.SingleVariantStorage;
import net.minecraft.class_2487;

public class FluidTank extends SingleVariantStorage<FluidVariant> {
    protected long capacity;

    public FluidTank(long capacity) {
        this.capacity = capacity;
    }

    @Override
    protected FluidVariant getBlankVariant() { return FluidVariant.blank(); }

    @Override
    protected long getCapacity(FluidVariant variant) { return capacity; }

    public void setCapacity(long capacity) { this.capacity = capacity; }

    @Override
    protected boolean canInsert(FluidVariant variant) { return isFluidValid(new FluidStack(variant.getFluid(), 1)); }

    public boolean isFluidValid(FluidStack stack) { return true; }

    public FluidStack getFluid() { return new FluidStack(variant.getFluid(), amount).copy(); }

    public long getFluidAmount() { return amount; }

    public void setFluid(FluidStack stack) {
        variant = stack.isEmpty() ? FluidVariant.blank() : stack.getType();
        amount = stack.getAmount();
        onContentsChanged();
    }

    protected void onContentsChanged() {
    }

    @Override
    protected void onFinalCommit() { onContentsChanged(); }

    public FluidStack drain(long maxAmount, boolean simulate) {
        long drained = Math.min(maxAmount, amount);
        if (drained <= 0) return FluidStack.EMPTY;
        FluidStack result = new FluidStack(variant.getFluid(), drained);
        if (!simulate) {
            amount -= drained;
            if (amount == 0) variant = FluidVariant.blank();
            onContentsChanged();
        }
        return result;
    }

    public FluidTank readFromNBT(class_2487 tag) {
        FluidStack stack = FluidStack.loadFluidStackFromNBT(tag);
        variant = stack.isEmpty() ? FluidVariant.blank() : stack.getType();
        amount = stack.getAmount();
        return this;
    }

    public class_2487 writeToNBT(class_2487 tag) {
        return getFluid().writeToNBT(tag);
    }
}
