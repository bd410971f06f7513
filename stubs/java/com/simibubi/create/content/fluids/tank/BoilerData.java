// Stand-in for Create's boiler data: a fluid tank used as a boiler, its water and the heat from below.
package com.simibubi.create.content.fluids.tank;

import com.simibubi.create.api.boiler.BoilerHeater;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3612;

public class BoilerData {
    public int waterSupply;
    public int attachedEngines;
    public float activeHeat = -1;

    public boolean isActive() {
        return waterSupply > 0 || attachedEngines > 0;
    }

    public void updateTemperature(FluidTankBlockEntity controller) {
        var tank = controller.getTankInventory();
        // Water supply here is the water held in the tank, in millibuckets of 81 droplets each,
        // while Create's boiler measures the water flowing in over recent ticks.
        waterSupply = tank.getFluid().getFluid().method_15780(class_3612.field_15910) ? (int) (tank.getFluidAmount() / 81) : 0;
        float heat = -1;
        class_2338 base = controller.method_11016().method_10074();
        for (int x = 0; x < controller.getWidth(); x++) {
            for (int z = 0; z < controller.getWidth(); z++) {
                class_2338 pos = base.method_10069(x, 0, z);
                class_2680 state = controller.method_10997().method_8320(pos);
                BoilerHeater heater = BoilerHeater.REGISTRY.get(state.method_26204());
                float value = heater == null ? -1 : heater.getHeat(controller.method_10997(), pos, state);
                if (value >= 0) heat = Math.max(heat, 0) + value;
            }
        }
        activeHeat = isActive() ? heat : -1;
    }

    public class_2487 write() {
        class_2487 tag = new class_2487();
        tag.method_10569("Supply", waterSupply);
        tag.method_10569("Engines", attachedEngines);
        tag.method_10548("ActiveHeat", activeHeat);
        return tag;
    }

    public void read(class_2487 tag) {
        waterSupply = tag.method_10550("Supply");
        attachedEngines = tag.method_10550("Engines");
        activeHeat = tag.method_10545("ActiveHeat") ? tag.method_10583("ActiveHeat") : -1;
    }
}
