// Stand-in for JEI's ingredient acceptor: something a recipe slot's ingredients are added to.
package mezz.jei.api.gui.builder;

import net.minecraft.class_1799;
import net.minecraft.class_3611;

public interface IIngredientAcceptor<THIS extends IIngredientAcceptor<THIS>> {
    THIS addItemStack(class_1799 stack);

    THIS addFluidStack(class_3611 fluid, long amount);
}
