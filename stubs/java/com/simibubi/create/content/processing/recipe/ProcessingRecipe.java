// Stand-in for Create's processing recipe: item and fluid ingredients and results, and the heat needed, read
package com.simibubi.create.content.processing.recipe;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.simibubi.create.AllRecipeTypes;
import com.simibubi.create.foundation.fluid.FluidIngredient;

import io.github.fabricators_of_create.porting_lib.fluids.FluidStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3611;
import net.minecraft.class_3956;
import net.minecraft.class_5455;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

public abstract class ProcessingRecipe<T extends class_1263> implements class_1860<T> {
    private final AllRecipeTypes typeInfo;
    private final class_2960 id;
    private final class_2371<class_1856> ingredients = class_2371.method_10211();
    private final List<FluidIngredient> fluidIngredients = new ArrayList<>();
    private final List<ProcessingOutput> results = new ArrayList<>();
    private final List<FluidStack> fluidResults = new ArrayList<>();
    private final HeatCondition requiredHeat;

    protected ProcessingRecipe(AllRecipeTypes typeInfo, class_2960 id, JsonObject json) {
        this.typeInfo = typeInfo;
        this.id = id;
        for (JsonElement element : json.getAsJsonArray("ingredients")) {
            // Only a "fluid" key marks a fluid ingredient here, whereas Create also reads
            // "fluidTag" entries as fluid ingredients; in this stub such an entry falls through to
            // item ingredient parsing instead.
            if (element.isJsonObject() && element.getAsJsonObject().has("fluid")) {
                JsonObject entry = element.getAsJsonObject();
                fluidIngredients.add(new FluidIngredient(fluid(entry), entry.get("amount").getAsLong()));
            } else ingredients.add(class_1856.method_8102(element));
        }
        for (JsonElement element : json.getAsJsonArray("results")) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.has("fluid")) {
                fluidResults.add(new FluidStack(fluid(entry), entry.get("amount").getAsLong()));
            } else {
                // Result entries take only item, count and chance in this stub, and any nbt given
                // on a result is ignored, unlike Create's output parsing.
                class_1799 stack = new class_1799(lookup(class_7923.field_41178, entry.get("item").getAsString()),
                        entry.has("count") ? entry.get("count").getAsInt() : 1);
                results.add(new ProcessingOutput(stack, entry.has("chance") ? entry.get("chance").getAsFloat() : 1));
            }
        }
        requiredHeat = json.has("heatRequirement") ? HeatCondition.deserialize(json.get("heatRequirement").getAsString()) : HeatCondition.NONE;
    }

    private static class_3611 fluid(JsonObject entry) {
        return lookup(class_7923.field_41173, entry.get("fluid").getAsString());
    }

    private static <V> V lookup(class_2378<V> registry, String id) {
        class_2960 key = new class_2960(id);
        if (!registry.method_10250(key)) throw new IllegalArgumentException("Unknown id '" + id + "'");
        return registry.method_10223(key);
    }

    protected abstract int getMaxOutputCount();

    public HeatCondition getRequiredHeat() { return requiredHeat; }

    public List<ProcessingOutput> getRollableResults() { return results; }

    public List<FluidIngredient> getFluidIngredients() { return fluidIngredients; }

    public List<FluidStack> getFluidResults() { return fluidResults; }

    /**
     * This stub drops every result past getMaxOutputCount before rolling, so with a cap of 2 and
     * three results only the first two can come out; Create rolls every listed result and only
     * warns at load when a recipe has more than the cap.
     */
    protected List<ProcessingOutput> getResultsWithinCap() {
        return results.subList(0, Math.min(results.size(), getMaxOutputCount()));
    }

    public List<class_1799> rollResults(class_5819 random) {
        List<class_1799> stacks = new ArrayList<>();
        for (ProcessingOutput output : getResultsWithinCap()) {
            class_1799 stack = output.rollOutput(random);
            if (!stack.method_7960()) stacks.add(stack);
        }
        return stacks;
    }

    @Override
    public boolean method_8115(T inventory, class_1937 world) { return false; }

    @Override
    public class_1799 method_8116(T inventory, class_5455 registryManager) { return method_8110(registryManager); }

    @Override
    public boolean method_8113(int width, int height) { return true; }

    @Override
    public class_1799 method_8110(class_5455 registryManager) {
        return results.isEmpty() ? class_1799.field_8037 : results.get(0).getStack().method_7972();
    }

    @Override
    public class_2371<class_1856> method_8117() { return ingredients; }

    @Override
    public class_2960 method_8114() { return id; }

    @Override
    public class_1865<?> method_8119() { return typeInfo.getSerializer(); }

    @Override
    public class_3956<?> method_17716() { return typeInfo.getType(); }
}
