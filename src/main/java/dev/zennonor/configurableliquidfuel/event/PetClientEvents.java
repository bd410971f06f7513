/*
 * Registers the pet's renderer on the client only. The annotation subscribes the class to the mod
 * event bus for the client dist, and when renderer registration fires, the pet entity type is
 * paired with BlindSlimeRenderer's constructor, which receives the renderer context.
 */
package dev.zennonor.configurableliquidfuel.event;

import dev.zennonor.configurableliquidfuel.ConfigurableLiquidFuel;
import dev.zennonor.configurableliquidfuel.client.BlindSlimeRenderer;
import dev.zennonor.configurableliquidfuel.registry.ModEntities;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = ConfigurableLiquidFuel.MOD_ID, value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public final class PetClientEvents {
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.BLIND_SLIME.get(), BlindSlimeRenderer::new);
    }

    private PetClientEvents() {
    }
}
