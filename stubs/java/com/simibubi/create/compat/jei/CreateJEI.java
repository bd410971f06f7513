// Stand-in for Create's JEI plugin: builds Create's recipe categories (mixing, compacting, item application) and registers them.
package com.simibubi.create.compat.jei;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.AllRecipeTypes;
import com.simibubi.create.compat.jei.category.BasinCategory;
import com.simibubi.create.compat.jei.category.CreateRecipeCategory;
import com.simibubi.create.compat.jei.category.ItemApplicationCategory;
import com.simibubi.create.compat.jei.category.MixingCategory;
import com.simibubi.create.content.kinetics.deployer.ItemApplicationRecipe;
import com.simibubi.create.content.processing.basin.BasinRecipe;
import com.tterrag.registrate.util.entry.ItemProviderEntry;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.class_1799;
import net.minecraft.class_1860;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public class CreateJEI implements IModPlugin {
    private final List<Object> allCategories = new ArrayList<>();

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        loadCategories();
        for (Object category : allCategories) registration.addRecipeCategories((IRecipeCategory<?>) category);
    }

    private void loadCategories() {
        allCategories.clear();
        allCategories.add(MixingCategory.standard(info("mixing", BasinRecipe.class, AllRecipeTypes.MIXING, AllBlocks.MECHANICAL_MIXER, AllBlocks.BASIN)));
        allCategories.add(new BasinCategory(info("packing", BasinRecipe.class, AllRecipeTypes.COMPACTING, AllBlocks.MECHANICAL_PRESS, AllBlocks.BASIN)));
        allCategories.add(new ItemApplicationCategory(info("item_application", ItemApplicationRecipe.class, AllRecipeTypes.ITEM_APPLICATION, AllBlocks.DEPLOYER, AllBlocks.DEPOT)));
    }

    private static <T extends class_1860<?>> CreateRecipeCategory.Info<T> info(String name, Class<T> recipeClass,
            AllRecipeTypes recipeType, ItemProviderEntry<?> machine, ItemProviderEntry<?> base) {
        Supplier<List<?>> recipes = () -> class_310.method_1551().field_1687.method_8433().method_8126().stream()
                .filter(recipe -> recipe.method_17716() == recipeType.getType())
                .sorted(Comparator.comparing((Function<class_1860<?>, class_2960>) class_1860::method_8114))
                .toList();
        List<Supplier<? extends class_1799>> catalysts = List.of(machine::asStack, base::asStack);
        return new CreateRecipeCategory.Info<>(new RecipeType<>(new class_2960("create", name), recipeClass),
                class_2561.method_43471("create.recipe." + name), new EmptyBackground(177, 103),
                new DoubleItemIcon(machine::asStack, base::asStack), recipes, catalysts);
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        for (Object category : allCategories) ((CreateRecipeCategory<?>) category).registerRecipes(registration);
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        for (Object category : allCategories) ((CreateRecipeCategory<?>) category).registerCatalysts(registration);
    }

    /**
     * The runtime is dropped here, while Create's plugin keeps it in a static field for later use.
     */
    @Override
    public void onRuntimeAvailable(IJeiRuntime runtime) {
    }
}
