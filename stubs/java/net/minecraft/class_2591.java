// Stand-in for Minecraft's BlockEntityType (class_2591): creates block entities for its blocks.
package net.minecraft;

import java.util.Set;

public class class_2591<T extends class_2586> {
    public static final class_2591<class_2595> CHEST = method_11030("chest",
            class_2592.method_20528(class_2595::new, class_2246.field_10034));
    private final class_5559<? extends T> field_11892;

    /**
     * Keeps only the factory; Minecraft's BlockEntityType also stores the block set and uses it to
     * check which states it supports.
     */
    public class_2591(class_5559<? extends T> factory, Set<class_2248> blocks, Object type) {
        this.field_11892 = factory;
    }

    private static <T extends class_2586> class_2591<T> method_11030(String id, class_2592<T> builder) {
        return class_2378.method_10230(class_7923.field_41181, new class_2960(id), builder.method_11034(null));
    }

    public T method_11032(class_2338 pos, class_2680 state) { return field_11892.create(pos, state); }

    @Override public String toString() { return "BlockEntityType{" + class_7923.field_41181.method_10221(this) + "}"; }

    public static final class class_2592<T extends class_2586> {
        private final class_5559<? extends T> field_11915;
        private final Set<class_2248> field_19316;

        private class_2592(class_5559<? extends T> factory, Set<class_2248> blocks) {
            this.field_11915 = factory;
            this.field_19316 = blocks;
        }

        public static <T extends class_2586> class_2592<T> method_20528(class_5559<? extends T> factory, class_2248... blocks) {
            return new class_2592<>(factory, Set.of(blocks));
        }

        public class_2591<T> method_11034(Object type) { return new class_2591<>(field_11915, field_19316, type); }
    }

    @FunctionalInterface
    public interface class_5559<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }
}
