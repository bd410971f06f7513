// Stand-in for Fabric's block API lookup: block entity types register a provider, callers find the API at a position and side.
package net.fabricmc.fabric.api.lookup.v1.block;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;

public final class BlockApiLookup<A, C> {
    private final Map<class_2591<?>, BiFunction<class_2586, C, A>> providers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends class_2586> void registerForBlockEntity(BiFunction<? super T, C, A> provider, class_2591<T> type) {
        BiFunction<class_2586, C, A> forAny = (blockEntity, context) -> provider.apply((T) blockEntity, context);
        if (providers.putIfAbsent(type, forAny) != null) throw new IllegalArgumentException("Provider already registered for " + type);
    }

    /**
     * This stub looks only at the block entity's type; Fabric's lookup also tries providers
     * registered for blocks and fallback providers.
     */
    public A find(class_1937 world, class_2338 pos, C context) {
        class_2586 blockEntity = world.method_8321(pos);
        BiFunction<class_2586, C, A> provider = blockEntity == null ? null : providers.get(blockEntity.method_11017());
        return provider == null ? null : provider.apply(blockEntity, context);
    }
}
