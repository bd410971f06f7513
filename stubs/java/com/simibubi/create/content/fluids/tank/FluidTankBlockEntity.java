// Stand-in for Create's fluid tank: 8 buckets per block, joined into one tank under a controller, usable as a boiler.
package com.simibubi.create.content.fluids.tank;

import com.simibubi.create.api.equipment.goggles.IHaveGoggleInformation;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.fluid.SmartFluidTank;

import io.github.fabricators_of_create.porting_lib.fluids.FluidStack;

import java.util.List;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidConstants;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_7923;

public class FluidTankBlockEntity extends SmartBlockEntity implements IHaveGoggleInformation {
    /**
     * Fixed at 8 buckets per block, unlike Create, which reads the per-block capacity from its
     * server config.
     */
    public static final long CAPACITY_PER_BLOCK = 8 * FluidConstants.BUCKET;

    public final BoilerData boiler = new BoilerData();
    private final SmartFluidTank tankInventory = new SmartFluidTank(CAPACITY_PER_BLOCK, fluid -> onFluidChanged());
    private class_2338 controller;
    private int width = 1;
    private int height = 1;

    public FluidTankBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
        lazyTickRate = 20;
    }

    public SmartFluidTank getTankInventory() { return tankInventory; }

    public boolean isController() { return controller == null || controller.equals(field_11867); }

    public FluidTankBlockEntity getControllerBE() {
        if (isController()) return this;
        return field_11863 != null && field_11863.method_8321(controller) instanceof FluidTankBlockEntity tank ? tank : null;
    }

    /**
     * Sets the position even on the client and even when it is unchanged, unlike Create, which
     * returns early in both cases.
     */
    public void setController(class_2338 controller) {
        this.controller = controller;
        notifyUpdate();
    }

    public int getWidth() { return width; }

    public void setWidth(int width) { this.width = width; }

    public void setHeight(int height) { this.height = height; }

    /**
     * Fluid above the new capacity is kept here, unlike Create, which drains the overflow.
     */
    public void setTankSize(int tank, int blocks) {
        tankInventory.setCapacity(blocks * CAPACITY_PER_BLOCK);
    }

    /**
     * Does nothing here, unlike Create, where it cancels the pending multiblock connectivity
     * update.
     */
    public void preventConnectivityUpdate() {
    }

    public void updateBoilerTemperature() {
        FluidTankBlockEntity tank = getControllerBE();
        if (tank != null && tank.field_11863 != null && !tank.field_11863.field_9236) tank.boiler.updateTemperature(tank);
    }

    private void onFluidChanged() {
        notifyUpdate();
        if (field_11863 != null) updateBoilerTemperature();
    }

    @Override
    public void lazyTick() {
        super.lazyTick();
        if (isController()) updateBoilerTemperature();
    }

    @Override
    public boolean addToGoggleTooltip(List<class_2561> tooltip, boolean isPlayerSneaking) {
        FluidTankBlockEntity tank = getControllerBE();
        if (tank == null) return false;
        FluidStack fluid = tank.tankInventory.getFluid();
        tooltip.add(class_2561.method_43470("Fluid: " + (fluid.isEmpty() ? "empty" : fluid.getAmount() / 81 + " mB " + class_7923.field_41173.method_10221(fluid.getFluid()))
                + " / " + tank.tankInventory.getCapacity() / 81 + " mB"));
        tooltip.add(class_2561.method_43470(tank.boiler.isActive()
                ? "Boiler: water " + tank.boiler.waterSupply + " mB, heat " + tank.boiler.activeHeat : "Boiler: inactive"));
        return true;
    }

    @Override
    protected void read(class_2487 tag, boolean clientPacket) {
        super.read(tag, clientPacket);
        controller = tag.method_10545("Controller") ? class_2338.method_10092(tag.method_10537("Controller")) : null;
        width = Math.max(1, tag.method_10550("Size"));
        height = Math.max(1, tag.method_10550("Height"));
        tankInventory.setCapacity(width * width * height * CAPACITY_PER_BLOCK);
        tankInventory.readFromNBT(tag.method_10562("TankContent"));
        boiler.read(tag.method_10562("Boiler"));
    }

    @Override
    protected void write(class_2487 tag, boolean clientPacket) {
        super.write(tag, clientPacket);
        if (controller != null) tag.method_10544("Controller", controller.method_10063());
        tag.method_10569("Size", width);
        tag.method_10569("Height", height);
        tag.method_10566("TankContent", tankInventory.writeToNBT(new class_2487()));
        tag.method_10566("Boiler", boiler.write());
    }
}
