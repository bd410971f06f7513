// Stand-in for Registrate's block entry: the block, its default state and state checks.
package com.tterrag.registrate.util.entry;

import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2960;

public class BlockEntry<T extends class_2248> extends ItemProviderEntry<T> {
    public BlockEntry(class_2960 id, T value) {
        super(id, value);
    }

    public class_2680 getDefaultState() { return get().method_9564(); }

    public boolean has(class_2680 state) { return state.method_27852(get()); }
}
