// Stand-in for Create's processing output: a result stack and the chance of each of its items.
package com.simibubi.create.content.processing.recipe;

import net.minecraft.class_1799;
import net.minecraft.class_5819;

public class ProcessingOutput {
    private final class_1799 stack;
    private final float chance;

    public ProcessingOutput(class_1799 stack, float chance) {
        this.stack = stack;
        this.chance = chance;
    }

    public class_1799 getStack() { return stack; }

    public class_1799 rollOutput(class_5819 random) {
        int count = stack.method_7947();
        if (chance < 1) {
            count = 0;
            for (int i = 0; i < stack.method_7947(); i++) if (random.method_43057() < chance) count++;
        }
        return count == 0 ? class_1799.field_8037 : stack.method_46651(count);
    }
}
