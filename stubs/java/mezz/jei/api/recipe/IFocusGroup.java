// Stand-in for JEI's focus group (what the player looked up); the stand-in always passes an empty one.
package mezz.jei.api.recipe;

public interface IFocusGroup {
    IFocusGroup EMPTY = new IFocusGroup() {
    };
}
