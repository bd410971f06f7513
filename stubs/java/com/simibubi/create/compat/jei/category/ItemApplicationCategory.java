// Stand-in for Create's JEI item application category: an item, the item applied to it, and the results.
package com.simibubi.create.compat.jei.category;

import com.simibubi.create.content.kinetics.deployer.ItemApplicationRecipe;
import com.simibubi.create.content.processing.recipe.ProcessingOutput;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;

import net.minecraft.class_1799;

public class ItemApplicationCategory extends CreateRecipeCategory<ItemApplicationRecipe> {
    public ItemApplicationCategory(Info<ItemApplicationRecipe> info) {
        super(info);
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, ItemApplicationRecipe recipe, IFocusGroup focuses) {
        IRecipeSlotBuilder processed = builder.addSlot(RecipeIngredientRole.INPUT, 27, 38);
        for (class_1799 stack : recipe.method_8117().get(0).method_8105()) processed.addItemStack(stack);
        // No tooltip says whether the held item is kept, while Create's category adds one for
        // recipes that keep it.
        IRecipeSlotBuilder held = builder.addSlot(RecipeIngredientRole.INPUT, 51, 5);
        for (class_1799 stack : recipe.getRequiredHeldItem().method_8105()) held.addItemStack(stack);
        int x = 132;
        for (ProcessingOutput output : recipe.getRollableResults()) {
            builder.addSlot(RecipeIngredientRole.OUTPUT, x, 38).addItemStack(output.getStack());
            x += 19;
        }
    }
}
