// Stand-in for JEI's read-only view of a laid-out recipe's slots, passed to a category's draw.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
