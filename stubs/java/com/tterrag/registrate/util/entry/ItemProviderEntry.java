// Stand-in for Registrate's entry of something that has an item: stacks of it and item checks.
package com.tterrag.registrate.util.entry;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1935;

public class ItemProviderEntry<T extends class_1935> extends RegistryEntry<T> implements class_1935 {
    public ItemProviderEntry(T value) {
        super(value);
    }

    @Override
    public class_1792 method_8389() { return get().method_8389(); }

    public class_1799 asStack() { return new class_1799(get()); }
}
