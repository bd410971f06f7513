// Stand-in for Create's block entity types.
package com.simibubi.create;

import com.simibubi.create.content.fluids.spout.SpoutBlockEntity;
import com.simibubi.create.content.fluids.tank.FluidTankBlockEntity;
import com.simibubi.create.content.kinetics.belt.BeltBlockEntity;
import com.simibubi.create.content.kinetics.crafter.MechanicalCrafterBlockEntity;
import com.simibubi.create.content.kinetics.deployer.DeployerBlockEntity;
import com.simibubi.create.content.kinetics.mixer.MechanicalMixerBlockEntity;
import com.simibubi.create.content.kinetics.press.MechanicalPressBlockEntity;
import com.simibubi.create.content.logistics.depot.DepotBlockEntity;
import com.simibubi.create.content.processing.basin.BasinBlockEntity;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;
import com.tterrag.registrate.util.entry.BlockEntityEntry;
import com.tterrag.registrate.util.entry.BlockEntry;

import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_7923;

public final class AllBlockEntityTypes {
    public static final BlockEntityEntry<BlazeBurnerBlockEntity> HEATER = type("blaze_heater", BlazeBurnerBlockEntity::new, AllBlocks.BLAZE_BURNER);
    public static final BlockEntityEntry<BasinBlockEntity> BASIN = type("basin", BasinBlockEntity::new, AllBlocks.BASIN);
    public static final BlockEntityEntry<MechanicalMixerBlockEntity> MECHANICAL_MIXER = type("mechanical_mixer", MechanicalMixerBlockEntity::new, AllBlocks.MECHANICAL_MIXER);
    public static final BlockEntityEntry<MechanicalPressBlockEntity> MECHANICAL_PRESS = type("mechanical_press", MechanicalPressBlockEntity::new, AllBlocks.MECHANICAL_PRESS);
    public static final BlockEntityEntry<SpoutBlockEntity> SPOUT = type("spout", SpoutBlockEntity::new, AllBlocks.SPOUT);
    public static final BlockEntityEntry<DepotBlockEntity> DEPOT = type("depot", DepotBlockEntity::new, AllBlocks.DEPOT);
    public static final BlockEntityEntry<DeployerBlockEntity> DEPLOYER = type("deployer", DeployerBlockEntity::new, AllBlocks.DEPLOYER);
    public static final BlockEntityEntry<FluidTankBlockEntity> FLUID_TANK = type("fluid_tank", FluidTankBlockEntity::new, AllBlocks.FLUID_TANK);
    public static final BlockEntityEntry<BeltBlockEntity> BELT = type("belt", BeltBlockEntity::new, AllBlocks.BELT);
    public static final BlockEntityEntry<MechanicalCrafterBlockEntity> MECHANICAL_CRAFTER = type("mechanical_crafter", MechanicalCrafterBlockEntity::new, AllBlocks.MECHANICAL_CRAFTER);

    private interface Factory<T extends class_2586> {
        T create(class_2591<?> type, class_2338 pos, class_2680 state);
    }

    /**
     * Each type is built and put into the vanilla block entity registry as soon as this class
     * initialises, unlike Create, which declares its types through Registrate and registers them
     * later.
     */
    private static <T extends class_2586> BlockEntityEntry<T> type(String name, Factory<T> factory, BlockEntry<?> block) {
        @SuppressWarnings("unchecked")
        class_2591<T>[] self = new class_2591[1];
        self[0] = class_2591.class_2592.<T>method_20528((pos, state) -> factory.create(self[0], pos, state), block.get()).method_11034(null);
        return new BlockEntityEntry<>(class_2378.method_10230(class_7923.field_41181, Create.asResource(name), self[0]));
    }

    static void register() {
    }

    private AllBlockEntityTypes() {
    }
}
