/*
 * Builds a Ponder scene that compares a stone wall with a Refractory Glass wall against
 * Superheated Lava. Two identical basins at x = 2 and x = 4 get lava in the same cell, so the only
 * difference is the wall on their z = 2 side. Melting is shown by destroying the stone block after
 * a pause rather than by waiting out real contact time.
 */
package dev.zennonor.configurableliquidfuel.ponder;

import dev.zennonor.configurableliquidfuel.registry.ModFluids;
import dev.zennonor.configurableliquidfuel.registry.ModThermalMaterials;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2350;

public final class LavaSafetyScenes {
    public static void melting(SceneBuilder s, SceneBuildingUtil u) {
        s.title("lava_melting_safety", "Superheated Lava: Protect Your Buildings");
        SceneLayout.floor(s, u, 7);
        // For each basin centre, cladding at y = 1 forms the floor under the lava cell (centre, 2,
        // 3). Bricks close its west, east and z = 4 sides, which leaves z = 2 open for the wall
        // samples placed below.
        for (int center : new int[]{2, 4}) {
            s.world().setBlock(u.grid().at(center, 1, 3), ModThermalMaterials.refractoryCladding().method_9564(), false);
            for (int[] edge : new int[][]{{center - 1, 3}, {center + 1, 3}, {center, 4}})
                s.world().setBlock(u.grid().at(edge[0], 2, edge[1]), ModThermalMaterials.refractoryBricks().method_9564(), false);
        }
        s.world().setBlock(u.grid().at(2, 2, 2), class_2246.field_10340.method_9564(), false);
        s.world().setBlock(u.grid().at(4, 2, 2), ModThermalMaterials.refractoryGlass().method_9564(), false);
        // The selection x 1..5, y 1..2, z 2..4 covers both basins and both wall samples in one
        // reveal.
        s.world().showSection(u.select().fromTo(1, 1, 2, 5, 2, 4), class_2350.field_11033);
        s.idle(20);
        s.overlay().showText(100).attachKeyFrame()
                .text("Left: an ordinary stone wall. Right: Refractory Glass, with Refractory Bricks and Heat-Resistant Cladding around both samples.")
                .pointAt(u.vector().centerOf(2, 2, 2)).placeNearTarget();
        s.idle(110);

        s.overlay().showControls(u.vector().topOf(2, 2, 3), Pointing.DOWN, 40).withItem(new class_1799(ModFluids.SUPERHEATED_LAVA_BUCKET));
        s.idle(50);
        // Both basins are filled in the same step, so the two samples start from identical
        // contact.
        for (int x : new int[]{2, 4})
            s.world().setBlock(u.grid().at(x, 2, 3), ModFluids.SUPERHEATED_LAVA.method_15785().method_15759(), false);
        s.overlay().showText(135).attachKeyFrame()
                .text("WARNING: Superheated Lava destroys ordinary blocks after 60 seconds of continuous direct contact, without dropping items. This demonstration speeds up the wait.")
                .pointAt(u.vector().centerOf(2, 2, 2)).placeNearTarget();
        s.idle(145);
        // Only the stone sample at (2, 2, 2) is removed. The glass at (4, 2, 2) is never touched,
        // and the captions that follow rely on that.
        s.world().destroyBlock(u.grid().at(2, 2, 2));
        s.idle(20);
        s.overlay().showText(110).attachKeyFrame()
                .text("The stone wall is gone. The breach can let lava escape! Ordinary lava does not have this block-melting ability.")
                .pointAt(u.vector().centerOf(2, 2, 2)).placeNearTarget();
        s.idle(120);

        s.overlay().showControls(u.vector().topOf(4, 2, 2), Pointing.DOWN, 40).withItem(new class_1799(ModThermalMaterials.refractoryGlass()));
        s.idle(50);
        s.overlay().showText(125).attachKeyFrame()
                .text("Refractory Bricks, Heat-Resistant Cladding and Refractory Glass survive this contact. Use them for floors, walls and windows of every Superheated Lava channel.")
                .pointAt(u.vector().centerOf(4, 2, 2)).placeNearTarget();
        s.idle(135);
        s.overlay().showText(135).attachKeyFrame()
                .text("Bedrock and other unbreakable blocks, block-entity containers and protected machines are excluded. Fireproof walls do not protect a player standing in lava. With doFireTick disabled, melting is disabled too.")
                .pointAt(u.vector().centerOf(4, 2, 3)).placeNearTarget();
        s.idle(145);
        s.markAsFinished();
    }

    /**
     * Private constructor, because the class only holds a static scene method.
     */
    private LavaSafetyScenes() {
    }
}
