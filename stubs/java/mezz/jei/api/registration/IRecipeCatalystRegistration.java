// Stand-in for JEI's catalyst registration (the machines that make a category's recipes).
package mezz.jei.api.registration;

import mezz.jei.api.recipe.RecipeType;

import net.minecraft.class_1799;

public interface IRecipeCatalystRegistration {
    void addRecipeCatalyst(class_1799 catalyst, RecipeType<?>... types);
}
