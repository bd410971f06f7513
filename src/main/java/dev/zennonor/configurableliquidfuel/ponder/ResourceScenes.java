/*
 * Builds three Ponder scenes that show a mixer recipe in a Basin, and all three differ only in the
 * arguments they pass to demonstrate. demonstrate sets the title and floor and stacks a Blaze
 * Burner, a Basin and a mixer. It then plays four keyframed phases in order: heating the burner,
 * filling the Basin with 1000 mB of lava, adding the ingredients one by one, and running the mixer
 * before the result is shown. SceneBuilder records these steps as a timeline, so each idle call
 * sets how far apart on screen the steps that follow it appear.
 */
package dev.zennonor.configurableliquidfuel.ponder;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.kinetics.mixer.MechanicalMixerBlockEntity;
import com.simibubi.create.content.processing.basin.BasinBlockEntity;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;

import dev.zennonor.configurableliquidfuel.registry.ModFluids;
import dev.zennonor.configurableliquidfuel.registry.ModMachines;
import dev.zennonor.configurableliquidfuel.registry.ModSulfur;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;

public final class ResourceScenes {
    /**
     * Each array index is used directly as a Basin input slot, so these three stacks fill slots 0
     * to 2. The ingredient caption then lasts 3 * 40 + 10 = 130 ticks.
     */
    public static void netherite(SceneBuilder scene, SceneBuildingUtil util) {
        demonstrate(
                scene,
                util,
                "netherite_efficient",
                "Efficient Netherite",
                new class_1799[] {
                        new class_1799(class_1802.field_22021),
                        new class_1799(class_1802.field_8695),
                        new class_1799(ModSulfur.sulfurPowder()),
                },
                new class_1799(class_1802.field_22020),
                "Add 1 Netherite Scrap, 1 Gold Ingot and 1 Sulfur Powder.",
                "The Mixer produces 1 Netherite Ingot: only 1 scrap and 1 gold instead of 4 of each.");
    }

    /**
     * The result stack carries a count of 4, and the closing icon and the Basin display show that
     * count.
     */
    public static void multiplyNetherite(SceneBuilder scene, SceneBuildingUtil util) {
        demonstrate(
                scene,
                util,
                "netherite_multiplication",
                "Multiplying Netherite",
                new class_1799[] {
                        new class_1799(class_1802.field_22020),
                        new class_1799(class_1802.field_22021),
                        new class_1799(ModSulfur.sulfurPowder()),
                },
                new class_1799(class_1802.field_22020, 4),
                "Add 1 Netherite Ingot, 1 Netherite Scrap and 1 Sulfur Powder.",
                "The Mixer consumes the ingredients and produces 4 Netherite Ingots.");
    }

    /**
     * With two entries, where the first has a count of 2, the ingredient caption lasts 2 * 40 + 10
     * = 90 ticks and there are two 40-tick icon steps instead of three.
     */
    public static void multiplyDiamonds(SceneBuilder scene, SceneBuildingUtil util) {
        demonstrate(
                scene,
                util,
                "diamond_multiplication",
                "Multiplying Diamonds",
                new class_1799[] {
                        new class_1799(class_1802.field_8477, 2),
                        new class_1799(ModSulfur.sulfurPowder()),
                },
                new class_1799(class_1802.field_8477, 4),
                "Add 2 Diamonds and 1 Sulfur Powder.",
                "The Mixer consumes the ingredients and produces 4 Diamonds: twice as many.");
    }

    /**
     * The ingredients array sets the Basin slots, the number of icon steps and the caption length,
     * so it should be non-empty and no longer than the Basin's input inventory. result is only
     * displayed and is never produced by a recipe; inputs and output are caption text.
     */
    private static void demonstrate(SceneBuilder scene, SceneBuildingUtil util, String id,
            String title, class_1799[] ingredients, class_1799 result, String inputs, String output) {
        scene.title(id, title);
        ProductionScenes.floor(scene, util);
        // The mixer sits at y=4 and the Basin at y=2, which leaves y=3 empty between them, the
        // same gap the sulfur scenes use.
        class_2338 burner = util.grid().at(2, 1, 2);
        class_2338 basin = util.grid().at(2, 2, 2);
        class_2338 mixer = util.grid().at(2, 4, 2);
        // The burner starts at KINDLED so that the heat change at the later modifyBlock step is
        // visible.
        scene.world().setBlock(
                burner,
                AllBlocks.BLAZE_BURNER.getDefaultState().method_11657(
                        BlazeBurnerBlock.HEAT_LEVEL,
                        BlazeBurnerBlock.HeatLevel.KINDLED),
                false);
        scene.world().setBlock(basin, AllBlocks.BASIN.getDefaultState(), false);
        scene.world().setBlock(mixer, ModMachines.mixer().method_9564(), false);

        // The blocks appear from the bottom up, with 15 ticks between each.
        scene.world().showSection(util.select().position(burner), class_2350.field_11033);
        scene.idle(15);
        scene.world().showSection(util.select().position(basin), class_2350.field_11033);
        scene.idle(15);
        scene.world().showSection(util.select().position(mixer), class_2350.field_11033);
        // The 95-tick caption ends before the next keyframe, because the idles that follow add up
        // to 45 + 60 = 105 ticks.
        scene.overlay().showText(95)
                .attachKeyFrame()
                .text("Power the Netherite Mechanical Mixer and superheat the burner below the Basin. "
                        + "An ordinary mixer cannot perform this recipe.")
                .pointAt(util.vector().centerOf(burner))
                .placeNearTarget();
        scene.overlay().showControls(util.vector().centerOf(burner), Pointing.RIGHT, 45)
                .rightClick()
                .withItem(new class_1799(ModFluids.SUPERHEATED_LAVA_BUCKET));
        scene.idle(45);
        // The change from KINDLED to SEETHING is timed to follow the 45-tick bucket icon, so the
        // bucket appears to cause it.
        scene.world().modifyBlock(burner, state -> state.method_11657(
                BlazeBurnerBlock.HEAT_LEVEL,
                BlazeBurnerBlock.HeatLevel.SEETHING), false);
        scene.idle(60);

        scene.addKeyframe();
        scene.overlay().showControls(util.vector().topOf(basin), Pointing.DOWN, 45)
                .rightClick()
                .withItem(new class_1799(ModFluids.SUPERHEATED_LAVA_BUCKET));
        // The amount of 1000 matches the caption; the final phase passes 0 for the same fluid.
        ProductionScenes.liquid(scene, basin, ModFluids.SUPERHEATED_LAVA, 1000);
        scene.overlay().showText(85)
                .text("Separately add 1000 mB of Superheated Lava to the Basin. "
                        + "The recipe consumes this fluid.")
                .pointAt(util.vector().centerOf(basin))
                .placeNearTarget();
        // The idle of 95 ticks outlasts the 85-tick caption by 10 ticks.
        scene.idle(95);

        scene.addKeyframe();
        // The Basin is marked virtual before its inventory is edited, and each slot receives
        // ingredients[slot].method_7972() rather than the array element itself.
        scene.world().modifyBlockEntity(basin, BasinBlockEntity.class, be -> {
            be.markVirtual();
            for (int slot = 0; slot < ingredients.length; slot++) {
                be.getInputInventory().setStackInSlot(slot, ingredients[slot].method_7972());
            }
        });
        // The caption length is 40 ticks for each icon step plus 10. For example, 3 ingredients
        // give 130 ticks, which covers the three 40-tick idles below.
        scene.overlay().showText(ingredients.length * 40 + 10)
                .text(inputs)
                .pointAt(util.vector().centerOf(basin))
                .placeNearTarget();
        for (class_1799 ingredient : ingredients) {
            // Each icon shows for 35 ticks and is followed by a 40-tick idle, so icons never
            // overlap.
            scene.overlay().showControls(util.vector().topOf(basin), Pointing.DOWN, 35)
                    .withItem(ingredient);
            scene.idle(40);
        }

        scene.addKeyframe();
        // The mixer runs at speed 64 with processingTicks set to 60, and the 100-tick idle leaves
        // time for the animation before the Basin is rewritten.
        scene.world().modifyBlockEntity(mixer, MechanicalMixerBlockEntity.class, be -> {
            be.markVirtual();
            be.setSpeed(64);
            be.processingTicks = 60;
            be.startProcessingBasin();
        });
        scene.idle(100);

        // The recipe has used up the lava; show the finished result in the Basin
        ProductionScenes.liquid(scene, basin, ModFluids.SUPERHEATED_LAVA, 0);
        // Both inventories are emptied before the result goes into input slot 0, so the Basin
        // shows only result whatever the simulated processing left behind.
        scene.world().modifyBlockEntity(basin, BasinBlockEntity.class, be -> {
            be.getInputInventory().method_5448();
            be.getOutputInventory().method_5448();
            be.getInputInventory().setStackInSlot(0, result.method_7972());
        });
        scene.effects().indicateSuccess(basin);
        // The 110-tick idle outlasts both the 90-tick icon and the 100-tick caption before the
        // scene is marked finished.
        scene.overlay().showControls(util.vector().topOf(basin), Pointing.DOWN, 90)
                .withItem(result);
        scene.overlay().showText(100)
                .text(output)
                .pointAt(util.vector().centerOf(basin))
                .placeNearTarget();
        scene.idle(110);
        scene.markAsFinished();
    }

    private ResourceScenes() {
    }
}
