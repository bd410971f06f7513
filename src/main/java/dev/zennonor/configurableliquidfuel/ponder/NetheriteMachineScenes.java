/*
 * Builds Ponder tutorial scenes for the netherite mixer. crafting shows the recipe chain as item
 * hints over two blocks, then swaps them for a basin and mixer stack. netheriteFactory and
 * diamondFactory both call factory with a flag that picks the titles, input items, counts and
 * whether a millstone recycling segment is added. factory lays a checkered 9x9 plate, places the
 * machines through the belt and beltFunnel helpers, then scripts the filter, inputs, a mixing run
 * and the output. Each scene is a timeline: instructions play in call order, and the idle calls
 * set the ticks between them.
 */
package dev.zennonor.configurableliquidfuel.ponder;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.AllItems;
import com.simibubi.create.content.kinetics.belt.BeltBlock;
import com.simibubi.create.content.kinetics.belt.BeltBlockEntity;
import com.simibubi.create.content.kinetics.belt.BeltPart;
import com.simibubi.create.content.kinetics.belt.BeltSlope;
import com.simibubi.create.content.kinetics.mixer.MechanicalMixerBlockEntity;
import com.simibubi.create.content.logistics.funnel.BeltFunnelBlock;
import com.simibubi.create.content.processing.basin.BasinBlock;
import com.simibubi.create.content.processing.basin.BasinBlockEntity;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import com.simibubi.create.foundation.ponder.CreateSceneBuilder;

import dev.zennonor.configurableliquidfuel.registry.ModFluids;
import dev.zennonor.configurableliquidfuel.registry.ModMachines;
import dev.zennonor.configurableliquidfuel.registry.ModSulfur;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.createmod.ponder.foundation.PonderScene;
import net.createmod.ponder.foundation.instruction.PonderInstruction;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3341;

/**
 * Stateless holder of scene builders; the private constructor keeps it from being instantiated.
 */
public final class NetheriteMachineScenes {
    /**
     * The crafter at (1,1,2) and smithing block at (3,1,2) are later hidden by one fromTo
     * selection, which also spans (2,1,2), where the basin is then placed.
     */
    public static void crafting(SceneBuilder builder, SceneBuildingUtil util) {
        builder.title("netherite_mixer_crafting", "Building a Netherite Mechanical Mixer");
        ProductionScenes.floor(builder, util);
        class_2338 crafter = util.grid().at(1, 1, 2), smithing = util.grid().at(3, 1, 2);
        builder.world().setBlock(crafter, class_2246.field_9980.method_9564(), false);
        builder.world().setBlock(smithing, class_2246.field_16329.method_9564(), false);
        builder.world().showSection(util.select().position(crafter), class_2350.field_11033);
        builder.overlay().showText(105).attachKeyFrame()
            .text("Craft a Diamond Whisk from 5 Diamonds and 2 Andesite Alloys.")
            .pointAt(util.vector().topOf(crafter)).placeNearTarget();
        // Each hint lasts 40 ticks and the idle after it is 45, so consecutive hints never
        // overlap; the stack count of 5 makes the hint display the quantity needed.
        builder.overlay().showControls(util.vector().topOf(crafter), Pointing.DOWN, 40)
            .withItem(new class_1799(class_1802.field_8477, 5));
        builder.idle(45);
        builder.overlay().showControls(util.vector().topOf(crafter), Pointing.DOWN, 40)
            .withItem(AllItems.ANDESITE_ALLOY.asStack());
        builder.idle(45);
        builder.overlay().showControls(util.vector().topOf(crafter), Pointing.DOWN, 45)
            .withItem(new class_1799(ModMachines.diamondWhisk()));
        builder.idle(50);
        // The keyframe follows the last idle, so jumping to it starts at the smithing step.
        builder.addKeyframe();

        builder.world().showSection(util.select().position(smithing), class_2350.field_11033);
        builder.overlay().showText(145)
            .text("At a Smithing Table, combine the Diamond Whisk, a Netherite Upgrade Smithing Template and 1 Netherite Ingot.")
            .pointAt(util.vector().topOf(smithing)).placeNearTarget();
        // One hint per 45-tick slot, shown in the array's order, so reordering the array reorders
        // the on-screen sequence.
        for (class_1935 item : new class_1935[] {
            ModMachines.diamondWhisk(), class_1802.field_41946, class_1802.field_22020 }) {
            builder.overlay().showControls(util.vector().topOf(smithing), Pointing.DOWN, 40)
                .withItem(new class_1799(item));
            builder.idle(45);
        }
        builder.overlay().showControls(util.vector().topOf(smithing), Pointing.DOWN, 45)
            .withItem(new class_1799(ModMachines.netheriteWhisk()));
        builder.idle(55);
        builder.addKeyframe();

        builder.overlay().showText(145)
            .text("Craft a Netherite Mechanical Mixer from the Netherite Whisk, an Andesite Casing and a Cogwheel.")
            .pointAt(util.vector().topOf(crafter)).placeNearTarget();
        for (class_1935 item : new class_1935[] {
            ModMachines.netheriteWhisk(), AllBlocks.ANDESITE_CASING.get(), AllBlocks.COGWHEEL.get() }) {
            builder.overlay().showControls(util.vector().topOf(crafter), Pointing.DOWN, 40)
                .withItem(new class_1799(item));
            builder.idle(45);
        }
        // The crafter and smithing block leave upward before the new blocks are set, so the basin
        // placed at (2,1,2) does not share the frame with them.
        builder.world().hideSection(util.select().fromTo(1, 1, 2, 3, 1, 2), class_2350.field_11036);
        builder.idle(25);
        class_2338 basin = util.grid().at(2, 1, 2), mixer = util.grid().at(2, 3, 2);
        builder.world().setBlock(basin, AllBlocks.BASIN.getDefaultState(), false);
        builder.world().setBlock(mixer, ModMachines.mixer().method_9564(), false);
        builder.world().showSection(util.select().fromTo(2, 1, 2, 2, 3, 2), class_2350.field_11033);
        // markVirtual lets the block entity run inside the ponder world; the mixer is then started
        // directly with speed 64 and 60 processing ticks, because nothing has been put in the
        // basin.
        builder.world().modifyBlockEntity(mixer, MechanicalMixerBlockEntity.class, be -> {
            be.markVirtual(); be.setSpeed(64); be.processingTicks = 60; be.startProcessingBasin();
        });
        builder.overlay().showText(105).attachKeyFrame()
            .text("Only this mixer performs the special diamond and netherite recipes. It can also turn 1 Netherite Ingot into 4 Netherite Scrap without heat.")
            .pointAt(util.vector().centerOf(2, 3, 2)).placeNearTarget();
        // 115 ticks covers the 105-tick text with a short pause after it.
        builder.idle(115);
        builder.markAsFinished();
    }

    /**
     * The two public entry points differ only in the flag passed to factory.
     */
    public static void netheriteFactory(SceneBuilder builder, SceneBuildingUtil util) { factory(builder, util, false); }
    public static void diamondFactory(SceneBuilder builder, SceneBuildingUtil util) { factory(builder, util, true); }

    /**
     * With diamonds true the input is 2 of the first item and the millstone segment is skipped;
     * with false the input is 1 item plus one field_22021 stack, and the recycling segment runs
     * before the closing text.
     */
    private static void factory(SceneBuilder builder, SceneBuildingUtil util, boolean diamonds) {
        // The wrapper supplies the Create-specific world calls used below, such as belt items and
        // kinetic speeds.
        CreateSceneBuilder scene = new CreateSceneBuilder(builder);
        scene.title(diamonds ? "diamond_factory" : "netherite_factory", diamonds ? "Diamond Production Line" : "Netherite Production Line");
        // Plate origin 0,0 with size 9 matches the 0..8 loops that lay the floor.
        scene.configureBasePlate(0, 0, 9);
        // Restricts the rendered scene to the 9x9 plate
        scene.addInstruction(new PonderInstruction() {
            // Returning true completes the instruction after one tick, so the bounds are set once;
            // 0..8 in x and z and 0..5 in height cover the plate and the mixer at y=4.
            @Override public boolean isComplete() { return true; }
            @Override public void tick(PonderScene world) { world.getWorld().setBounds(new class_3341(0, 0, 0, 8, 5, 8)); }
        });
        // 0.72 shrinks the view so the wider 9x9 plate fits on screen.
        scene.scaleSceneView(0.72f);
        // Everything is cleared first, so only blocks placed by this method appear. The floor
        // alternates by parity: (0,0) has x+z=0, even, giving the first block; (1,0) gives 1, odd,
        // the second.
        scene.world().setBlocks(util.select().everywhere(), class_2246.field_10124.method_9564(), false);
        for (int x = 0; x < 9; x++) for (int z = 0; z < 9; z++)
            scene.world().setBlock(util.grid().at(x, 0, z),
                ((x + z) % 2 == 0 ? class_2246.field_10491 : class_2246.field_10107).method_9564(), false);
        scene.showBasePlate();

        // Burner, basin and mixer share x=4, z=3 at heights 1, 2 and 4, so the mixer head sits two
        // blocks above the basin.
        class_2338 basin = util.grid().at(4, 2, 3), burner = util.grid().at(4, 1, 3), mixer = util.grid().at(4, 4, 3);
        scene.world().setBlock(burner, AllBlocks.BLAZE_BURNER.getDefaultState()
            .method_11657(BlazeBurnerBlock.HEAT_LEVEL, BlazeBurnerBlock.HeatLevel.SEETHING), false);
        scene.world().setBlock(basin, AllBlocks.BASIN.getDefaultState().method_11657(BasinBlock.FACING, class_2350.field_11035), false);
        scene.world().setBlock(mixer, ModMachines.mixer().method_9564(), false);
        // The input belt runs x 0..3 at z=3 and ends under the funnel at (3,2,3) next to the
        // basin; the output belt runs x 4..7 at z=4 toward the funnel at (7,2,4) and the block at
        // (8,2,4).
        belt(scene, util, 0, 1, 3, 4);
        belt(scene, util, 4, 1, 4, 4);
        scene.world().setBlock(util.grid().at(3, 2, 3), beltFunnel(), false);
        scene.world().setBlock(util.grid().at(8, 2, 4), class_2246.field_16328.method_9564(), false);
        scene.world().setBlock(util.grid().at(7, 2, 4), beltFunnel(), false);

        // Cogwheel, shaft and motor stacked in column x=5 beside the mixer; the whole column gets
        // speed -64 below, the same magnitude as the mixer speed set later.
        scene.world().setBlock(util.grid().at(5, 4, 3), AllBlocks.COGWHEEL.getDefaultState()
            .method_11657(class_2741.field_12496, class_2350.class_2351.field_11052), false);
        scene.world().setBlock(util.grid().at(5, 3, 3), AllBlocks.SHAFT.getDefaultState()
            .method_11657(class_2741.field_12496, class_2350.class_2351.field_11052), false);
        scene.world().setBlock(util.grid().at(5, 2, 3), AllBlocks.CREATIVE_MOTOR.getDefaultState()
            .method_11657(class_2741.field_12525, class_2350.field_11036), false);
        // These two motors get -32, the speed the belt helper gives every belt segment.
        scene.world().setBlock(util.grid().at(0, 1, 2), AllBlocks.CREATIVE_MOTOR.getDefaultState()
            .method_11657(class_2741.field_12525, class_2350.field_11035), false);
        scene.world().setKineticSpeed(util.select().position(0, 1, 2), -32f);
        scene.world().setBlock(util.grid().at(7, 1, 5), AllBlocks.CREATIVE_MOTOR.getDefaultState()
            .method_11657(class_2741.field_12525, class_2350.field_11043), false);
        scene.world().setKineticSpeed(util.select().position(7, 1, 5), -32f);
        // (7,1,5) has z=5, outside the z 2..4 range of the next selection, so it must be shown on
        // its own.
        scene.world().showSection(util.select().position(7, 1, 5), class_2350.field_11033);
        scene.world().showSection(util.select().fromTo(0, 1, 2, 8, 4, 4), class_2350.field_11033);
        scene.world().setKineticSpeed(util.select().fromTo(5, 2, 3, 5, 4, 3), -64f);
        scene.overlay().showText(115).attachKeyFrame()
            .text("Build the processing module: input belt, Netherite Mechanical Mixer and Basin, superheated burner, then an output belt and storage.")
            .pointAt(util.vector().centerOf(basin)).placeNearTarget();
        scene.idle(125); scene.addKeyframe();

        // The result stack of 4 is reused for the output belt item and the output hint; the filter
        // and filter hint use a fresh count-1 stack of its item.
        class_1799 result = new class_1799(diamonds ? class_1802.field_8477 : class_1802.field_22020, 4);
        scene.world().modifyBlockEntity(basin, BasinBlockEntity.class, be ->
            be.getFilter().setFilter(new class_1799(result.method_7909())));
        scene.overlay().showControls(util.vector().centerOf(basin), Pointing.RIGHT, 50)
            .withItem(new class_1799(result.method_7909()));
        scene.idle(55);
        scene.overlay().showText(100)
            .text("Set the Basin recipe filter to the desired output. This keeps netherite multiplication separate from the scrap recipe.")
            .pointAt(util.vector().centerOf(basin)).placeNearTarget();
        scene.idle(110); scene.addKeyframe();

        // Inputs appear at the input belt's first segment; the 35-tick idles space them apart on
        // the belt.
        scene.world().createItemOnBelt(util.grid().at(0, 1, 3), class_2350.field_11039,
            new class_1799(diamonds ? class_1802.field_8477 : class_1802.field_22020, diamonds ? 2 : 1));
        scene.idle(35);
        if (!diamonds) {
            scene.world().createItemOnBelt(util.grid().at(0, 1, 3), class_2350.field_11039,
                new class_1799(class_1802.field_22021));
            scene.idle(35);
        }
        scene.world().createItemOnBelt(util.grid().at(0, 1, 3), class_2350.field_11039,
            new class_1799(ModSulfur.sulfurPowder()));
        // The basin gets 1000 units of superheated lava here; the call with 0 later empties it.
        ProductionScenes.liquid(scene, basin, ModFluids.SUPERHEATED_LAVA, 1000);
        scene.overlay().showText(110)
            .text("Keep supplying Sulfur Powder and Superheated Lava. Recycling the solid resources does not replace these ingredients.")
            .pointAt(util.vector().centerOf(basin)).placeNearTarget();
        scene.idle(120);

        // The belt items are removed because the basin inventory is filled directly below, so the
        // run does not wait on the belt carrying them in.
        for (int x = 0; x < 4; x++) scene.world().removeItemsFromBelt(util.grid().at(x, 1, 3));
        scene.world().modifyBlockEntity(basin, BasinBlockEntity.class, be -> {
            be.markVirtual();
            // Clearing first makes slots 0 to 2 hold only the stacks listed below.
            be.getInputInventory().method_5448();
            be.getInputInventory().setStackInSlot(0, new class_1799(diamonds ? class_1802.field_8477 : class_1802.field_22020, diamonds ? 2 : 1));
            be.getInputInventory().setStackInSlot(1, new class_1799(ModSulfur.sulfurPowder()));
            if (!diamonds) be.getInputInventory().setStackInSlot(2, new class_1799(class_1802.field_22021));
        });
        // Same direct start as in crafting: 60 processing ticks at speed 64, well within the
        // following 100-tick idle.
        scene.world().modifyBlockEntity(mixer, MechanicalMixerBlockEntity.class, be -> {
            be.markVirtual(); be.setSpeed(64); be.processingTicks = 60; be.startProcessingBasin();
        });
        scene.idle(100);
        // After the run the basin is emptied of items and lava, and the result is placed on the
        // output belt instead of coming from a real recipe.
        scene.world().modifyBlockEntity(basin, BasinBlockEntity.class, be -> {
            be.getInputInventory().method_5448(); be.getOutputInventory().method_5448();
        });
        ProductionScenes.liquid(scene, basin, ModFluids.SUPERHEATED_LAVA, 0);
        // (4,1,4) is the output belt's first segment.
        scene.world().createItemOnBelt(util.grid().at(4, 1, 4), class_2350.field_11043, result);
        scene.effects().indicateSuccess(basin);
        scene.overlay().showControls(util.vector().topOf(5, 1, 4), Pointing.DOWN, 70).withItem(result);
        scene.idle(80); scene.addKeyframe();

        scene.overlay().showText(135)
            .text(diamonds ? "Split the 4 Diamonds: return 2 to the input and send 2 to storage. Repeat while powder and lava are supplied."
                           : "Split the 4 Ingots: return 1 to the input, recycle 1 into scrap and store the remaining 2. Buffer the extra scrap.")
            .pointAt(util.vector().topOf(6, 1, 4)).placeNearTarget();
        scene.idle(145);
        // The hint at the input start shows the returned share: 2 of 4 diamonds, or 1 of 4 ingots.
        scene.overlay().showControls(util.vector().topOf(0, 1, 3), Pointing.DOWN, 70)
            .withItem(new class_1799(result.method_7909(), diamonds ? 2 : 1));
        scene.idle(145);
        // Netherite only: a millstone on a motor at x=2, z=6, spun at 32, demonstrates turning 1
        // ingot into 4 scrap.
        if (!diamonds) {
            scene.addKeyframe();
            class_2338 mill = util.grid().at(2, 2, 6);
            scene.world().setBlock(mill, AllBlocks.MILLSTONE.getDefaultState(), false);
            scene.world().setBlock(util.grid().at(2, 1, 6), AllBlocks.CREATIVE_MOTOR.getDefaultState()
                .method_11657(class_2741.field_12525, class_2350.field_11036), false);
            scene.world().showSection(util.select().fromTo(2, 1, 6, 2, 2, 6), class_2350.field_11033);
            scene.world().setKineticSpeed(util.select().fromTo(2, 1, 6, 2, 2, 6), 32f);
            scene.overlay().showControls(util.vector().topOf(mill), Pointing.DOWN, 50)
                .withItem(new class_1799(class_1802.field_22020));
            scene.idle(55);
            scene.overlay().showText(135)
                .text("Recycling module: 1 Ingot gives 4 Netherite Scrap in a Millstone, Crushing Wheels or another Netherite Mechanical Mixer. Route the scrap back to the input.")
                .pointAt(util.vector().centerOf(mill)).placeNearTarget();
            scene.idle(145);
            scene.overlay().showControls(util.vector().topOf(mill), Pointing.DOWN, 70)
                .withItem(new class_1799(class_1802.field_22021, 4));
            scene.idle(85);
        }
        scene.overlay().showText(100).attachKeyFrame()
            .text("Use filtered Brass Funnels to control the return flow. Connect the modules with additional belts and keep excess output moving to storage.")
            .pointAt(util.vector().topOf(3, 2, 3)).placeNearTarget();
        scene.idle(110); scene.markAsFinished();
    }

    /**
     * Retracted brass belt funnel with the boolean state off; both funnels at (3,2,3) and (7,2,4)
     * use this same facing.
     */
    private static class_2680 beltFunnel() {
        return AllBlocks.BRASS_BELT_FUNNEL.getDefaultState()
            .method_11657(class_2741.field_12481, class_2350.field_11039)
            .method_11657(BeltFunnelBlock.SHAPE, BeltFunnelBlock.Shape.RETRACTED)
            .method_11657(class_2741.field_12484, false);
    }

    /**
     * Lays a horizontal belt of length blocks along +x from (x,y,z). For length 4: i=0 START, i=1
     * and 2 MIDDLE, i=3 END. With length 1 the single block is START, since i==0 is checked first.
     * Every block entity gets the first block as controller, the shared length, its index and
     * speed -32.
     */
    private static void belt(CreateSceneBuilder scene, SceneBuildingUtil util, int x, int y, int z, int length) {
        class_2338 controller = util.grid().at(x, y, z);
        for (int i = 0; i < length; i++) {
            class_2338 position = util.grid().at(x + i, y, z);
            scene.world().setBlock(position, AllBlocks.BELT.getDefaultState()
                .method_11657(BeltBlock.SLOPE, BeltSlope.HORIZONTAL)
                .method_11657(BeltBlock.PART, i == 0 ? BeltPart.START : i == length - 1 ? BeltPart.END : BeltPart.MIDDLE)
                .method_11657(class_2741.field_12481, class_2350.field_11034), false);
            // The loop variable changes each pass, so the lambda captures this per-iteration copy.
            int index = i;
            scene.world().modifyBlockEntity(position, BeltBlockEntity.class, be -> {
                be.markVirtual(); be.setController(controller); be.beltLength = length; be.index = index; be.setSpeed(-32);
            });
        }
    }

    private NetheriteMachineScenes() {}
}
