// Stand-in for Create's JEI category base: type, title, background, icon, a recipe supplier and catalysts.
package com.simibubi.create.compat.jei.category;

import java.util.List;
import java.util.function.Supplier;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.class_1799;
import net.minecraft.class_1860;
import net.minecraft.class_2561;

public abstract class CreateRecipeCategory<T extends class_1860<?>> implements IRecipeCategory<T> {
    private final RecipeType<T> type;
    private final class_2561 title;
    private final IDrawable background;
    private final IDrawable icon;
    private final Supplier<List<?>> recipes;
    private final List<Supplier<? extends class_1799>> catalysts;

    public CreateRecipeCategory(Info<T> info) {
        type = info.recipeType();
        title = info.title();
        background = info.background();
        icon = info.icon();
        recipes = info.recipes();
        catalysts = info.catalysts();
    }

    @Override
    public RecipeType<T> getRecipeType() {
        return type;
    }

    @Override
    public class_2561 getTitle() {
        return title;
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @SuppressWarnings("unchecked")
    public void registerRecipes(IRecipeRegistration registration) {
        registration.addRecipes(type, (List<T>) recipes.get());
    }

    public void registerCatalysts(IRecipeCatalystRegistration registration) {
        for (Supplier<? extends class_1799> catalyst : catalysts) registration.addRecipeCatalyst(catalyst.get(), type);
    }

    public record Info<T extends class_1860<?>>(RecipeType<T> recipeType, class_2561 title, IDrawable background,
                                                 IDrawable icon, Supplier<List<?>> recipes,
                                                 List<Supplier<? extends class_1799>> catalysts) {
    }
}
