// Stand-in for Minecraft's FireBlock (class_2358): fire with side flags, flammability odds and
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Map;

public class class_2358 extends class_2248 {
    public static final class_2758 field_11092 = class_2758.method_11867("age", 0, 15);
    public static final class_2746 field_11096 = class_2746.method_11825("north");
    public static final class_2746 field_11094 = class_2746.method_11825("east");
    public static final class_2746 field_11089 = class_2746.method_11825("south");
    public static final class_2746 field_11088 = class_2746.method_11825("west");
    public static final class_2746 field_11093 = class_2746.method_11825("up");
    /**
     * No entries are ever added, so every chance is 0 and nothing counts as flammable; vanilla
     * registers defaults such as planks and wool.
     */
    private final Map<class_2248, Integer> burnChances = new IdentityHashMap<>();
    private final Map<class_2248, Integer> spreadChances = new IdentityHashMap<>();

    public class_2358(class_4970.class_2251 settings) {
        super(settings);
        method_9590(field_10647.method_11664().method_11657(field_11092, 0).method_11657(field_11096, false)
                .method_11657(field_11094, false).method_11657(field_11089, false).method_11657(field_11088, false)
                .method_11657(field_11093, false));
    }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11092, field_11096, field_11094, field_11089, field_11088, field_11093);
    }

    private int method_10190(class_2680 state) {
        return state.method_28498(class_2741.field_12508) && state.method_11654(class_2741.field_12508) ? 0
                : spreadChances.getOrDefault(state.method_26204(), 0);
    }

    private int method_10191(class_2680 state) {
        return state.method_28498(class_2741.field_12508) && state.method_11654(class_2741.field_12508) ? 0
                : burnChances.getOrDefault(state.method_26204(), 0);
    }

    private boolean flammable(class_2680 state) { return method_10191(state) > 0; }

    protected class_2680 method_10198(class_1922 world, class_2338 pos) {
        class_2680 below = world.method_8320(pos.method_10074());
        // Any non-air block without fluid counts as support, where vanilla needs a full solid top
        // face below.
        if ((!below.method_26215() && below.method_26227().method_15769()) || flammable(below)) return method_9564();
        class_2680 state = method_9564();
        state = state.method_11657(field_11096, flammable(world.method_8320(pos.method_10095())));
        state = state.method_11657(field_11094, flammable(world.method_8320(pos.method_10078())));
        state = state.method_11657(field_11089, flammable(world.method_8320(pos.method_10072())));
        state = state.method_11657(field_11088, flammable(world.method_8320(pos.method_10067())));
        return state.method_11657(field_11093, flammable(world.method_8320(pos.method_10084())));
    }

    private boolean canSurvive(class_1922 world, class_2338 pos) {
        class_2680 below = world.method_8320(pos.method_10074());
        if (!below.method_26215() && below.method_26227().method_15769()) return true;
        for (class_2350 direction : class_2350.values())
            if (flammable(world.method_8320(pos.method_10093(direction)))) return true;
        return false;
    }

    @Override public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world,
            class_2338 pos, class_2338 neighborPos) {
        if (!canSurvive(world, pos)) return class_2246.field_10124.method_9564();
        return method_10198(world, pos).method_11657(field_11092, state.method_11654(field_11092));
    }

    @Override public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        if (world.field_9236 || entity.method_5753()) return;
        // Sets burning to eight seconds on each contact, where vanilla lights an entity only if it
        // is not already burning.
        entity.method_5639(8);
        entity.method_5643(world.method_48963().method_48794(), 1.0F);
    }
}
