// Stand-in for Create's blocks, each registered with its block item.
package com.simibubi.create;

import com.simibubi.create.content.fluids.spout.SpoutBlock;
import com.simibubi.create.content.fluids.tank.FluidTankBlock;
import com.simibubi.create.content.kinetics.base.DirectionalKineticBlock;
import com.simibubi.create.content.kinetics.base.RotatedPillarKineticBlock;
import com.simibubi.create.content.kinetics.belt.BeltBlock;
import com.simibubi.create.content.kinetics.crafter.MechanicalCrafterBlock;
import com.simibubi.create.content.kinetics.deployer.DeployerBlock;
import com.simibubi.create.content.kinetics.mixer.MechanicalMixerBlock;
import com.simibubi.create.content.kinetics.press.MechanicalPressBlock;
import com.simibubi.create.content.kinetics.steamEngine.SteamEngineBlock;
import com.simibubi.create.content.logistics.depot.DepotBlock;
import com.simibubi.create.content.logistics.funnel.BeltFunnelBlock;
import com.simibubi.create.content.processing.basin.BasinBlock;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import com.tterrag.registrate.util.entry.BlockEntry;

import java.util.function.Function;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public final class AllBlocks {
    public static final BlockEntry<BasinBlock> BASIN = block("basin", BasinBlock::new);
    public static final BlockEntry<BlazeBurnerBlock> BLAZE_BURNER = block("blaze_burner", BlazeBurnerBlock::new);
    public static final BlockEntry<MechanicalMixerBlock> MECHANICAL_MIXER = block("mechanical_mixer", MechanicalMixerBlock::new);
    public static final BlockEntry<MechanicalPressBlock> MECHANICAL_PRESS = block("mechanical_press", MechanicalPressBlock::new);
    public static final BlockEntry<SpoutBlock> SPOUT = block("spout", SpoutBlock::new);
    public static final BlockEntry<DepotBlock> DEPOT = block("depot", DepotBlock::new);
    public static final BlockEntry<DeployerBlock> DEPLOYER = block("deployer", DeployerBlock::new);
    public static final BlockEntry<FluidTankBlock> FLUID_TANK = block("fluid_tank", FluidTankBlock::new);
    public static final BlockEntry<BeltBlock> BELT = block("belt", BeltBlock::new);
    public static final BlockEntry<BeltFunnelBlock> BRASS_BELT_FUNNEL = block("brass_belt_funnel", BeltFunnelBlock::new);
    public static final BlockEntry<MechanicalCrafterBlock> MECHANICAL_CRAFTER = block("mechanical_crafter", MechanicalCrafterBlock::new);
    public static final BlockEntry<SteamEngineBlock> STEAM_ENGINE = block("steam_engine", SteamEngineBlock::new);
    /**
     * Shafts, cogwheel, chassis and pipes share one generic pillar class here, unlike Create,
     * which has a class of its own for each.
     */
    public static final BlockEntry<RotatedPillarKineticBlock> SHAFT = block("shaft", RotatedPillarKineticBlock::new);
    public static final BlockEntry<RotatedPillarKineticBlock> POWERED_SHAFT = block("powered_shaft", RotatedPillarKineticBlock::new);
    public static final BlockEntry<RotatedPillarKineticBlock> COGWHEEL = block("cogwheel", RotatedPillarKineticBlock::new);
    public static final BlockEntry<RotatedPillarKineticBlock> LINEAR_CHASSIS = block("linear_chassis", RotatedPillarKineticBlock::new);
    public static final BlockEntry<RotatedPillarKineticBlock> GLASS_FLUID_PIPE = block("glass_fluid_pipe", RotatedPillarKineticBlock::new);
    public static final BlockEntry<RotatedPillarKineticBlock> FLUID_PIPE = block("fluid_pipe", RotatedPillarKineticBlock::new);
    public static final BlockEntry<DirectionalKineticBlock> CREATIVE_MOTOR = block("creative_motor", DirectionalKineticBlock::new);
    public static final BlockEntry<DirectionalKineticBlock> ENCASED_FAN = block("encased_fan", DirectionalKineticBlock::new);
    public static final BlockEntry<DirectionalKineticBlock> MECHANICAL_PUMP = block("mechanical_pump", DirectionalKineticBlock::new);
    /**
     * The millstone and casings are plain blocks here, unlike Create, which gives them their own
     * block classes.
     */
    public static final BlockEntry<class_2248> MILLSTONE = block("millstone", class_2248::new);
    public static final BlockEntry<class_2248> ANDESITE_CASING = block("andesite_casing", class_2248::new);
    public static final BlockEntry<class_2248> BRASS_CASING = block("brass_casing", class_2248::new);

    /**
     * Every block gets the same settings and a plain block item, and is registered as soon as this
     * class initialises, unlike Create, which sets properties per block and registers through
     * Registrate.
     */
    private static <T extends class_2248> BlockEntry<T> block(String name, Function<class_4970.class_2251, T> factory) {
        class_2960 id = Create.asResource(name);
        T block = class_2378.method_10230(class_7923.field_41175, id, factory.apply(class_4970.class_2251.method_9637().method_9632(2).method_22488()));
        class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
        return new BlockEntry<>(block);
    }

    static void register() {
    }

    private AllBlocks() {
    }
}
