/*
 * Hooks fluid storage and the creative tab into the platform. Create's heater block entities
 * expose a tank through an interface they are cast to, and a portable engine from the simulated
 * mod gets the same lookup only when that mod and its id are both present. Both run from
 * onInitialize after the fluids are registered.
 */
package dev.zennonor.configurableliquidfuel.event;

import com.simibubi.create.AllBlockEntityTypes;

import dev.zennonor.configurableliquidfuel.fluid.BurnerFluidAccess;
import dev.zennonor.configurableliquidfuel.fluid.PortableEngineFluidAccess;
import dev.zennonor.configurableliquidfuel.registry.ModFluids;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidStorage;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public final class ModEvents {
    public static void registerCapabilities() {
        // Every heater block entity must implement BurnerFluidAccess, since the cast is unchecked.
        FluidStorage.SIDED.registerForBlockEntity(
            (blockEntity, side) -> ((BurnerFluidAccess) blockEntity).configurableLiquidFuel$getTank(),
            AllBlockEntityTypes.HEATER.get()
        );

        registerPortableEngineCapability();
    }

    private static void registerPortableEngineCapability() {
        if (!FabricLoader.getInstance().isModLoaded("simulated")) {
            return;
        }

        class_2960 engineId = new class_2960("simulated", "portable_engine");
        // A missing id is skipped rather than passing no type to registerForBlockEntity.
        if (!class_7923.field_41181.method_10250(engineId)) {
            return;
        }

        registerPortableEngineCapability(class_7923.field_41181.method_10223(engineId));
    }

    /**
     * The type parameter binds the registry's wildcard type so it fits registerForBlockEntity.
     */
    private static <T extends class_2586> void registerPortableEngineCapability(class_2591<T> blockEntityType) {
        // Unlike the heater lookup, this one checks for the interface and answers null, meaning no
        // storage, for an engine that lacks it.
        FluidStorage.SIDED.registerForBlockEntity(
            (blockEntity, side) -> blockEntity instanceof PortableEngineFluidAccess access
                ? access.lavaFedBurners$getPortableEngineTank()
                : null,
            blockEntityType
        );
    }

    public static void addCreativeTabContents() {
        // Puts the superheated lava bucket right after the existing item in that tab, using fresh
        // single stacks.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(event -> event.addAfter(
            new class_1799(class_1802.field_8187),
            new class_1799(ModFluids.SUPERHEATED_LAVA_BUCKET)
        ));
    }

    private ModEvents() {
    }
}
