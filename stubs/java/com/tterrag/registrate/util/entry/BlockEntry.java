// Stand-in for Registrate's block entry: the block and its default state.
package com.tterrag.registrate.util.entry;

import net.minecraft.class_2248;
import net.minecraft.class_2680;

public class BlockEntry<T extends class_2248> extends ItemProviderEntry<T> {
    public BlockEntry(T value) {
        super(value);
    }

    public class_2680 getDefaultState() { return get().method_9564(); }
}
