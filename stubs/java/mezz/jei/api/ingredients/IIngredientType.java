// Stand-in for JEI's ingredient type (item stacks, fluids...).
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
}
