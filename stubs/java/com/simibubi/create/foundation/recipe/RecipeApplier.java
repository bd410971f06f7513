// Stand-in for Create's recipe applier: the results of running a processing recipe on each item of a stack.
package com.simibubi.create.foundation.recipe;

import com.simibubi.create.content.processing.recipe.ProcessingRecipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1860;
import net.minecraft.class_1937;

public final class RecipeApplier {
    public static List<class_1799> applyRecipeOn(class_1937 world, class_1799 stackIn, class_1860<?> recipe, boolean returnProcessingRemainder) {
        List<class_1799> results = new ArrayList<>();
        if (recipe instanceof ProcessingRecipe<?> processing)
            for (int i = 0; i < stackIn.method_7947(); i++) results.addAll(processing.rollResults(world.field_9229));
        return results;
    }

    private RecipeApplier() {
    }
}
