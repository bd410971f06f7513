package dev.zennonor.configurableliquidfuel.event;

import com.simibubi.create.AllBlockEntityTypes;

import dev.zennonor.configurableliquidfuel.fluid.BurnerFluidAccess;
import dev.zennonor.configurableliquidfuel.fluid.PortableEngineFluidAccess;
import dev.zennonor.configurableliquidfuel.registry.ModFluids;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

public final class ModEvents {
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // Every heater block entity must implement BurnerFluidAccess, or this cast throws. The
        // side is ignored, so every face exposes the same tank.
        event.registerBlockEntity(
            Capabilities.FluidHandler.BLOCK,
            AllBlockEntityTypes.HEATER.get(),
            (blockEntity, side) -> ((BurnerFluidAccess) blockEntity).configurableLiquidFuel$getTank()
        );

        registerPortableEngineCapability(event);
    }

    private static void registerPortableEngineCapability(RegisterCapabilitiesEvent event) {
        // The portable engine comes from an optional mod. Skipping here keeps its types out of
        // registration when that mod is absent.
        if (!ModList.get().isLoaded("simulated")) {
            return;
        }

        ResourceLocation engineId = ResourceLocation.fromNamespaceAndPath("simulated", "portable_engine");
        // A missing id is skipped rather than passing no type to registerBlockEntity.
        if (!BuiltInRegistries.BLOCK_ENTITY_TYPE.containsKey(engineId)) {
            return;
        }

        registerPortableEngineCapability(event, BuiltInRegistries.BLOCK_ENTITY_TYPE.get(engineId));
    }

    /**
     * The type parameter binds the registry's wildcard type so it fits registerBlockEntity.
     */
    private static <T extends BlockEntity> void registerPortableEngineCapability(RegisterCapabilitiesEvent event, BlockEntityType<T> blockEntityType) {
        event.registerBlockEntity(
            Capabilities.FluidHandler.BLOCK,
            blockEntityType,
            (blockEntity, side) -> blockEntity instanceof PortableEngineFluidAccess access
                ? (IFluidHandler) access.lavaFedBurners$getPortableEngineTank()
                : null
        );
    }

    public static void addCreativeTabContents(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() != CreativeModeTabs.TOOLS_AND_UTILITIES) {
            return;
        }

        // Places the superheated lava bucket right after the vanilla lava bucket, in both the tab
        // and search.
        event.insertAfter(
            new ItemStack(Items.LAVA_BUCKET),
            new ItemStack(ModFluids.SUPERHEATED_LAVA_BUCKET.get()),
            CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS
        );
    }

    private ModEvents() {
    }
}
