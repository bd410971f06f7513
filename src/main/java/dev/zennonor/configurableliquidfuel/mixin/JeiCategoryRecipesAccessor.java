/*
 * Gives read and write access to the recipes supplier field of Create's JEI recipe category class.
 * @Pseudo and remap = false let it target a mod class that may be absent and is not under
 * Minecraft names.
 */
package dev.zennonor.configurableliquidfuel.mixin;

import java.util.List;
import java.util.function.Supplier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.gen.Accessor;

// Read and replace the recipe supplier of Create's JEI recipe categories.
@Pseudo
@Mixin(targets = "com.simibubi.create.compat.jei.category.CreateRecipeCategory", remap = false)
public interface JeiCategoryRecipesAccessor {
    @Accessor("recipes")
    Supplier<List<?>> lavaFedBurners$getRecipes();

    @Mutable
    @Accessor("recipes")
    void lavaFedBurners$setRecipes(Supplier<List<?>> recipes);
}
