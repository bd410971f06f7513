// Stand-in for JEI's vanilla ingredient types.
package mezz.jei.api.constants;

import mezz.jei.api.ingredients.IIngredientType;

import net.minecraft.class_1799;

/**
 * Holds one empty ingredient type; JEI's own ITEM_STACK also reports the ItemStack class through
 * getIngredientClass, while this one reports nothing.
 */
public final class VanillaTypes {
    public static final IIngredientType<class_1799> ITEM_STACK = new IIngredientType<>() {
    };

    private VanillaTypes() {
    }
}
