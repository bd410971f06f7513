// Stand-in for Create's basin recipe (mixing, compacting): taken from a basin's inputs into its outputs, given
package com.simibubi.create.content.processing.basin;

import com.google.gson.JsonObject;
import com.simibubi.create.AllRecipeTypes;
import com.simibubi.create.content.processing.recipe.ProcessingOutput;
import com.simibubi.create.content.processing.recipe.ProcessingRecipe;
import com.simibubi.create.foundation.fluid.FluidIngredient;
import com.simibubi.create.foundation.fluid.SmartFluidTank;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.StorageView;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_2960;

public class BasinRecipe extends ProcessingRecipe<class_1263> {
    public BasinRecipe(AllRecipeTypes typeInfo, class_2960 id, JsonObject json) {
        super(typeInfo, id, json);
    }

    @Override
    protected int getMaxOutputCount() { return 4; }

    public static boolean match(BasinBlockEntity basin, class_1860<?> recipe) {
        return run(basin, recipe, false);
    }

    public static boolean apply(BasinBlockEntity basin, class_1860<?> recipe) {
        return run(basin, recipe, true);
    }

    private static boolean run(BasinBlockEntity basin, class_1860<?> recipe, boolean execute) {
        // Any recipe that is not a BasinRecipe is rejected here, while Create's basin logic also
        // runs plain crafting recipes from their ingredients and result.
        if (!(recipe instanceof BasinRecipe basinRecipe) || basin.method_10997() == null
                || !basinRecipe.getRequiredHeat().testBlazeBurner(basin.getHeatLevel())) return false;
        try (Transaction transaction = Transaction.openOuter()) {
            for (class_1856 ingredient : basinRecipe.method_8117()) if (!takeOne(basin, ingredient, transaction)) return false;
            for (FluidIngredient fluid : basinRecipe.getFluidIngredients()) if (!takeFluid(basin, fluid, transaction)) return false;
            List<class_1799> results = new ArrayList<>();
            if (execute) results.addAll(basinRecipe.rollResults(basin.method_10997().field_9229));
            else for (ProcessingOutput output : basinRecipe.getResultsWithinCap()) results.add(output.getStack().method_7972());
            if (!basin.acceptOutputs(results, basinRecipe.getFluidResults(), transaction)) return false;
            if (execute) transaction.commit();
            return true;
        }
    }

    private static boolean takeOne(BasinBlockEntity basin, class_1856 ingredient, Transaction transaction) {
        for (StorageView<ItemVariant> slot : basin.getInputInventory().getSlots()) {
            if (slot.isResourceBlank() || !ingredient.method_8093(slot.getResource().toStack())) continue;
            // Extracted items leave nothing behind here, while Create also adds an ingredient's
            // crafting remainder, such as an empty bucket, to the outputs.
            if (slot.extract(slot.getResource(), 1, transaction) == 1) return true;
        }
        return false;
    }

    private static boolean takeFluid(BasinBlockEntity basin, FluidIngredient fluid, Transaction transaction) {
        long needed = fluid.getRequiredAmount();
        for (SmartFluidTank tank : basin.inputTank.getTanks())
            if (fluid.test(tank.getFluid())) needed -= tank.extract(tank.getResource(), needed, transaction);
        return needed == 0;
    }
}
