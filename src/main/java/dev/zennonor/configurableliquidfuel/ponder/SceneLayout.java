/*
 * Prepares a square Ponder stage of a given size. It sets the base plate, limits the scene world's
 * bounds, clears every block, lays a two-block checkerboard at y=0 and shrinks the view for large
 * stages.
 */
package dev.zennonor.configurableliquidfuel.ponder;

import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.createmod.ponder.foundation.PonderScene;
import net.createmod.ponder.foundation.instruction.PonderInstruction;
import net.minecraft.class_2246;
import net.minecraft.class_3341;

public final class SceneLayout {
    public static void floor(SceneBuilder scene, SceneBuildingUtil util, int size) {
        scene.configureBasePlate(0, 0, size);
        // Restrict the scene world to the floor area and a few blocks above it
        scene.addInstruction(new PonderInstruction() {
            // The instruction reports itself complete at once, so its bounds change is applied as
            // a single step when the scene reaches it.
            @Override
            public boolean isComplete() {
                return true;
            }

            @Override
            public void tick(PonderScene running) {
                // For size 5 the box runs from 0 to 4 on x and z and from 0 to 6 on y, which gives
                // seven layers.
                running.getWorld().setBounds(new class_3341(0, 0, 0, size - 1, 6, size - 1));
            }
        });
        // Every selected position is overwritten before the floor is laid, so the loop below
        // writes onto a uniform world.
        scene.world().setBlocks(util.select().everywhere(), class_2246.field_10124.method_9564(), false);
        for (int x = 0; x < size; x++) {
            for (int z = 0; z < size; z++) {
                // Squares with an even (x + z) get class_2246.field_10491 and odd ones get
                // field_10107. For example, (0,0) and (1,1) match while (1,0) differs.
                scene.world().setBlock(
                        util.grid().at(x, 0, z),
                        ((x + z) % 2 == 0 ? class_2246.field_10491 : class_2246.field_10107)
                                .method_9564(),
                        false);
            }
        }
        scene.showBasePlate();
        // Only stages wider than 5 are scaled; size 8, for example, gives 5/8 = 0.625, and sizes
        // up to 5 keep the default view.
        if (size > 5) {
            scene.scaleSceneView(5F / size);
        }
    }

    private SceneLayout() {
    }
}
