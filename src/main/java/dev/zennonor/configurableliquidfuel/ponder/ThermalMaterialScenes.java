/*
 * Builds Ponder tutorial scenes for the mod's heat-related blocks and items, each as a timed
 * script of block placement, overlays and idle pauses. The five recipe scenes all go through
 * craft, which lays out a 3x3 grid of depots holding ingredients, clears them and shows the
 * result. The sensor scene steps one burner through three heat levels and mirrors each level on
 * the sensor and a lamp. The sheet scene drives one belt item past two spouts, and pourSheet
 * fills, animates and empties a spout between item swaps. The workshop scene builds an enclosure
 * and then edits it in place.
 */
package dev.zennonor.configurableliquidfuel.ponder;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.AllItems;
import com.simibubi.create.content.fluids.FluidFX;
import com.simibubi.create.content.fluids.spout.SpoutBlockEntity;
import com.simibubi.create.content.kinetics.belt.BeltBlock;
import com.simibubi.create.content.kinetics.belt.BeltBlockEntity;
import com.simibubi.create.content.kinetics.belt.BeltPart;
import com.simibubi.create.content.kinetics.belt.BeltSlope;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import com.simibubi.create.foundation.blockEntity.behaviour.fluid.SmartFluidTankBehaviour;
import com.simibubi.create.foundation.ponder.CreateSceneBuilder;

import dev.zennonor.configurableliquidfuel.block.OverheatSensorBlock;
import dev.zennonor.configurableliquidfuel.registry.ModFluids;
import dev.zennonor.configurableliquidfuel.registry.ModMachines;
import dev.zennonor.configurableliquidfuel.registry.ModThermalMachines;
import dev.zennonor.configurableliquidfuel.registry.ModThermalMaterials;

import io.github.fabricators_of_create.porting_lib.fluids.FluidStack;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2741;
import net.minecraft.class_3611;
import net.minecraft.class_3612;

/** Ponder sequences for the heat-safe materials, workshop, sensor and sheet line. */
public final class ThermalMaterialScenes {
    /**
     * Every text overlay is followed by an idle about ten ticks longer than its display time (120
     * then 130, 125 then 135), so each caption expires before the next step starts.
     */
    public static void craft(
        SceneBuilder builder,
        SceneBuildingUtil u,
        String id,
        String title,
        class_1935[] ingredients,
        class_1935 result,
        int count,
        String recipe,
        String use
    ) {
        // Wraps the plain builder so Create's helpers, such as createItemOnBeltLike, are
        // available.
        CreateSceneBuilder s = new CreateSceneBuilder(builder);
        s.title(id, title);
        SceneLayout.floor(s, u, 5);
        // Reads exactly nine slots, so a shorter ingredients array throws and extra entries are
        // ignored; null slots leave that grid cell empty. Index i maps row by row to x = 1 + i %
        // 3, z = 1 + i / 3, so for example i = 5 goes to x = 3, z = 2.
        for (int i = 0; i < 9; i++) if (ingredients[i] != null) {
            class_2338 p = u.grid().at(1 + i % 3, 1, 1 + i / 3);
            s.world().setBlock(p, AllBlocks.DEPOT.getDefaultState(), false);
            s.world().showSection(u.select().position(p), class_2350.field_11033);
            s.world().createItemOnBeltLike(p, class_2350.field_11036, new class_1799(ingredients[i]));
            // The five-tick pause per slot makes the depots appear one after another instead of
            // all at once.
            s.idle(5);
        }
        s.overlay().showText(120).attachKeyFrame().text(recipe)
            .pointAt(u.vector().topOf(2, 1, 2)).placeNearTarget();
        s.idle(130);

        // Hides the whole 3x3 area up to y = 2, which includes the items resting on the depots,
        // before it is overwritten.
        s.world().hideSection(u.select().fromTo(1, 1, 1, 3, 2, 3), class_2350.field_11036);
        s.idle(25);
        // Sets the same region to one block state after the hide animation has finished, so no
        // depot is left behind when the result appears at the centre.
        s.world().setBlocks(u.select().fromTo(1, 1, 1, 3, 2, 3), class_2246.field_10124.method_9564(), false);
        // Chooses between two ways of showing the result: if its item exposes a block, that block
        // is placed at the centre cell; otherwise the result goes on a depot as a stack of count
        // items.
        if (result.method_8389() instanceof class_1747 blockItem) {
            s.world().setBlock(u.grid().at(2, 1, 2), blockItem.method_7711().method_9564(), false);
            s.world().showSection(u.select().position(2, 1, 2), class_2350.field_11033);
        } else {
            s.world().setBlock(u.grid().at(2, 1, 2), AllBlocks.DEPOT.getDefaultState(), false);
            s.world().showSection(u.select().position(2, 1, 2), class_2350.field_11033);
            s.world().createItemOnBeltLike(u.grid().at(2, 1, 2), class_2350.field_11036, new class_1799(result, count));
        }
        // The item icon uses count as well, so it shows the crafted amount, for example 4 for the
        // bricks and 8 for the glass.
        s.overlay().showControls(u.vector().topOf(2, 1, 2), Pointing.DOWN, 45).withItem(new class_1799(result, count));
        s.idle(55);
        s.overlay().showText(125).attachKeyFrame().text(use)
            .pointAt(u.vector().centerOf(2, 1, 2)).placeNearTarget();
        s.idle(135);
        s.markAsFinished();
    }

    /**
     * Slots 0 and 2 are empty, slots 1 and 4 hold one item and the other five hold a second item,
     * which gives the five-plus-two split named in the recipe text.
     */
    public static void diamondWhisk(SceneBuilder s, SceneBuildingUtil u) {
        craft(
            s,
            u,
            "diamond_whisk_crafting",
            "Crafting the Diamond Whisk",
            new class_1935[]{null, AllItems.ANDESITE_ALLOY.get(), null,
                class_1802.field_8477, AllItems.ANDESITE_ALLOY.get(), class_1802.field_8477, class_1802.field_8477,
                class_1802.field_8477, class_1802.field_8477},
            ModMachines.diamondWhisk(),
            1,
            "Use a Crafting Table: 5 Diamonds and 2 Andesite Alloys in this arrangement.",
            "This whisk makes the Diamond Mechanical Mixer. Upgrade it with a Netherite Upgrade Smithing Template and a Netherite Ingot at a Smithing Table."
        );
    }

    /**
     * Only slots 1, 4 and 7 are filled, forming the middle column of three items read top to
     * bottom.
     */
    public static void diamondMixer(SceneBuilder s, SceneBuildingUtil u) {
        craft(
            s,
            u,
            "diamond_mixer_crafting",
            "Crafting the Diamond Mechanical Mixer",
            new class_1935[]{null, AllBlocks.COGWHEEL.get(), null,
                null, AllBlocks.ANDESITE_CASING.get(), null,
                null, ModMachines.diamondWhisk(), null},
            ModMachines.diamondMixer(),
            1,
            "Craft a Cogwheel above an Andesite Casing and a Diamond Whisk below it.",
            "Place this mixer two blocks above a Basin and supply rotation. It processes sulfur recipes; diamond and netherite multiplication require the Netherite tier."
        );
    }

    /**
     * Corners, edges and centre each hold one item type, giving the four-four-one split the text
     * describes; four blocks are produced.
     */
    public static void bricks(SceneBuilder s, SceneBuildingUtil u) {
        craft(
            s, u, "refractory_bricks_crafting", "Refractory Bricks",
            new class_1935[]{class_1802.field_8621, class_1802.field_8696, class_1802.field_8621,
                class_1802.field_8696, class_1802.field_8155, class_1802.field_8696,
                class_1802.field_8621, class_1802.field_8696, class_1802.field_8621},
            ModThermalMaterials.refractoryBricks(), 4,
            "Craft 4 Refractory Bricks from 4 Bricks, 4 Clay Balls and 1 Nether Quartz.",
            "Use these non-flammable blocks for factory walls and hot processing areas. They do not grant fire resistance to players or prevent every explosion."
        );
    }

    /**
     * The sheet is fetched once and reused in the four edge slots around the casing in the centre.
     */
    public static void cladding(SceneBuilder s, SceneBuildingUtil u) {
        var temperedSheet = ModThermalMaterials.temperedSheet();
        craft(
            s, u, "refractory_cladding_crafting", "Heat-Resistant Cladding",
            new class_1935[]{null, temperedSheet, null,
                temperedSheet, AllBlocks.ANDESITE_CASING.get(), temperedSheet,
                null, temperedSheet, null},
            ModThermalMaterials.refractoryCladding(), 4,
            "Surround an Andesite Casing with 4 Tempered Sheets to craft 4 Cladding blocks.",
            "Cladding is a non-flammable metal building block for machinery rooms and lava channels. It is not an explosion-proof shield."
        );
    }

    /**
     * Eight glass slots surround the sheet in the centre, and the output count of 8 matches them.
     */
    public static void glass(SceneBuilder s, SceneBuildingUtil u) {
        craft(
            s, u, "refractory_glass_crafting", "Refractory Glass",
            new class_1935[]{class_1802.field_8280, class_1802.field_8280, class_1802.field_8280,
                class_1802.field_8280, ModThermalMaterials.temperedSheet(), class_1802.field_8280,
                class_1802.field_8280, class_1802.field_8280, class_1802.field_8280},
            ModThermalMaterials.refractoryGlass(), 8,
            "Surround 1 Tempered Sheet with 8 Glass blocks to craft 8 Refractory Glass.",
            "Build transparent, non-flammable viewing windows around hot machinery. The dropped block item is also fire-resistant."
        );
    }

    /** Reuses the overheat sensor crafting scene from the workshop scenes. */
    public static void sensorCrafting(SceneBuilder s, SceneBuildingUtil u) {
        MechanicalWorkshopScenes.overheat_sensor(s, u);
    }

    /**
     * Runs on the plain SceneBuilder because it needs no Create belt or depot helpers.
     */
    public static void sensor(SceneBuilder s, SceneBuildingUtil u) {
        s.title("overheat_sensor_operation", "Reading Heat with Redstone");
        SceneLayout.floor(s, u, 5);
        // Places the source, sensor and lamp in one row along x, so the row shown next covers all
        // three.
        class_2338 source = u.grid().at(1, 1, 2);
        class_2338 sensor = u.grid().at(2, 1, 2);
        class_2338 lamp = u.grid().at(3, 1, 2);
        s.world().setBlock(source, AllBlocks.BLAZE_BURNER.getDefaultState().method_11657(BlazeBurnerBlock.HEAT_LEVEL, BlazeBurnerBlock.HeatLevel.SMOULDERING), false);
        // The sensor starts with a fixed facing so that its dial face points toward the lamp at x
        // = 3 and away from the burner.
        s.world().setBlock(sensor, ModThermalMachines.sensor().method_9564().method_11657(OverheatSensorBlock.FACING, class_2350.field_11034), false);
        s.world().setBlock(lamp, class_2246.field_10524.method_9564(), false);
        s.world().showSection(u.select().fromTo(1, 1, 2, 3, 1, 2), class_2350.field_11033);

        // Three stages, each lasting 110 ticks. Each stage updates the burner, the sensor and the
        // lamp at once, so the three always show the same level.
        for (int stage = 0; stage < 3; stage++) {
            // Copies the loop counter into a local that never changes, because the lambdas below
            // can only capture such a value.
            int heat = stage;
            // Stage 0 gives SMOULDERING, 1 gives KINDLED and 2 gives SEETHING, matching the
            // plain-heat and superheat captions.
            s.world().modifyBlock(source, state -> state.method_11657(BlazeBurnerBlock.HEAT_LEVEL, heat == 2
                ? BlazeBurnerBlock.HeatLevel.SEETHING : heat == 1
                    ? BlazeBurnerBlock.HeatLevel.KINDLED : BlazeBurnerBlock.HeatLevel.SMOULDERING), false);
            // The sensor's HEAT property takes the stage number directly (0, 1 or 2), not the
            // signal strength from the captions.
            s.world().modifyBlock(sensor, state -> state.method_11657(OverheatSensorBlock.HEAT, heat), false);
            // The lamp turns on for any heat above zero, so it stays off in stage 0 and on in
            // stages 1 and 2.
            s.world().modifyBlock(lamp, state -> state.method_11657(class_2741.field_12548, heat > 0), false);
            s.overlay().showText(100).attachKeyFrame().text(stage == 0
                ? "Place the sensor beside the heat source. Rotate its dial face away from the heater: only this face emits redstone."
                : stage == 1
                    ? "Ordinary fire, lava, a heated burner or an exchanger running on ordinary lava: signal 7."
                    : "Superheated Lava, blue fire, a superheated burner or an exchanger running on Superheated Lava: signal 15.")
                .pointAt(u.vector().centerOf(sensor)).placeNearTarget();
            s.idle(110);
        }
        s.overlay().showText(110).attachKeyFrame().text("Take the signal from the dial face. Use a comparator to distinguish 7 from 15. Do not feed the output directly back into the heater you are measuring.")
            .pointAt(u.vector().centerOf(sensor)).placeNearTarget();
        s.idle(120);
        s.markAsFinished();
    }

    public static void sheets(SceneBuilder builder, SceneBuildingUtil u) {
        CreateSceneBuilder s = new CreateSceneBuilder(builder);
        s.title("thermal_sheets", "Heating and Quenching Iron Sheets");
        SceneLayout.floor(s, u, 7);

        // Every belt segment is pointed at this start position, so the five blocks act as one
        // belt.
        class_2338 controller = u.grid().at(1, 1, 3);
        class_2338 hotSpout = u.grid().at(2, 3, 3);
        class_2338 coldSpout = u.grid().at(4, 3, 3);
        for (int x = 1; x <= 5; x++) {
            class_2338 pos = u.grid().at(x, 1, 3);
            // Index runs from 0 to 4 and must stay below beltLength 5. The first block is marked
            // START, the last END, and the rest MIDDLE.
            int index = x - 1;
            s.world().setBlock(pos, AllBlocks.BELT.getDefaultState()
                .method_11657(BeltBlock.SLOPE, BeltSlope.HORIZONTAL)
                .method_11657(BeltBlock.PART, x == 1 ? BeltPart.START : x == 5 ? BeltPart.END : BeltPart.MIDDLE)
                .method_11657(class_2741.field_12481, class_2350.field_11034), false);
            s.world().modifyBlockEntity(pos, BeltBlockEntity.class, be -> {
                // Marked virtual so the block entity runs inside the scene rather than as a live
                // machine.
                be.markVirtual();
                be.setController(controller);
                be.beltLength = 5;
                be.index = index;
                // Belt speed matches the motor's kinetic speed set below (both -32).
                be.setSpeed(-32f);
            });
        }

        s.world().setBlock(u.grid().at(1, 1, 2), AllBlocks.CREATIVE_MOTOR.getDefaultState()
            .method_11657(class_2741.field_12525, class_2350.field_11035), false);
        s.world().setKineticSpeed(u.select().position(1, 1, 2), -32f);
        s.world().setBlock(hotSpout, AllBlocks.SPOUT.getDefaultState(), false);
        s.world().setBlock(coldSpout, AllBlocks.SPOUT.getDefaultState(), false);
        s.world().showSection(u.select().fromTo(1, 1, 2, 5, 3, 3), class_2350.field_11033);
        s.idle(25);

        // The sheet is placed at x = 2, directly beneath the hot spout two blocks above.
        var sheet = s.world().createItemOnBelt(u.grid().at(2, 1, 3), class_2350.field_11036,
            AllItems.IRON_SHEET.asStack());
        // Stalled so the item waits under the spout during the pour and the swap that follows.
        s.world().stallBeltItem(sheet, true);
        s.overlay().showControls(u.vector().topOf(hotSpout), Pointing.DOWN, 40)
            .withItem(new class_1799(class_1802.field_8187));
        s.idle(50);
        s.overlay().showText(125).attachKeyFrame().text("The first Spout heats 1 Iron Sheet with 250 mB of ordinary Lava. No mixer or Blaze Burner is needed. Supply rotation to the belt through its pulley.")
            .pointAt(u.vector().centerOf(hotSpout)).placeNearTarget();
        s.idle(135);

        // The item is only changed to a heated sheet after pourSheet's 25-tick pour has run, so
        // the swap shows up once the pour is over.
        pourSheet(s, u, hotSpout, class_3612.field_15908);
        s.world().changeBeltItemTo(sheet, new class_1799(ModThermalMaterials.heatedSheet()));
        s.overlay().showControls(u.vector().topOf(2, 1, 3), Pointing.DOWN, 40)
            .withItem(new class_1799(ModThermalMaterials.heatedSheet()));
        s.idle(50);
        // Releases the item for 30 ticks and stalls it again, so it moves along the belt toward
        // the second spout at x = 4.
        s.world().stallBeltItem(sheet, false);
        s.idle(30);
        s.world().stallBeltItem(sheet, true);
        s.overlay().showControls(u.vector().topOf(coldSpout), Pointing.DOWN, 40)
            .withItem(new class_1799(class_1802.field_8705));
        s.idle(50);
        s.overlay().showText(110).attachKeyFrame().text("The second Spout quenches the Heated Iron Sheet with 250 mB of water. The result is a Tempered Iron Sheet.")
            .pointAt(u.vector().centerOf(coldSpout)).placeNearTarget();
        s.idle(120);

        pourSheet(s, u, coldSpout, class_3612.field_15910);
        s.world().changeBeltItemTo(sheet, new class_1799(ModThermalMaterials.temperedSheet()));
        s.overlay().showControls(u.vector().topOf(4, 1, 3), Pointing.DOWN, 40)
            .withItem(new class_1799(ModThermalMaterials.temperedSheet()));
        s.idle(50);
        // The final 15-tick release moves the tempered sheet on before it stops for the closing
        // caption.
        s.world().stallBeltItem(sheet, false);
        s.idle(15);
        s.world().stallBeltItem(sheet, true);
        s.overlay().showText(115).attachKeyFrame().text("Tempered Sheets are used in Heat-Resistant Cladding and Refractory Glass. Keep the Lava and water supplies separate; this belt automates both steps.")
            .pointAt(u.vector().centerOf(5, 1, 3)).placeNearTarget();
        s.idle(125);
        s.markAsFinished();
    }

    /**
     * Modifies only the spout's block entity and effects, never the belt item, so callers must
     * swap the item themselves after it returns.
     */
    private static void pourSheet(CreateSceneBuilder s, SceneBuildingUtil u, class_2338 spout, class_3611 fluid) {
        // Fills the spout's main tank with 20250 of the given fluid and sets processingTicks to
        // 20, so the spout is rendered full and processing while particles fall.
        s.world().modifyBlockEntity(spout, SpoutBlockEntity.class, be -> {
            be.markVirtual();
            SmartFluidTankBehaviour tank = be.getBehaviour(SmartFluidTankBehaviour.TYPE);
            tank.getPrimaryHandler().setFluid(new FluidStack(fluid, 20250L));
            be.processingTicks = 20;
        });
        // Particles use the same fluid as the tank, so lava and water pours look different; they
        // drift slightly downward from the spout.
        s.effects().emitParticles(u.vector().centerOf(spout.method_10074()),
            s.effects().simpleParticleEmitter(FluidFX.getFluidParticle(new FluidStack(fluid, 20250L)), new class_243(0.0, -0.08, 0.0)),
            0.1f, 15);
        // Waits 25 ticks before emptying, which is how long the pour is on screen.
        s.idle(25);
        s.world().modifyBlockEntity(spout, SpoutBlockEntity.class, be -> {
            SmartFluidTankBehaviour tank = be.getBehaviour(SmartFluidTankBehaviour.TYPE);
            // Emptying afterward keeps the spout from staying full between steps in the scene.
            tank.getPrimaryHandler().setFluid(FluidStack.EMPTY);
        });
    }

    public static void workshop(SceneBuilder s, SceneBuildingUtil u) {
        s.title("refractory_workshop", "Building Around Hot Machinery");
        SceneLayout.floor(s, u, 7);
        // The cladding floor covers x 1–5 and z 2–4 at y = 1; the brick walls above run along z =
        // 2 and z = 4.
        for (int x = 1; x <= 5; x++) for (int z = 2; z <= 4; z++)
            s.world().setBlock(u.grid().at(x, 1, z), ModThermalMaterials.refractoryCladding().method_9564(), false);
        for (int x = 1; x <= 5; x++) {
            s.world().setBlock(u.grid().at(x, 2, 4), ModThermalMaterials.refractoryBricks().method_9564(), false);
            s.world().setBlock(u.grid().at(x, 2, 2), ModThermalMaterials.refractoryBricks().method_9564(), false);
        }
        // Brick ends at x = 1 and 5 close the middle row, leaving only x 2–4 at z = 3 open for the
        // channel filled later.
        for (int x : new int[]{1, 5}) s.world().setBlock(u.grid().at(x, 2, 3), ModThermalMaterials.refractoryBricks().method_9564(), false);
        // Only the region shown here is visible, so later placements inside it appear without
        // another showSection call.
        s.world().showSection(u.select().fromTo(1, 1, 2, 5, 2, 4), class_2350.field_11033);
        s.idle(25);
        s.overlay().showText(110).attachKeyFrame().text("Build the floor from Heat-Resistant Cladding and the walls from Refractory Bricks. Both are non-flammable building materials.")
            .pointAt(u.vector().centerOf(1, 1, 2)).placeNearTarget();
        s.idle(120);
        // Places the block state taken from the superheated lava fluid into the three open cells
        // between the walls.
        for (int x = 2; x <= 4; x++) s.world().setBlock(u.grid().at(x, 2, 3), ModFluids.SUPERHEATED_LAVA.method_15785()
            .method_15759(), false);
        s.overlay().showText(110).attachKeyFrame().text("An enclosed channel keeps lava away from walkways. Protection comes from the solid enclosure: these blocks do not cool lava or grant player fire resistance.")
            .pointAt(u.vector().centerOf(3, 2, 3)).placeNearTarget();
        s.idle(120);
        // Overwrites the front wall cells x 2–4 at z = 2 with glass, in front of the lava channel.
        for (int x = 2; x <= 4; x++) s.world().setBlock(u.grid().at(x, 2, 2), ModThermalMaterials.refractoryGlass().method_9564(), false);
        s.overlay().showText(110).attachKeyFrame().text("Replace part of the wall with Refractory Glass to see the contents. These three materials also resist ordinary fire and lava as dropped items.")
            .pointAt(u.vector().centerOf(3, 2, 2)).placeNearTarget();
        s.idle(120);
        s.markAsFinished();
    }

    /**
     * The class has only static scene methods, so the private constructor prevents creating
     * instances.
     */
    private ThermalMaterialScenes() {}
}
