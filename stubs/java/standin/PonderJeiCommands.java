// Console verbs for the stand-in JEI (categories, drawing and laying out a recipe, the item list) and Ponder (tags and storyboards).
package standin;

import java.util.List;

import com.simibubi.create.compat.jei.CreateJEI;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.library.JeiRuntime;
import mezz.jei.library.RecipeLayout;

import net.createmod.catnip.gui.element.GuiGameElement;
import net.createmod.ponder.foundation.PonderIndex;
import net.createmod.ponder.foundation.PonderLevel;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_332;
import net.minecraft.class_7923;

public final class PonderJeiCommands {
    public static void register(Console console) {
        console.register("jei", "jei [draw <recipe id> | layout <recipe id> | items <item>]", PonderJeiCommands::jei);
        console.register("ponder", "ponder <item> | ponder all", PonderJeiCommands::ponder);
    }

    private static JeiRuntime loadJei() {
        if (JeiRuntime.current() != null) return JeiRuntime.current();
        if (class_310.method_1551().field_1687 == null) throw new IllegalArgumentException("JEI loads once the client joins a world: login first");
        return JeiRuntime.start(List.of(new CreateJEI()));
    }

    private static void jei(Console console, String[] args) {
        JeiRuntime jei = loadJei();
        if (args.length == 0) {
            for (IRecipeCategory<?> category : jei.categories()) {
                console.println("category " + category.getRecipeType().getUid() + " \"" + category.getTitle().getString()
                        + "\" icon " + category.getIcon() + ", background " + category.getBackground());
                console.println("  catalysts: " + String.join(", ", jei.catalysts(category.getRecipeType()).stream().map(JeiRuntime::describe).toList()));
                for (Object recipe : jei.recipes(category.getRecipeType())) console.println("  recipe " + JeiRuntime.recipeId(recipe));
            }
            return;
        }
        Console.need(args, 2, 2);
        switch (args[0]) {
            case "items" -> {
                class_1792 item = console.parseItem(args[1]);
                boolean listed = jei.getAllIngredients(VanillaTypes.ITEM_STACK).stream().anyMatch(stack -> stack.method_7909() == item);
                console.println(class_7923.field_41178.method_10221(item) + (listed ? " is listed" : " is not listed"));
            }
            case "draw", "layout" -> {
                class_2960 id = new class_2960(args[1]);
                IRecipeCategory<?> category = jei.categoryOf(id);
                if (category == null) throw new IllegalArgumentException("No JEI category shows " + id);
                Object recipe = jei.find(category, id);
                console.println(id + " in " + category.getRecipeType().getUid());
                if (args[0].equals("draw")) {
                    GuiGameElement.RECORDED.clear();
                    jei.draw(category, recipe, new class_332());
                    GuiGameElement.RECORDED.forEach(line -> console.println("  drew " + line));
                } else {
                    RecipeLayout layout = jei.layout(category, recipe);
                    layout.describeSlots().forEach(line -> console.println("  slot " + line));
                }
            }
            default -> throw new IllegalArgumentException();
        }
    }

    private static void ponder(Console console, String[] args) {
        Console.need(args, 1, 1);
        List<PonderIndex.StoryBoard> boards;
        if (args[0].equals("all")) {
            boards = PonderIndex.storyboards();
        } else {
            class_2960 id = class_7923.field_41178.method_10221(console.parseItem(args[0]));
            for (PonderIndex.Tag tag : PonderIndex.tags()) {
                if (!tag.components.contains(id)) continue;
                console.println("tag " + tag.id + " \"" + tag.title + "\" (icon " + class_7923.field_41178.method_10221(tag.icon.method_8389())
                        + (tag.inIndex ? ", in the index" : "") + "): " + tag.description);
                console.println("  items: " + String.join(", ", tag.components.stream().map(class_2960::toString).toList()));
            }
            boards = PonderIndex.storyboardsOf(id);
        }
        for (PonderIndex.StoryBoard board : boards) PonderIndex.play(board, new PonderLevel(new class_3218(console.server(), 0)), console::println);
        console.println(boards.size() + " storyboards played");
    }

    private PonderJeiCommands() {
    }
}
