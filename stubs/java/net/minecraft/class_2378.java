// Stand-in for Minecraft's Registry (class_2378): ids <-> values, raw ids, keys, entries and tags.
package net.minecraft;

import java.util.Optional;
import java.util.Set;

public interface class_2378<T> extends Iterable<T> {
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        ((RegistryImpl<V>) registry).add(id, value);
        return value;
    }

    class_5321<? extends class_2378<T>> method_30517();

    class_2960 method_10221(T value);

    T method_10223(class_2960 id);

    T method_29107(class_5321<T> key);

    boolean method_10250(class_2960 id);

    Optional<class_5321<T>> method_29113(T value);

    class_6880.class_6883<T> method_40290(class_5321<T> key);

    Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key);

    boolean isIn(T value, class_6862<T> tag);

    Set<T> tagValues(class_6862<T> tag);
}
