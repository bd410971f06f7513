// Stand-in for Fabric's block API lookup: block entity types register a provider, callers find the API at a position and side.
package net.fabricmc.fabric.api.lookup.v1.block;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public final class BlockApiLookup<A, C> {
    private final Map<class_2591<?>, BlockEntityApiProvider<A, C>> providers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends class_2586> void registerForBlockEntity(BiFunction<? super T, C, A> provider, class_2591<T> type) {
        registerForBlockEntities((blockEntity, context) -> provider.apply((T) blockEntity, context), type);
    }

    public void registerForBlockEntities(BlockEntityApiProvider<A, C> provider, class_2591<?>... types) {
        for (class_2591<?> type : types) {
            if (providers.putIfAbsent(type, provider) != null) throw new IllegalArgumentException("Provider already registered for " + type);
        }
    }

    public A find(class_1937 world, class_2338 pos, C context) {
        return find(world, pos, null, null, context);
    }

    public A find(class_1937 world, class_2338 pos, class_2680 state, class_2586 blockEntity, C context) {
        class_2586 target = blockEntity != null ? blockEntity : world.method_8321(pos);
        if (target == null) return null;
        BlockEntityApiProvider<A, C> provider = providers.get(target.method_11017());
        return provider == null ? null : provider.find(target, context);
    }

    @FunctionalInterface
    public interface BlockEntityApiProvider<A, C> {
        A find(class_2586 blockEntity, C context);
    }
}
