// Stand-in for Registrate's item entry.
package com.tterrag.registrate.util.entry;

import net.minecraft.class_1792;

public class ItemEntry<T extends class_1792> extends ItemProviderEntry<T> {
    public ItemEntry(T value) {
        super(value);
    }
}
