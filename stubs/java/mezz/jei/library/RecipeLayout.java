// Stand-in for JEI's recipe layout: the slots a category lays out for one recipe, kept as printable lines.
package mezz.jei.library;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.gui.builder.IIngredientAcceptor;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.RecipeIngredientRole;

import net.minecraft.class_1799;
import net.minecraft.class_3611;
import net.minecraft.class_7923;

public final class RecipeLayout implements IRecipeLayoutBuilder, IRecipeSlotsView {
    private final List<Slot> slots = new ArrayList<>();

    @Override
    public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
        // In this stub, x and y only go into the slot's label. JEI uses them to place the slot in
        // the drawn recipe.
        Slot slot = new Slot(role + " (" + x + "," + y + ")");
        slots.add(slot);
        return slot;
    }

    @Override
    public IIngredientAcceptor<?> addInvisibleIngredients(RecipeIngredientRole role) {
        Slot slot = new Slot(role + " invisible");
        slots.add(slot);
        return slot;
    }

    public List<String> describeSlots() {
        List<String> lines = new ArrayList<>();
        for (Slot slot : slots) lines.add(slot.place + ": " + String.join(" | ", slot.ingredients));
        return lines;
    }

    private static final class Slot implements IRecipeSlotBuilder {
        final String place;
        final List<String> ingredients = new ArrayList<>();

        Slot(String place) {
            this.place = place;
        }

        @Override
        public IRecipeSlotBuilder addItemStack(class_1799 stack) {
            ingredients.add(JeiRuntime.describe(stack));
            return this;
        }

        @Override
        public IRecipeSlotBuilder addFluidStack(class_3611 fluid, long amount) {
            // The amount is divided by 81 before it is shown, so 81000 gives "1000 mB". JEI keeps
            // the amount as it is given.
            ingredients.add(class_7923.field_41173.method_10221(fluid) + " " + amount / 81 + " mB");
            return this;
        }
    }
}
