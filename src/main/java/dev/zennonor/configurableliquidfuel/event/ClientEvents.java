/*
 * Sets up client-only rendering for the superheated lava fluid through static handlers on the mod
 * event bus. It gives the fluid type its still and flowing textures with no tint, colors the lava
 * bucket's fluid layer from that fluid, and puts both the source and flowing fluid on the solid
 * render layer.
 */
package dev.zennonor.configurableliquidfuel.event;

import dev.zennonor.configurableliquidfuel.ConfigurableLiquidFuel;
import dev.zennonor.configurableliquidfuel.registry.ModFluids;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.client.model.DynamicFluidContainerModel;

@EventBusSubscriber(modid = ConfigurableLiquidFuel.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ClientEvents {
    /**
     * Both texture paths sit in the mod's namespace under block/, so they name block atlas sprites
     * rather than item textures.
     */
    private static final ResourceLocation LAVA_STILL = ResourceLocation.fromNamespaceAndPath(
            ConfigurableLiquidFuel.MOD_ID, "block/superheated_lava_still");
    private static final ResourceLocation LAVA_FLOW = ResourceLocation.fromNamespaceAndPath(
            ConfigurableLiquidFuel.MOD_ID, "block/superheated_lava_flow");

    private ClientEvents() {
    }

    @SubscribeEvent
    public static void registerClientExtensions(final RegisterClientExtensionsEvent event) {
        // The anonymous extension is bound to the superheated lava fluid type passed as the second
        // argument.
        event.registerFluidType(new IClientFluidTypeExtensions() {
            @Override
            public ResourceLocation getStillTexture() {
                return LAVA_STILL;
            }

            @Override
            public ResourceLocation getFlowingTexture() {
                return LAVA_FLOW;
            }

            @Override
            public int getTintColor() {
                // In ARGB, 0xFFFFFFFF is opaque white, so the textures are drawn with their own
                // colors unchanged.
                return 0xFFFFFFFF;
            }
        }, ModFluids.SUPERHEATED_LAVA_TYPE.get());
    }

    @SubscribeEvent
    public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        // The bucket's fluid layer is colored from the contained fluid's client tint, which is
        // white here.
        event.register(new DynamicFluidContainerModel.Colors(), ModFluids.SUPERHEATED_LAVA_BUCKET.get());
    }

    @SubscribeEvent
    public static void clientSetup(final FMLClientSetupEvent event) {
        // enqueueWork runs the lambda on the main thread, not on the parallel setup thread.
        event.enqueueWork(() -> {
            // Source and flowing lava are separate Fluid objects, so each needs its own render
            // layer entry.
            ItemBlockRenderTypes.setRenderLayer(ModFluids.SUPERHEATED_LAVA.get(), RenderType.solid());
            ItemBlockRenderTypes.setRenderLayer(ModFluids.FLOWING_SUPERHEATED_LAVA.get(), RenderType.solid());
        });
    }
}
