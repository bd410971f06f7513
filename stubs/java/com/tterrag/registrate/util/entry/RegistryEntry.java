// Stand-in for Registrate's registry entry: a registered object and its id.
package com.tterrag.registrate.util.entry;

import java.util.function.Supplier;

import net.minecraft.class_2960;

public class RegistryEntry<T> implements Supplier<T> {
    private final class_2960 id;
    private final T value;

    public RegistryEntry(class_2960 id, T value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public T get() { return value; }

    public class_2960 getId() { return id; }
}
