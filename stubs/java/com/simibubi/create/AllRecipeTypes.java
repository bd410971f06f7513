// Stand-in for Create's recipe types: mixing, compacting and item application, each with its JSON serializer.
package com.simibubi.create;

import com.google.gson.JsonObject;
import com.simibubi.create.content.kinetics.deployer.ItemApplicationRecipe;
import com.simibubi.create.content.processing.basin.BasinRecipe;
import com.simibubi.create.content.processing.recipe.ProcessingRecipe;

import java.util.Locale;

import net.minecraft.class_1865;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3956;
import net.minecraft.class_7923;

public enum AllRecipeTypes {
    MIXING(BasinRecipe::new),
    COMPACTING(BasinRecipe::new),
    ITEM_APPLICATION(ItemApplicationRecipe::new);

    private final class_2960 id = new class_2960(Create.ID, name().toLowerCase(Locale.ROOT));
    private final class_3956<ProcessingRecipe<?>> type = new class_3956<>() {
    };
    private final class_1865<ProcessingRecipe<?>> serializer;

    AllRecipeTypes(Factory factory) {
        serializer = (recipeId, json) -> factory.create(this, recipeId, json);
    }

    public class_3956<?> getType() { return type; }

    public class_1865<?> getSerializer() { return serializer; }

    static void register() {
        // Only the serializers are registered here, while Create also registers each recipe type
        // in the recipe type registry.
        for (AllRecipeTypes type : values()) class_2378.method_10230(class_7923.field_41189, type.id, type.serializer);
    }

    private interface Factory {
        ProcessingRecipe<?> create(AllRecipeTypes type, class_2960 id, JsonObject json);
    }
}
