/*
 * Builds a Ponder scene for the diamond mechanical mixer: a checkered 5 x 5 floor, a basin with
 * the mixer above it, crafting text, a basin loaded with a sulfur piece and a zinc ingot, a short
 * mixing run, and then a basin holding only the zinc-sulfur mixture. The scene places the result
 * directly in the basin's output rather than having a recipe produce it.
 */
package dev.zennonor.configurableliquidfuel.ponder;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.AllItems;
import com.simibubi.create.content.kinetics.mixer.MechanicalMixerBlockEntity;
import com.simibubi.create.content.processing.basin.BasinBlockEntity;

import dev.zennonor.configurableliquidfuel.registry.ModMachines;
import dev.zennonor.configurableliquidfuel.registry.ModSulfur;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;

public final class DiamondMixerScenes {
    public static void mixing(SceneBuilder scene, SceneBuildingUtil util) {
        scene.title("diamond_mixer", "Diamond Mechanical Mixer");
        scene.configureBasePlate(0, 0, 5);
        // Clears every block in the scene before the floor is laid, so only the blocks set below
        // appear.
        scene.world().setBlocks(util.select().everywhere(), class_2246.field_10124.method_9564(), false);
        for (int x = 0; x < 5; ++x) {
            for (int z = 0; z < 5; ++z) {
                // The parity of x + z picks between the two floor blocks, giving a checkerboard:
                // (0, 0) and (1, 1) get the first block, (1, 0) the second.
                scene.world().setBlock(util.grid().at(x, 0, z),
                    ((x + z) % 2 == 0 ? class_2246.field_10491 : class_2246.field_10107).method_9564(), false);
            }
        }
        scene.showBasePlate();

        class_2338 basin = util.grid().at(2, 1, 2);
        class_2338 mixer = util.grid().at(2, 3, 2);
        scene.world().setBlock(basin, AllBlocks.BASIN.getDefaultState(), false);
        scene.world().setBlock(mixer, ModMachines.diamondMixer().method_9564(), false);
        // One section covers the column from the basin up to the mixer, so both appear together.
        scene.world().showSection(util.select().fromTo(2, 1, 2, 2, 3, 2), class_2350.field_11033);

        scene.overlay().showControls(util.vector().topOf(mixer), Pointing.DOWN, 40)
            .withItem(new class_1799(ModMachines.diamondWhisk()));
        scene.idle(50);
        scene.overlay().showText(100).attachKeyFrame()
            .text("Craft this mixer from a Cogwheel, an Andesite Casing and a Diamond Whisk.")
            .pointAt(util.vector().centerOf(mixer)).placeNearTarget();
        scene.idle(110);

        // The basin is marked virtual before its inputs are set; slot 0 holds the sulfur piece and
        // slot 1 the zinc ingot.
        scene.world().modifyBlockEntity(basin, BasinBlockEntity.class, basinBlockEntity -> {
            basinBlockEntity.markVirtual();
            basinBlockEntity.getInputInventory().setStackInSlot(0, new class_1799(ModSulfur.sulfurPiece()));
            basinBlockEntity.getInputInventory().setStackInSlot(1, new class_1799(AllItems.ZINC_INGOT.get()));
        });
        scene.overlay().showText(100).attachKeyFrame()
            .text("Mix a Sulfur Piece with a Zinc Ingot. A Diamond or Netherite Mechanical Mixer is required; no heat is needed.")
            .pointAt(util.vector().centerOf(basin)).placeNearTarget();
        scene.idle(110);

        // Speed 64, a started basin run and 60 processing ticks set the mixer working during the
        // 100-tick idle that follows.
        scene.world().modifyBlockEntity(mixer, MechanicalMixerBlockEntity.class, mixerBlockEntity -> {
            mixerBlockEntity.markVirtual();
            mixerBlockEntity.setSpeed(64.0f);
            mixerBlockEntity.startProcessingBasin();
            mixerBlockEntity.processingTicks = 60;
        });
        scene.idle(100);
        // Both inventories are emptied before the mixture is set, so after mixing the basin shows
        // only the output.
        scene.world().modifyBlockEntity(basin, BasinBlockEntity.class, basinBlockEntity -> {
            basinBlockEntity.getInputInventory().method_5448();
            basinBlockEntity.getOutputInventory().method_5448();
            basinBlockEntity.getOutputInventory().setStackInSlot(0,
                new class_1799(ModSulfur.zincSulfurMixture()));
        });
        scene.overlay().showControls(util.vector().topOf(basin), Pointing.DOWN, 40)
            .withItem(new class_1799(ModSulfur.zincSulfurMixture()));
        scene.idle(50);
        scene.overlay().showText(120).attachKeyFrame()
            .text("Diamond mixers also process Netherrack with lava. Multiplying diamonds and netherite remains exclusive to the Netherite Mechanical Mixer.")
            .pointAt(util.vector().centerOf(mixer)).placeNearTarget();
        scene.idle(130);
        scene.markAsFinished();
    }

    /**
     * Holds only a static scene builder, so it is never instantiated.
     */
    private DiamondMixerScenes() {}
}
