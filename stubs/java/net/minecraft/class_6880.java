// Stand-in for Minecraft's RegistryEntry (class_6880): a value held by a registry, with its key and tags.
package net.minecraft;

public interface class_6880<T> {
    T comp_349();

    boolean method_40220(class_6862<T> tag);

    boolean method_40225(class_5321<T> key);

    final class class_6883<T> implements class_6880<T> {
        private final class_2378<T> registry;
        private final class_5321<T> key;
        private final T value;

        public class_6883(class_2378<T> registry, class_5321<T> key, T value) {
            this.registry = registry;
            this.key = key;
            this.value = value;
        }

        @Override public T comp_349() { return value; }

        @Override public boolean method_40220(class_6862<T> tag) { return registry.isIn(value, tag); }

        @Override public boolean method_40225(class_5321<T> key) { return this.key == key; }

        @Override public String toString() { return "Reference{" + key + "=" + value + "}"; }
    }
}
