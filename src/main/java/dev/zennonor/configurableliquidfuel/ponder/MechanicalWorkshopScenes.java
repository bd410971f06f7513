/*
 * Builds Ponder scenes that show items being assembled on a wall of Create Mechanical Crafters.
 * Each public method only supplies data to the shared craft routine: id, title, recipe pattern,
 * key from characters to item ids, result and count, and caption. craft sizes the crafter grid
 * from the pattern and adds a depot at the exit and a cogwheel driven by a creative motor. It then
 * inserts one ingredient per slot and sets the result shown at the exit, with ids turned into
 * stacks through stack.
 */
package dev.zennonor.configurableliquidfuel.ponder;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.AllItems;
import com.simibubi.create.content.kinetics.crafter.MechanicalCrafterBlock;
import com.simibubi.create.content.kinetics.crafter.MechanicalCrafterBlockEntity;
import com.simibubi.create.foundation.ponder.CreateSceneBuilder;

import io.github.fabricators_of_create.porting_lib.transfer.TransferUtil;

import java.util.Map;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class MechanicalWorkshopScenes {
    public static void heat_exchanger(SceneBuilder b, SceneBuildingUtil u) {
        craft(b, u, "heat_exchanger_assembly", "Assembling the Heat Exchanger",
                new String[]{"CIC", "PAP", "CIC"},
                Map.of('C', "minecraft:copper_ingot", 'I', "create:iron_sheet",
                        'P', "create:fluid_pipe", 'A', "create:andesite_casing"),
                "createlavafedburners:heat_exchanger", 1,
                "Use a 3 x 3 array: 4 Copper Ingots, 2 Iron Sheets, 2 Fluid Pipes and an Andesite Casing. No Tempered Sheets or Netherite are needed.");
    }

    public static void overheat_sensor(SceneBuilder b, SceneBuildingUtil u) {
        craft(b, u, "overheat_sensor_assembly", "Assembling the Overheat Sensor",
                new String[]{"TQT", "RCR", "TAT"},
                Map.of('T', "createlavafedburners:tempered_sheet", 'Q', "minecraft:quartz",
                        'R', "minecraft:redstone", 'C', "minecraft:clock", 'A', "create:brass_casing"),
                "createlavafedburners:overheat_sensor", 1,
                "Use a 3 x 3 array: 4 Tempered Sheets, Quartz, 2 Redstone Dust, a Clock and a Brass Casing.");
    }

    public static void tunneling_charge(SceneBuilder b, SceneBuildingUtil u) {
        craft(b, u, "tunneling_charge_assembly", "Assembling Tunneling Charges",
                new String[]{"PPP", "SZS", "III"},
                Map.of('P', "minecraft:paper", 'S', "createlavafedburners:sulfur_powder",
                        'Z', "create:zinc_ingot", 'I', "create:iron_sheet"),
                "createlavafedburners:tunneling_charge", 4,
                "Use a 3 x 3 array: 3 Paper, 2 Sulfur Powder, a Zinc Ingot and 3 Iron Sheets. This makes 4 charges.");
    }

    public static void advanced_tunneling_charge(SceneBuilder b, SceneBuildingUtil u) {
        // A two-row pattern shrinks the grid to 2 × 2, so the cogwheel and motor move to x = 3, y
        // = 2.
        craft(b, u, "advanced_tunneling_charge_assembly", "Assembling Advanced Charges",
                new String[]{"TD", "IT"},
                Map.of('T', "createlavafedburners:tunneling_charge", 'D', "minecraft:diamond",
                        'I', "create:iron_sheet"),
                "createlavafedburners:advanced_tunneling_charge", 2,
                "Use a 2 x 2 array: 2 Tunneling Charges, 1 Diamond and 1 Iron Sheet. This makes 2 advanced charges. No Netherite is needed.");
    }

    /**
     * Requires a non-empty pattern whose rows all share the first row's length. A character with
     * no entry in ingredients leaves that crafter empty. The grid is laid out at z = 3, with x
     * running from 1 to width and y from 1 to height.
     */
    private static void craft(SceneBuilder builder, SceneBuildingUtil u, String id, String title,
                              String[] pattern, Map<Character, String> ingredients, String output, int count, String recipe) {
        CreateSceneBuilder s = new CreateSceneBuilder(builder);
        s.title(id, title);
        SceneLayout.floor(s, u, 7);
        final int width = pattern[0].length();
        final int height = pattern.length;
        for (int y = 1; y <= height; y++) for (int x = 1; x <= width; x++) {
            class_2338 p = u.grid().at(x, y, 3);
            s.world().setBlock(p, AllBlocks.MECHANICAL_CRAFTER.getDefaultState()
                    .method_11657(class_2741.field_12481, class_2350.field_11043)
                    .method_11657(MechanicalCrafterBlock.POINTING, y == 1 ? Pointing.RIGHT : Pointing.DOWN), false);
            s.world().modifyBlockEntity(p, MechanicalCrafterBlockEntity.class, MechanicalCrafterBlockEntity::markVirtual);
            s.world().showSection(u.select().position(p), class_2350.field_11033);
            // Three ticks between reveals stagger the crafters, so a 3 × 3 grid takes 27 ticks.
            s.idle(3);
        }
        class_2338 depot = u.grid().at(0, 1, 3);
        s.world().setBlock(depot, AllBlocks.DEPOT.getDefaultState(), false);
        s.world().showSection(u.select().position(depot), class_2350.field_11033);
        s.overlay().showText(120).attachKeyFrame().text(recipe).pointAt(u.vector().centerOf(2, 2, 3)).placeNearTarget();
        s.idle(130);

        s.overlay().showControls(u.vector().centerOf(1, 1, 3), Pointing.RIGHT, 40).rightClick().withItem(AllItems.WRENCH.asStack());
        s.idle(50);
        s.overlay().showText(100).attachKeyFrame()
                .text("Point every path towards one exit: down through each column, then along the bottom row to the depot.")
                .pointAt(u.vector().centerOf(1, 1, 3)).placeNearTarget();
        s.idle(110);

        // The cogwheel sits just right of the top-right crafter (width, height), with the motor
        // behind it at z = 4.
        class_2338 cog = u.grid().at(width + 1, height, 3);
        class_2338 motor = u.grid().at(width + 1, height, 4);
        s.world().setBlock(cog, AllBlocks.COGWHEEL.getDefaultState()
                .method_11657(class_2741.field_12496, class_2350.class_2351.field_11051), false);
        s.world().showSection(u.select().position(cog), class_2350.field_11033);
        // The cog continues the crafters' checkerboard. For 3 × 3, width + height = 6 is even, so
        // the cog gets -48, while its neighbour crafter (3, 3) has an even sum and gets 48; the
        // two turn in opposite directions, as meshed gears do.
        s.world().setKineticSpeed(u.select().position(cog), (width + height) % 2 == 0 ? -48 : 48);
        s.world().setBlock(motor, AllBlocks.CREATIVE_MOTOR.getDefaultState().method_11657(class_2741.field_12525, class_2350.field_11043), false);
        s.world().showSection(u.select().position(motor), class_2350.field_11033);
        for (int y = 1; y <= height; y++) for (int x = 1; x <= width; x++)
            s.world().setKineticSpeed(u.select().position(x, y, 3), (x + y) % 2 == 0 ? 48 : -48);
        // The result is set on the exit crafter at (1, 1, 3), with the count from the caller, for
        // example 4 for tunneling charges.
        s.world().setCraftingResult(u.grid().at(1, 1, 3), stack(output, count));
        s.overlay().showText(95).attachKeyFrame()
                .text("Supply rotation and insert the ingredients into the matching slots. The moving recipe converges at the exit.")
                .pointAt(u.vector().centerOf(width, height, 3)).placeNearTarget();
        s.idle(105);

        for (int row = 0; row < height; row++) for (int col = 0; col < width; col++) {
            String ingredient = ingredients.get(pattern[row].charAt(col));
            if (ingredient != null) {
                // Pattern rows count from the top, so y = height - row. For "CIC", "PAP", "CIC"
                // the 'A' at row 1, column 1 goes to (2, 2, 3).
                class_2338 p = u.grid().at(col + 1, height - row, 3);
                s.world().modifyBlockEntity(p, MechanicalCrafterBlockEntity.class,
                        be -> TransferUtil.insertItem(be.getInventory(), stack(ingredient, 1)));
                s.idle(7);
            }
        }
        s.idle(240);
        s.overlay().showControls(u.vector().topOf(depot), Pointing.DOWN, 50).withItem(stack(output, count));
        s.idle(60);
        s.overlay().showText(110).attachKeyFrame()
                .text("Collect the result at the exit. For continuous production, feed the slots with funnels or hoppers and keep the output clear.")
                .pointAt(u.vector().centerOf(depot)).placeNearTarget();
        s.idle(120);
        s.markAsFinished();
    }

    private static class_1799 stack(String id, int count) {
        // Parses the "namespace:path" id into an identifier, looks the item up with method_10223
        // and wraps it with the requested count.
        return new class_1799(class_7923.field_41178.method_10223(new class_2960(id)), count);
    }

    private MechanicalWorkshopScenes() {
    }
}
