// Stand-in for Create's item application recipe: a held item (ingredient 2) applied to an item (ingredient 1),
package com.simibubi.create.content.kinetics.deployer;

import com.google.gson.JsonObject;
import com.simibubi.create.AllRecipeTypes;
import com.simibubi.create.content.processing.recipe.ProcessingRecipe;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1937;
import net.minecraft.class_2960;

/**
 * Has no keep-held-item flag, unlike Create's, so a matching recipe here never spares the held
 * item.
 */
public class ItemApplicationRecipe extends ProcessingRecipe<class_1263> {
    public ItemApplicationRecipe(AllRecipeTypes typeInfo, class_2960 id, JsonObject json) {
        super(typeInfo, id, json);
    }

    @Override
    protected int getMaxOutputCount() { return 4; }

    public class_1856 getRequiredHeldItem() { return method_8117().get(1); }

    @Override
    public boolean method_8115(class_1263 inventory, class_1937 world) {
        return method_8117().get(0).method_8093(inventory.method_5438(0)) && getRequiredHeldItem().method_8093(inventory.method_5438(1));
    }

    public static final class Input implements class_1263 {
        private final class_1799[] stacks;

        public Input(class_1799 processed, class_1799 held) {
            stacks = new class_1799[] {processed, held};
        }

        @Override public int size() { return 2; }

        @Override public class_1799 method_5438(int slot) { return stacks[slot]; }

        @Override public void method_5447(int slot, class_1799 stack) { stacks[slot] = stack; }

        @Override public void method_5431() { }

        @Override public void method_5448() {
            stacks[0] = class_1799.field_8037;
            stacks[1] = class_1799.field_8037;
        }
    }
}
