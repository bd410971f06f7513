// Stand-in for JEI's runtime handed to plugins once JEI has loaded.
package mezz.jei.api.runtime;

public interface IJeiRuntime {
    IIngredientManager getIngredientManager();
}
