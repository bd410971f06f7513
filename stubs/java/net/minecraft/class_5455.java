// Stand-in for Minecraft's DynamicRegistryManager (class_5455): finds a registry by its key.
package net.minecraft;

public interface class_5455 {
    <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key);

    class_5455 INSTANCE = new class_5455() {
        @Override
        @SuppressWarnings("unchecked")
        public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
            // Only damage types are dynamic here; every other key reads the static registries.
            if ((Object) key == class_7924.field_42534) return (class_2378<E>) DataLoader.DAMAGE_TYPES;
            class_2378<?> registry = class_7923.field_41167.method_10223(key.method_29177());
            if (registry == null) throw new IllegalStateException("Missing registry: " + key);
            return (class_2378<E>) registry;
        }
    };
}
