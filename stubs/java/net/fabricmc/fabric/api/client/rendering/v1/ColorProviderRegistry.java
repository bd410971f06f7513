// Stand-in for Fabric's colour provider registry: item colour providers by item.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1935;
import net.minecraft.class_326;

/**
 * Only ITEM exists here; Fabric also has BLOCK, and no all().
 */
public final class ColorProviderRegistry<T extends class_1935, P> {
    public static final ColorProviderRegistry<class_1935, class_326> ITEM = new ColorProviderRegistry<>();
    private final Map<class_1792, P> providers = new LinkedHashMap<>();

    @SafeVarargs
    public final void register(P provider, T... objects) {
        for (T object : objects) providers.put(object.method_8389(), provider);
    }

    public P get(T object) {
        return providers.get(object.method_8389());
    }

    public Map<class_1792, P> all() {
        return providers;
    }

    private ColorProviderRegistry() {
    }
}
