/*
 * Registers the heat exchanger and overheat sensor blocks with their items, the exchanger's block
 * entity type, a boiler heat source and a sided fluid-storage lookup. register() runs these in a
 * fixed order: blocks, items, type, then registerHeat() and the fluid lookup. The last two read
 * the exchanger block and type fields, so they must come after those fields are set. Getters
 * return null until register() has run.
 */
package dev.zennonor.configurableliquidfuel.registry;

import com.simibubi.create.api.boiler.BoilerHeater;

import dev.zennonor.configurableliquidfuel.ConfigurableLiquidFuel;
import dev.zennonor.configurableliquidfuel.block.HeatExchangerBlock;
import dev.zennonor.configurableliquidfuel.block.HeatExchangerBlockEntity;
import dev.zennonor.configurableliquidfuel.block.OverheatSensorBlock;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidStorage;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2591;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public final class ModThermalMachines {
    private static class_2248 exchanger;
    private static class_2248 sensor;
    private static class_2591<HeatExchangerBlockEntity> type;

    private ModThermalMachines() {}

    public static class_2248 exchanger() {
        return exchanger;
    }

    public static class_2248 sensor() {
        return sensor;
    }

    public static class_2591<HeatExchangerBlockEntity> exchangerType() {
        return type;
    }

    public static void register() {
        exchanger = class_2378.method_10230(class_7923.field_41175,
                ConfigurableLiquidFuel.id("heat_exchanger"), new HeatExchangerBlock(properties()));
        sensor = class_2378.method_10230(class_7923.field_41175,
                ConfigurableLiquidFuel.id("overheat_sensor"), new OverheatSensorBlock(properties()));
        class_2378.method_10230(class_7923.field_41178, ConfigurableLiquidFuel.id("heat_exchanger"),
                new class_1747(exchanger, new class_1792.class_1793().method_24359()));
        class_2378.method_10230(class_7923.field_41178, ConfigurableLiquidFuel.id("overheat_sensor"),
                new class_1747(sensor, new class_1792.class_1793().method_24359()));
        // The factory calls exchangerType() each time a block entity is made, which happens after
        // this assignment, so new entities receive the stored type.
        type = class_2378.method_10230(class_7923.field_41181, ConfigurableLiquidFuel.id("heat_exchanger"),
                FabricBlockEntityTypeBuilder
                        .create((pos, state) -> new HeatExchangerBlockEntity(exchangerType(), pos, state), exchanger)
                        .build());
        registerHeat();
        // Fluid access on each side is handed to the block entity's fluidPort(side); this line
        // must follow the type assignment above.
        FluidStorage.SIDED.registerForBlockEntity((be, side) -> be.fluidPort(side), type);
    }

    /**
     * Builds a new settings object on each call, so the two blocks share the same values but not
     * one instance.
     */
    private static class_4970.class_2251 properties() {
        return class_4970.class_2251.method_9637().method_9629(5f, 8f).method_29292()
                .method_9626(class_2498.field_11533);
    }

    /**
     * The heat reported for an exchanger block comes from the block entity at that position, and
     * -1f is returned when no HeatExchangerBlockEntity is found there. The pattern variable named
     * exchanger is that entity, not the static block field.
     */
    private static void registerHeat() {
        BoilerHeater.REGISTRY.register(exchanger(), (level, pos, state) ->
                level.method_8321(pos) instanceof HeatExchangerBlockEntity exchanger
                        ? exchanger.boilerHeat()
                        : -1f);
    }
}
