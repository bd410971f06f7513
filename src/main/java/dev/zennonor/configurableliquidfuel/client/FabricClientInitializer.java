/*
 * Client entry point that registers the mod's client-only hooks: a custom bucket model loader,
 * render layers, block entity renderers, item tints, the Ponder plugin, an entity renderer, and
 * the superheated lava fluid textures.
 */
package dev.zennonor.configurableliquidfuel.client;

import dev.zennonor.configurableliquidfuel.ConfigurableLiquidFuel;
import dev.zennonor.configurableliquidfuel.ponder.SuperheatedLavaPonderPlugin;
import dev.zennonor.configurableliquidfuel.registry.ModEntities;
import dev.zennonor.configurableliquidfuel.registry.ModFluids;
import dev.zennonor.configurableliquidfuel.registry.ModMachines;
import dev.zennonor.configurableliquidfuel.registry.ModThermalMaterials;

import io.github.fabricators_of_create.porting_lib.models.geometry.IGeometryLoader;
import io.github.fabricators_of_create.porting_lib.models.geometry.RegisterGeometryLoadersCallback;

import net.createmod.ponder.foundation.PonderIndex;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandlerRegistry;
import net.fabricmc.fabric.api.client.render.fluid.v1.SimpleFluidRenderHandler;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1921;
import net.minecraft.class_5616;

public final class FabricClientInitializer implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Model JSON naming the superheated_bucket loader id is built as a new
        // SuperheatedBucketModel; the json and context arguments are ignored.
        RegisterGeometryLoadersCallback.EVENT.register(loaders ->
                loaders.put(ConfigurableLiquidFuel.id("superheated_bucket"), (IGeometryLoader<SuperheatedBucketModel>) (json, context) -> new SuperheatedBucketModel()));
        // Superheated fire and refractory glass share one layer, while both mixer blocks use
        // another.
        BlockRenderLayerMap.INSTANCE.putBlock(ModFluids.superheatedFire(), class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModThermalMaterials.refractoryGlass(), class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModMachines.mixer(), class_1921.method_23579());
        BlockRenderLayerMap.INSTANCE.putBlock(ModMachines.diamondMixer(), class_1921.method_23579());
        // Both mixer block entity types share the same NetheriteMixerRenderer constructor.
        class_5616.method_32144(ModMachines.mixerType(), NetheriteMixerRenderer::new);
        class_5616.method_32144(ModMachines.diamondMixerType(), NetheriteMixerRenderer::new);
        // Tints ignore the stack and tint index, so every tinted layer of the whisk and mixer
        // items gets the colour. The RGB parts match those NetheriteMixerJeiRenderer uses for the
        // mixer head, with full alpha added.
        ColorProviderRegistry.ITEM.register((stack, tint) -> 0xFF60E8DE, ModMachines.diamondWhisk(), ModMachines.diamondMixer().method_8389());
        ColorProviderRegistry.ITEM.register((stack, tint) -> 0xFF665B63, ModMachines.netheriteWhisk(), ModMachines.mixer().method_8389());
        PonderIndex.addPlugin(new SuperheatedLavaPonderPlugin());
        EntityRendererRegistry.register(ModEntities.BLIND_SLIME, BlindSlimeRenderer::new);
        // The handler covers both still and flowing forms, each with its own texture id, and
        // applies a white tint.
        FluidRenderHandlerRegistry.INSTANCE.register(ModFluids.SUPERHEATED_LAVA, ModFluids.FLOWING_SUPERHEATED_LAVA,
                new SimpleFluidRenderHandler(ConfigurableLiquidFuel.id("block/superheated_lava_still"), ConfigurableLiquidFuel.id("block/superheated_lava_flow"), 0xFFFFFFFF));
        // Both fluid forms get the same render layer, so still and flowing superheated lava draw
        // alike.
        BlockRenderLayerMap.INSTANCE.putFluids(class_1921.method_23577(), ModFluids.SUPERHEATED_LAVA, ModFluids.FLOWING_SUPERHEATED_LAVA);
    }
}
