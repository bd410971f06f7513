// Stand-in for Fabric's item group entries: the collected stacks of a tab, with insertion after a given stack.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.List;

import net.minecraft.class_1761;
import net.minecraft.class_1799;

public final class FabricItemGroupEntries implements class_1761.class_7704 {
    private final List<class_1799> stacks;

    public FabricItemGroupEntries(List<class_1799> stacks) {
        this.stacks = stacks;
    }

    @Override
    public void method_45417(class_1799 stack, class_1761.class_7705 visibility) {
        stacks.add(stack);
    }

    public void addAfter(class_1799 afterLast, class_1799... newStacks) {
        int index = stacks.size();
        for (int i = stacks.size() - 1; i >= 0; i--) {
            if (class_1799.method_31577(stacks.get(i), afterLast)) {
                index = i + 1;
                break;
            }
        }
        stacks.addAll(index, List.of(newStacks));
    }
}
