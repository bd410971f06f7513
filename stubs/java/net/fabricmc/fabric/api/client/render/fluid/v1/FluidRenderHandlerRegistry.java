// Stand-in for Fabric's fluid render handler registry: handlers by fluid.
package net.fabricmc.fabric.api.client.render.fluid.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_3611;

/**
 * Fabric's registry has no all(); it looks handlers up with get.
 */
public final class FluidRenderHandlerRegistry {
    public static final FluidRenderHandlerRegistry INSTANCE = new FluidRenderHandlerRegistry();
    private final Map<class_3611, FluidRenderHandler> handlers = new LinkedHashMap<>();

    public void register(class_3611 still, class_3611 flowing, FluidRenderHandler handler) {
        handlers.put(still, handler);
        handlers.put(flowing, handler);
    }

    public Map<class_3611, FluidRenderHandler> all() {
        return handlers;
    }

    private FluidRenderHandlerRegistry() {
    }
}
