// Stand-in for JEI's loaded state: plugins' categories in order, their recipes and catalysts, and the ingredient list.
package mezz.jei.library;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.runtime.IIngredientManager;
import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1860;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_7923;

public final class JeiRuntime implements IJeiRuntime, IIngredientManager, IRecipeCategoryRegistration,
        IRecipeRegistration, IRecipeCatalystRegistration {
    private static JeiRuntime current;

    private final List<IRecipeCategory<?>> categories = new ArrayList<>();
    private final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    private final Map<RecipeType<?>, List<class_1799>> catalysts = new LinkedHashMap<>();
    private final List<class_1799> items = new ArrayList<>();

    public static JeiRuntime start(List<IModPlugin> plugins) {
        JeiRuntime runtime = new JeiRuntime();
        plugins.forEach(plugin -> plugin.registerCategories(runtime));
        plugins.forEach(plugin -> plugin.registerRecipes(runtime));
        plugins.forEach(plugin -> plugin.registerRecipeCatalysts(runtime));
        // Lists one default stack for each registered item, in registry order. JEI builds its list
        // from creative tab contents, so it also shows stacks with data and leaves out items that
        // no tab shows.
        for (class_1792 item : class_7923.field_41178) {
            class_1799 stack = new class_1799(item);
            if (!stack.method_7960()) runtime.items.add(stack);
        }
        current = runtime;
        plugins.forEach(plugin -> plugin.onRuntimeAvailable(runtime));
        return runtime;
    }

    public static JeiRuntime current() {
        return current;
    }

    public static String describe(class_1799 stack) {
        String id = class_7923.field_41178.method_10221(stack.method_7909()).toString();
        return stack.method_7947() == 1 ? id : stack.method_7947() + "x " + id;
    }

    @Override
    public IIngredientManager getIngredientManager() {
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <V> Collection<V> getAllIngredients(IIngredientType<V> type) {
        return type == VanillaTypes.ITEM_STACK ? (Collection<V>) List.copyOf(items) : List.of();
    }

    @Override
    public <V> void removeIngredientsAtRuntime(IIngredientType<V> type, Collection<V> ingredients) {
        if (type != VanillaTypes.ITEM_STACK) return;
        for (V ingredient : ingredients)
            items.removeIf(stack -> stack.method_7909() == ((class_1799) ingredient).method_7909());
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... added) {
        categories.addAll(List.of(added));
    }

    @Override
    public <T> void addRecipes(RecipeType<T> type, List<T> added) {
        recipes.computeIfAbsent(type, key -> new ArrayList<>()).addAll(added);
    }

    @Override
    public void addRecipeCatalyst(class_1799 catalyst, RecipeType<?>... types) {
        for (RecipeType<?> type : types) catalysts.computeIfAbsent(type, key -> new ArrayList<>()).add(catalyst);
    }

    public List<IRecipeCategory<?>> categories() {
        return categories;
    }

    public List<Object> recipes(RecipeType<?> type) {
        return recipes.getOrDefault(type, List.of());
    }

    public List<class_1799> catalysts(RecipeType<?> type) {
        return catalysts.getOrDefault(type, List.of());
    }

    public static String recipeId(Object recipe) {
        return recipe instanceof class_1860<?> value ? value.method_8114().toString() : String.valueOf(recipe);
    }

    public IRecipeCategory<?> categoryOf(class_2960 id) {
        for (IRecipeCategory<?> category : categories)
            if (find(category, id) != null) return category;
        return null;
    }

    public Object find(IRecipeCategory<?> category, class_2960 id) {
        for (Object recipe : recipes(category.getRecipeType()))
            if (recipeId(recipe).equals(id.toString())) return recipe;
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T> RecipeLayout layout(IRecipeCategory<T> category, Object recipe) {
        RecipeLayout layout = new RecipeLayout();
        category.setRecipe(layout, (T) recipe, IFocusGroup.EMPTY);
        return layout;
    }

    @SuppressWarnings("unchecked")
    public <T> void draw(IRecipeCategory<T> category, Object recipe, class_332 graphics) {
        category.draw((T) recipe, layout(category, recipe), graphics, 0, 0);
    }
}
