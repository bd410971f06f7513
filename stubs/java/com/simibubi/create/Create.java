// Stand-in for Create's main class: registers Create's content (the launcher runs init before the mod's entrypoint).
package com.simibubi.create;

import com.simibubi.create.api.boiler.BoilerHeater;
import com.simibubi.create.content.fluids.tank.FluidTankBlockEntity;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidStorage;
import net.fabricmc.fabric.api.transfer.v1.item.ItemStorage;
import net.minecraft.class_2960;

public final class Create {
    public static final String ID = "create";

    public static class_2960 asResource(String path) { return new class_2960(ID, path); }

    public static void init() {
        AllBlocks.register();
        AllItems.register();
        AllBlockEntityTypes.register();
        AllRecipeTypes.register();
        FluidStorage.SIDED.registerForBlockEntity((basin, side) -> basin.getFluidStorage(side), AllBlockEntityTypes.BASIN.get());
        FluidStorage.SIDED.registerForBlockEntity((spout, side) -> spout.tank.getCapability(), AllBlockEntityTypes.SPOUT.get());
        FluidStorage.SIDED.registerForBlockEntity((tank, side) -> {
            FluidTankBlockEntity controller = tank.getControllerBE();
            return controller == null ? null : controller.getTankInventory();
        }, AllBlockEntityTypes.FLUID_TANK.get());
        ItemStorage.SIDED.registerForBlockEntity((basin, side) -> basin.getItemStorage(side), AllBlockEntityTypes.BASIN.get());
        ItemStorage.SIDED.registerForBlockEntity((burner, side) -> burner.getFuelStorage(), AllBlockEntityTypes.HEATER.get());
        BoilerHeater.REGISTRY.register(AllBlocks.BLAZE_BURNER.get(), (level, pos, state) -> switch (BlazeBurnerBlock.getHeatLevelOf(state)) {
            case NONE -> -1;
            case SMOULDERING -> 0;
            case FADING, KINDLED -> 1;
            case SEETHING -> 2;
        });
    }

    private Create() {
    }
}
