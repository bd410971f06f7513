// Stand-in for Create's JEI basin category: item and fluid ingredients, results, and the burner (and its fuel) a heated recipe needs.
package com.simibubi.create.compat.jei.category;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.AllItems;
import com.simibubi.create.content.processing.basin.BasinRecipe;
import com.simibubi.create.content.processing.recipe.HeatCondition;
import com.simibubi.create.content.processing.recipe.ProcessingOutput;
import com.simibubi.create.foundation.fluid.FluidIngredient;

import io.github.fabricators_of_create.porting_lib.fluids.FluidStack;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;

import net.minecraft.class_1799;
import net.minecraft.class_1856;

public class BasinCategory extends CreateRecipeCategory<BasinRecipe> {
    public BasinCategory(Info<BasinRecipe> info) {
        super(info);
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, BasinRecipe recipe, IFocusGroup focuses) {
        int x = 16;
        // Each ingredient gets its own slot in a single row here, while Create's category merges
        // equal ingredients into one counted slot and wraps the inputs into rows.
        for (class_1856 ingredient : recipe.method_8117()) {
            IRecipeSlotBuilder slot = builder.addSlot(RecipeIngredientRole.INPUT, x, 51);
            for (class_1799 stack : ingredient.method_8105()) slot.addItemStack(stack);
            x += 19;
        }
        for (FluidIngredient ingredient : recipe.getFluidIngredients()) {
            IRecipeSlotBuilder slot = builder.addSlot(RecipeIngredientRole.INPUT, x, 51);
            for (FluidStack fluid : ingredient.getMatchingFluidStacks()) slot.addFluidStack(fluid.getFluid(), fluid.getAmount());
            x += 19;
        }
        x = 141;
        // Outputs carry no chance tooltip here, unlike Create's.
        for (ProcessingOutput output : recipe.getRollableResults()) {
            builder.addSlot(RecipeIngredientRole.OUTPUT, x, 51).addItemStack(output.getStack());
            x -= 19;
        }
        for (FluidStack fluid : recipe.getFluidResults()) {
            builder.addSlot(RecipeIngredientRole.OUTPUT, x, 51).addFluidStack(fluid.getFluid(), fluid.getAmount());
            x -= 19;
        }
        HeatCondition heat = recipe.getRequiredHeat();
        if (heat != HeatCondition.NONE)
            builder.addSlot(RecipeIngredientRole.RENDER_ONLY, 134, 81).addItemStack(AllBlocks.BLAZE_BURNER.asStack());
        if (heat == HeatCondition.SUPERHEATED)
            builder.addSlot(RecipeIngredientRole.CATALYST, 153, 81).addItemStack(AllItems.BLAZE_CAKE.asStack());
    }
}
