// Stand-in for Minecraft's EntityType (class_1299): creates entities of one kind and knows their size,
package net.minecraft;

import java.util.Optional;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = method_5895("player",
            class_1300.<class_1657>method_5902(class_1311.field_17715).method_5904().method_17687(0.6F, 1.8F));
    public static final class_1299<class_1542> field_6052 = method_5895("item",
            class_1300.<class_1542>method_5903(class_1542::new, class_1311.field_17715).method_17687(0.25F, 0.25F));
    public static final class_1299<class_1541> field_6063 = method_5895("tnt",
            class_1300.<class_1541>method_5903(class_1541::new, class_1311.field_17715).method_19947().method_17687(0.98F, 0.98F));
    public static final class_1299<class_1621> field_6069 = method_5895("slime",
            class_1300.<class_1621>method_5903(class_1621::new, class_1311.field_6302).method_17687(2.04F, 2.04F));

    static {
        class_5135.put(field_6097, class_1309.method_26827().method_26868(class_5134.field_23721, 1.0)
                .method_26868(class_5134.field_23719, 0.1).method_26866());
        class_5135.put(field_6069, class_1308.method_26828().method_26868(class_5134.field_23721, 2.0).method_26866());
    }

    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final boolean saveable;
    private final boolean fireImmune;
    private final float width;
    private final float height;
    private String translationKey;

    public class_1299(class_4049<T> factory, class_1311 spawnGroup, boolean saveable, boolean fireImmune, float width, float height) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.saveable = saveable;
        this.fireImmune = fireImmune;
        this.width = width;
        this.height = height;
    }

    private static <T extends class_1297> class_1299<T> method_5895(String id, class_1300<T> builder) {
        return class_2378.method_10230(class_7923.field_41177, new class_2960(id), builder.method_5905(id));
    }

    public T method_5883(class_1937 world) { return factory == null ? null : factory.create(this, world); }

    public static class_2960 method_5890(class_1299<?> type) { return class_7923.field_41177.method_10221(type); }

    public static Optional<class_1299<?>> method_5898(String id) {
        class_2960 key = class_2960.tryParse(id);
        return key != null && class_7923.field_41177.method_10250(key) ? Optional.of(class_7923.field_41177.method_10223(key)) : Optional.empty();
    }

    public static Optional<class_1299<?>> method_17684(class_2487 nbt) { return method_5898(nbt.method_10558("id")); }

    public static Optional<class_1297> method_5892(class_2487 nbt, class_1937 world) {
        return method_17684(nbt).map(type -> type.method_5883(world)).map(entity -> {
            entity.method_5651(nbt);
            return entity;
        });
    }

    public class_1311 method_5891() { return spawnGroup; }

    public boolean method_5893() { return saveable; }

    public boolean method_19946() { return fireImmune; }

    public float method_17685() { return width; }

    public float method_17686() { return height; }

    public String method_5882() {
        if (translationKey == null) {
            class_2960 id = method_5890(this);
            translationKey = "entity." + id.method_12836() + "." + id.method_12832().replace('/', '.');
        }
        return translationKey;
    }

    public class_2561 method_5897() { return class_2561.method_43471(method_5882()); }

    @Override public String toString() { return method_5890(this).toString(); }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private boolean saveable = true;
        private boolean fireImmune;
        private float width = 0.6F;
        private float height = 1.8F;

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        public static <T extends class_1297> class_1300<T> method_5902(class_1311 spawnGroup) {
            return new class_1300<>(null, spawnGroup);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1300<T> method_19947() {
            this.fireImmune = true;
            return this;
        }

        /**
         * Ignores the range and returns the builder unchanged, while Minecraft's builder stores it
         * as the entity type's tracking range.
         */
        public class_1300<T> method_27299(int maxTrackingRange) { return this; }

        /**
         * Ignores the interval and returns the builder unchanged, while Minecraft's builder stores
         * it as the entity type's tracking tick interval.
         */
        public class_1300<T> method_27300(int trackingTickInterval) { return this; }

        public class_1300<T> method_5904() {
            this.saveable = false;
            return this;
        }

        public class_1299<T> method_5905(String id) {
            return new class_1299<>(factory, spawnGroup, saveable, fireImmune, width, height);
        }
    }
}
