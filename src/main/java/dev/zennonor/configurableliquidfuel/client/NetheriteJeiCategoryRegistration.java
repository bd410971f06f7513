/*
 * Reworks Create's JEI category list by reflection. It locates the mixing category, adds a diamond
 * and a netherite mixing category built from the same Create classes, and narrows the ordinary
 * category to untiered recipes. recipeTier decides which category a recipe lands in from its id
 * via ModMachines.requiredTier. The recipe list is read and replaced through the
 * JeiCategoryRecipesAccessor mixin on Create's category.
 */
package dev.zennonor.configurableliquidfuel.client;

import com.simibubi.create.AllBlocks;

import dev.zennonor.configurableliquidfuel.mixin.JeiCategoryRecipesAccessor;
import dev.zennonor.configurableliquidfuel.registry.ModMachines;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_1799;
import net.minecraft.class_1860;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public final class NetheriteJeiCategoryRegistration {
    /**
     * Inserts a diamond and a netherite mixing category after Create's mixing category,
     * moving the tiered recipes out of the ordinary one.
     */
    @SuppressWarnings("unchecked")
    public static void register(List<Object> categories) {
        try {
            var categoryClass = Class.forName("com.simibubi.create.compat.jei.category.CreateRecipeCategory");
            var typeClass = Class.forName("mezz.jei.api.recipe.RecipeType");
            int mixer = -1;
            Object recipeType = null;
            // recipeType keeps the last value read, so after the break it is the mixing category's
            // type, reused below for its recipe class.
            for (int index = 0; index < categories.size(); index++) {
                recipeType = categoryClass.getMethod("getRecipeType").invoke(categories.get(index));
                Object uid = typeClass.getMethod("getUid").invoke(recipeType);
                if ("create:mixing".equals(uid.toString())) {
                    mixer = index;
                    break;
                }
            }
            // Without a mixing category there is nothing to split, so registration stops with an
            // exception.
            if (mixer < 0) throw new IllegalStateException("Create mixing category is missing");

            Object ordinary = categories.get(mixer);
            JeiCategoryRecipesAccessor access = (JeiCategoryRecipesAccessor) ordinary;
            // The unfiltered supplier is captured before the ordinary category's supplier is
            // replaced at the end; the tier suppliers depend on this copy, or they would only see
            // untiered recipes.
            Supplier<List<?>> original = access.lavaFedBurners$getRecipes();
            for (int tier = 1; tier <= 2; tier++) {
                final int selected = tier;
                String key = tier == 1 ? "diamond_mixing" : "netherite_mixing";
                // Filtering runs each time the supplier's get is called, not once here, so the
                // lists follow the current contents of the original supplier.
                Supplier<List<?>> recipes = () -> {
                    List<?> result = new ArrayList<>(original.get());
                    result.removeIf(recipe -> recipeTier(recipe) != selected);
                    return result;
                };
                // The new type has id createlavafedburners:<key> and the mixing type's recipe
                // class, so the same recipe objects fit it.
                var type = typeClass.getConstructor(class_2960.class, Class.class)
                        .newInstance(new class_2960("createlavafedburners", key), typeClass.getMethod("getRecipeClass").invoke(recipeType));
                Class<?> drawableClass = Class.forName("mezz.jei.api.gui.drawable.IDrawable");
                Supplier<class_1799> machine = () -> new class_1799(selected == 1 ? ModMachines.diamondMixer() : ModMachines.mixer());
                var icon = Class.forName("com.simibubi.create.compat.jei.DoubleItemIcon")
                        .getConstructor(Supplier.class, Supplier.class)
                        .newInstance(machine, (Supplier<class_1799>) () -> AllBlocks.BASIN.asStack());
                List<Supplier<class_1799>> catalysts = new ArrayList<>();
                catalysts.add(machine);
                // Tier 1 also lists the netherite mixer as a catalyst; tier 2 lists only its own
                // mixer and the basin.
                if (tier == 1) catalysts.add(() -> new class_1799(ModMachines.mixer()));
                catalysts.add(() -> AllBlocks.BASIN.asStack());
                Class<?> infoClass = Class.forName("com.simibubi.create.compat.jei.category.CreateRecipeCategory$Info");
                var info = infoClass.getConstructor(typeClass, class_2561.class, drawableClass, drawableClass, Supplier.class, List.class)
                        .newInstance(type, class_2561.method_43471("createlavafedburners.recipe." + key),
                                categoryClass.getMethod("getBackground").invoke(ordinary), icon, recipes, catalysts);
                Object category = Class.forName("com.simibubi.create.compat.jei.category.MixingCategory")
                        .getMethod("standard", infoClass).invoke(null, info);
                // Inserting at mixer + tier puts diamond directly after mixing and netherite after
                // diamond; for example, mixing at index 4 gives diamond at 5 and netherite at 6.
                categories.add(mixer + tier, category);
            }
            // The ordinary category keeps only tier-0 recipes, which include every recipe outside
            // this namespace.
            access.lavaFedBurners$setRecipes(() -> {
                List<?> result = new ArrayList<>(original.get());
                result.removeIf(recipe -> recipeTier(recipe) > 0);
                return result;
            });
        } catch (ReflectiveOperationException exception) {
            // Any reflective failure is rethrown unchecked with the original exception as cause.
            throw new IllegalStateException("Cannot register tiered mixer JEI categories", exception);
        }
    }

    private static int recipeTier(Object recipe) {
        // Objects that are not class_1860 and ids from other namespaces count as tier 0; only this
        // mod's recipes consult ModMachines.requiredTier.
        if (recipe instanceof class_1860<?> value) {
            var id = value.method_8114();
            if (!"createlavafedburners".equals(id.method_12836())) return 0;
            return ModMachines.requiredTier(id);
        }
        return 0;
    }

    private NetheriteJeiCategoryRegistration() {
    }
}
