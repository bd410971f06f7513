/*
 * Builds Ponder guide content for the mod: one tag, FAMILY, that groups the mod's items along with
 * several vanilla and Create ones, and a set of storyboards bound to those items. registerTags
 * creates the tag and links each listed item to it. registerScenes maps item keys to scene
 * builders; most builders live in other scene classes, and three are defined here. The three local
 * scenes share one pattern: wipe the borrowed Create schematic, lay a 5x5 checkerboard plate, then
 * script blocks, block-entity state, overlays and idle ticks in the order the viewer sees them.
 */
package dev.zennonor.configurableliquidfuel.ponder;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.kinetics.press.MechanicalPressBlockEntity;
import com.simibubi.create.content.kinetics.press.PressingBehaviour;
import com.simibubi.create.content.processing.basin.BasinBlockEntity;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;

import dev.zennonor.configurableliquidfuel.registry.ModFluids;
import dev.zennonor.configurableliquidfuel.registry.ModMachines;
import dev.zennonor.configurableliquidfuel.registry.ModSulfur;
import dev.zennonor.configurableliquidfuel.registry.ModSulfurIndustry;
import dev.zennonor.configurableliquidfuel.registry.ModThermalMachines;
import dev.zennonor.configurableliquidfuel.registry.ModThermalMaterials;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.element.ElementLink;
import net.createmod.ponder.api.element.EntityElement;
import net.createmod.ponder.api.registration.PonderPlugin;
import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.createmod.ponder.api.registration.PonderTagRegistrationHelper;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidConstants;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_2246;
import net.minecraft.class_2350;
import net.minecraft.class_2358;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3612;
import net.minecraft.class_7923;

/**
 * Ponder reaches this class through the PonderPlugin interface, calling registerTags and
 * registerScenes; getModId reports the same namespace that FAMILY uses.
 */
public final class SuperheatedLavaPonderPlugin implements PonderPlugin {
    /**
     * Id of the one tag used here; registerTags builds the tag from it, and every addStoryBoard
     * call below passes it as the scene's tag.
     */
    private static final class_2960 FAMILY = new class_2960("createlavafedburners", "production");

    @Override
    public void registerTags(final PonderTagRegistrationHelper<class_2960> helper) {
        // The superheated lava bucket serves as the tag's icon, and addToIndex lists the tag in
        // Ponder's tag index before register() completes it.
        helper.registerTag(FAMILY)
                .title("Superheated Lava and Sulfur")
                .description(
                        "Follow the production chain: netherrack, sulfur, powder, mixture and Superheated Lava.")
                .item(ModFluids.SUPERHEATED_LAVA_BUCKET, true, true).addToIndex().register();
        // The array holds 31 entries typed as class_1935, so mod items, values returned by
        // registry helpers and vanilla class_1802 constants can sit in one list.
        final class_1935[] items = {ModFluids.SUPERHEATED_LAVA_BUCKET, ModSulfur.stonePiece(),
                ModSulfur.sulfurPiece(), ModSulfur.sulfur(), ModSulfur.sulfurPowder(), ModSulfurIndustry.sulfurReagent(),
                ModSulfurIndustry.rubber(), ModSulfurIndustry.rubberSoles(), ModSulfurIndustry.ironRepairKit(),
                ModSulfurIndustry.goldRepairKit(), ModSulfurIndustry.diamondRepairKit(),
                ModSulfurIndustry.netheriteRepairKit(), ModSulfurIndustry.tunnelingCharge(),
                ModSulfurIndustry.advancedTunnelingCharge(), ModSulfurIndustry.rubberBlock(),
                ModSulfur.zincSulfurMixture(), class_1802.field_8328, class_1802.field_8054,
                ModMachines.diamondWhisk(), ModMachines.netheriteWhisk(), ModMachines.mixer(),
                ModMachines.diamondMixer(), ModThermalMachines.exchanger(), ModThermalMaterials.heatedSheet(),
                ModThermalMaterials.temperedSheet(), ModThermalMaterials.refractoryBricks(),
                ModThermalMaterials.refractoryCladding(), ModThermalMaterials.refractoryGlass(),
                class_1802.field_22020, class_1802.field_22021, class_1802.field_8477};
        // Each entry is converted with method_8389 before the class_7923.field_41178 lookup, and
        // the resulting class_2960 key is linked to FAMILY. An item left out of the array is not
        // listed under the tag, but any scene registered for it below is still attached.
        for (final class_1935 item : items) {
            helper.addTagToComponent(class_7923.field_41178.method_10221(item.method_8389()), FAMILY);
        }
    }

    @Override
    public String getModId() {
        // Same namespace as FAMILY.
        return "createlavafedburners";
    }

    @Override
    public void registerScenes(final PonderSceneRegistrationHelper<class_2960> helper) {
        // Each forComponents call takes one or more class_2960 keys and attaches the storyboards
        // that follow to all of them, so LavaSafetyScenes::melting is shared by the lava bucket
        // and the three refractory blocks. The first argument of addStoryBoard is a Create
        // schematic location that the scene is built on.
        helper.forComponents(
                        class_7923.field_41178.method_10221(ModFluids.SUPERHEATED_LAVA_BUCKET),
                        class_7923.field_41178.method_10221(ModThermalMaterials.refractoryBricks().method_8389()),
                        class_7923.field_41178.method_10221(ModThermalMaterials.refractoryCladding().method_8389()),
                        class_7923.field_41178.method_10221(ModThermalMaterials.refractoryGlass().method_8389()))
                .addStoryBoard(new class_2960("create", "mechanical_mixer/mixing"),
                        LavaSafetyScenes::melting, FAMILY);
        // The exchanger is registered again further down with two more scenes, so a component can
        // gather storyboards from several forComponents calls.
        helper.forComponents(class_7923.field_41178.method_10221(ModThermalMachines.exchanger().method_8389()))
                .addStoryBoard(new class_2960("create", "mechanical_mixer/mixing"),
                        MechanicalWorkshopScenes::heat_exchanger, FAMILY);
        helper.forComponents(class_7923.field_41178.method_10221(ModSulfurIndustry.tunnelingCharge().method_8389()))
                .addStoryBoard(new class_2960("create", "mechanical_mixer/mixing"),
                        MechanicalWorkshopScenes::tunneling_charge, FAMILY);
        helper.forComponents(class_7923.field_41178.method_10221(ModSulfurIndustry.advancedTunnelingCharge().method_8389()))
                .addStoryBoard(new class_2960("create", "mechanical_mixer/mixing"),
                        MechanicalWorkshopScenes::advanced_tunneling_charge, FAMILY);
        helper.forComponents(
                        class_7923.field_41178.method_10221(ModSulfur.stonePiece()),
                        class_7923.field_41178.method_10221(ModSulfur.sulfurPiece()),
                        class_7923.field_41178.method_10221(class_1802.field_8328))
                .addStoryBoard(new class_2960("create", "mechanical_press/compacting"),
                        NetherrackScenes::production, FAMILY);
        // sulfurSafetyScene is defined below; it borrows the compacting schematic but wipes all of
        // its blocks before building.
        helper.forComponents(
                        class_7923.field_41178.method_10221(ModSulfur.sulfurPiece()),
                        class_7923.field_41178.method_10221(ModSulfur.sulfur()))
                .addStoryBoard(new class_2960("create", "mechanical_press/compacting"),
                        SuperheatedLavaPonderPlugin::sulfurSafetyScene, FAMILY);
        helper.forComponents(class_7923.field_41178.method_10221(ModFluids.SUPERHEATED_LAVA_BUCKET))
                .addStoryBoard(new class_2960("create", "mechanical_mixer/mixing"),
                        ProductionScenes::lava, FAMILY);
        helper.forComponents(
                        class_7923.field_41178.method_10221(ModSulfur.sulfurPowder().method_8389()),
                        class_7923.field_41178.method_10221(ModSulfur.sulfur().method_8389()))
                .addStoryBoard(new class_2960("create", "mechanical_mixer/mixing"),
                        ProductionScenes::powder, FAMILY);
        helper.forComponents(class_7923.field_41178.method_10221(ModMachines.diamondWhisk().method_8389()))
                .addStoryBoard(new class_2960("create", "mechanical_mixer/mixing"),
                        ThermalMaterialScenes::diamondWhisk, FAMILY);
        helper.forComponents(class_7923.field_41178.method_10221(ModMachines.diamondMixer().method_8389()))
                .addStoryBoard(new class_2960("create", "mechanical_mixer/mixing"),
                        ThermalMaterialScenes::diamondMixer, FAMILY);
        helper.forComponents(
                        class_7923.field_41178.method_10221(ModThermalMaterials.heatedSheet().method_8389()),
                        class_7923.field_41178.method_10221(ModThermalMaterials.temperedSheet().method_8389()))
                .addStoryBoard(new class_2960("create", "mechanical_mixer/mixing"),
                        ThermalMaterialScenes::sheets, FAMILY);
        helper.forComponents(class_7923.field_41178.method_10221(ModThermalMaterials.refractoryBricks().method_8389()))
                .addStoryBoard(new class_2960("create", "mechanical_mixer/mixing"),
                        ThermalMaterialScenes::bricks, FAMILY);
        helper.forComponents(class_7923.field_41178.method_10221(ModThermalMaterials.refractoryCladding().method_8389()))
                .addStoryBoard(new class_2960("create", "mechanical_mixer/mixing"),
                        ThermalMaterialScenes::cladding, FAMILY);
        helper.forComponents(class_7923.field_41178.method_10221(ModThermalMaterials.refractoryGlass().method_8389()))
                .addStoryBoard(new class_2960("create", "mechanical_mixer/mixing"),
                        ThermalMaterialScenes::glass, FAMILY);
        helper.forComponents(
                        class_7923.field_41178.method_10221(ModThermalMaterials.refractoryBricks().method_8389()),
                        class_7923.field_41178.method_10221(ModThermalMaterials.refractoryCladding().method_8389()),
                        class_7923.field_41178.method_10221(ModThermalMaterials.refractoryGlass().method_8389()))
                .addStoryBoard(new class_2960("create", "mechanical_mixer/mixing"),
                        ThermalMaterialScenes::workshop, FAMILY);
        // advancedTunnelingCharge already got a MechanicalWorkshopScenes scene above; this call
        // adds the automation scene for the same key.
        helper.forComponents(class_7923.field_41178.method_10221(ModSulfurIndustry.advancedTunnelingCharge().method_8389()))
                .addStoryBoard(new class_2960("create", "mechanical_mixer/mixing"),
                        ChargeScenes::automation, FAMILY);
        helper.forComponents(
                        class_7923.field_41178.method_10221(ModSulfurIndustry.sulfurReagent()),
                        class_7923.field_41178.method_10221(ModSulfur.sulfurPowder()))
                .addStoryBoard(new class_2960("create", "mechanical_mixer/mixing"),
                        SulfurIndustryScenes::enrichment, FAMILY);
        helper.forComponents(
                        class_7923.field_41178.method_10221(ModSulfurIndustry.ironRepairKit()),
                        class_7923.field_41178.method_10221(ModSulfurIndustry.goldRepairKit()),
                        class_7923.field_41178.method_10221(ModSulfurIndustry.diamondRepairKit()),
                        class_7923.field_41178.method_10221(ModSulfurIndustry.netheriteRepairKit()))
                .addStoryBoard(new class_2960("create", "mechanical_mixer/mixing"),
                        SulfurIndustryScenes::repair, FAMILY);
        helper.forComponents(
                        class_7923.field_41178.method_10221(ModSulfurIndustry.rubber().method_8389()),
                        class_7923.field_41178.method_10221(ModSulfurIndustry.rubberSoles().method_8389()),
                        class_7923.field_41178.method_10221(ModSulfurIndustry.rubberBlock().method_8389()))
                .addStoryBoard(new class_2960("create", "mechanical_mixer/mixing"),
                        SulfurIndustryScenes::rubber, FAMILY);
        helper.forComponents(class_7923.field_41178.method_10221(ModSulfurIndustry.tunnelingCharge()))
                .addStoryBoard(new class_2960("create", "mechanical_mixer/mixing"),
                        ChargeScenes::normalAutomation, FAMILY);
        helper.forComponents(
                        class_7923.field_41178.method_10221(ModMachines.diamondMixer().method_8389()),
                        class_7923.field_41178.method_10221(ModSulfur.zincSulfurMixture()))
                .addStoryBoard(new class_2960("create", "mechanical_mixer/mixing"),
                        DiamondMixerScenes::mixing, FAMILY);
        helper.forComponents(class_7923.field_41178.method_10221(ModSulfur.zincSulfurMixture()))
                .addStoryBoard(new class_2960("create", "mechanical_mixer/mixing"),
                        SulfurIndustryScenes::byproduct, FAMILY);
        // Chained addStoryBoard calls on one forComponents result add several scenes to the same
        // component, here a heat-surface scene followed by the exchanger scene.
        helper.forComponents(class_7923.field_41178.method_10221(ModThermalMachines.exchanger().method_8389()))
                .addStoryBoard(new class_2960("create", "mechanical_mixer/mixing"),
                        HeatSurfaceScenes::surface, FAMILY)
                .addStoryBoard(new class_2960("create", "mechanical_mixer/mixing"),
                        ThermalMachinesScenes::exchanger, FAMILY);
        // AllBlocks.SPOUT is a Create block, so its key goes through the same method_8389 and
        // class_7923.field_41178 path as the mod's own blocks.
        helper.forComponents(
                        class_7923.field_41178.method_10221(ModFluids.SUPERHEATED_LAVA_BUCKET),
                        class_7923.field_41178.method_10221(AllBlocks.SPOUT.method_8389()))
                .addStoryBoard(new class_2960("create", "mechanical_press/compacting"),
                        ThermalCoatingScenes::coating, FAMILY);
        helper.forComponents(
                        class_7923.field_41178.method_10221(ModMachines.diamondWhisk()),
                        class_7923.field_41178.method_10221(ModMachines.netheriteWhisk()),
                        class_7923.field_41178.method_10221(ModMachines.mixer().method_8389()))
                .addStoryBoard(new class_2960("create", "mechanical_mixer/mixing"),
                        NetheriteMachineScenes::crafting, FAMILY);
        helper.forComponents(
                        class_7923.field_41178.method_10221(class_1802.field_22020),
                        class_7923.field_41178.method_10221(ModMachines.mixer().method_8389()))
                .addStoryBoard(new class_2960("create", "mechanical_mixer/mixing"),
                        NetheriteMachineScenes::netheriteFactory, FAMILY);
        helper.forComponents(
                        class_7923.field_41178.method_10221(class_1802.field_8477),
                        class_7923.field_41178.method_10221(ModMachines.mixer().method_8389()))
                .addStoryBoard(new class_2960("create", "mechanical_mixer/mixing"),
                        NetheriteMachineScenes::diamondFactory, FAMILY);
        // One component set, three keys, receives two ResourceScenes storyboards through chaining.
        helper.forComponents(
                        class_7923.field_41178.method_10221(class_1802.field_22020),
                        class_7923.field_41178.method_10221(class_1802.field_22021),
                        class_7923.field_41178.method_10221(ModSulfur.sulfurPowder()))
                .addStoryBoard(new class_2960("create", "mechanical_mixer/mixing"),
                        ResourceScenes::netherite, FAMILY)
                .addStoryBoard(new class_2960("create", "mechanical_mixer/mixing"),
                        ResourceScenes::multiplyNetherite, FAMILY);
        helper.forComponents(
                        class_7923.field_41178.method_10221(class_1802.field_8477),
                        class_7923.field_41178.method_10221(ModSulfur.sulfurPowder()))
                .addStoryBoard(new class_2960("create", "mechanical_mixer/mixing"),
                        ResourceScenes::multiplyDiamonds, FAMILY);
        helper.forComponents(
                        class_7923.field_41178.method_10221(ModSulfur.sulfurPowder()),
                        class_7923.field_41178.method_10221(ModSulfur.sulfur()),
                        class_7923.field_41178.method_10221(class_1802.field_8054))
                .addStoryBoard(new class_2960("create", "mechanical_press/compacting"),
                        ProductionScenes::washing, FAMILY);
        helper.forComponents(class_7923.field_41178.method_10221(ModSulfur.zincSulfurMixture()))
                .addStoryBoard(new class_2960("create", "mechanical_press/compacting"),
                        ProductionScenes::mixture, FAMILY);
        // The lava bucket and, in the last registration, the blaze burner both use the local scene
        // method. Only the burner key is looked up through class_7923.field_41175, using
        // AllBlocks.BLAZE_BURNER.get().
        helper.forComponents(class_7923.field_41178.method_10221(ModFluids.SUPERHEATED_LAVA_BUCKET))
                .addStoryBoard(new class_2960("create", "blaze_burner"),
                        SuperheatedLavaPonderPlugin::scene, FAMILY);
        helper.forComponents(class_7923.field_41178.method_10221(ModSulfur.zincSulfurMixture()))
                .addStoryBoard(new class_2960("create", "blaze_burner"),
                        SuperheatedLavaPonderPlugin::mixtureScene, FAMILY);
        helper.forComponents(class_7923.field_41175.method_10221(AllBlocks.BLAZE_BURNER.get()))
                .addStoryBoard(new class_2960("create", "blaze_burner"),
                        SuperheatedLavaPonderPlugin::scene, FAMILY);
    }

    /**
     * Runs one pressing sequence twice. Pass 0 presses dry and ends with a burst and a destroyed
     * basin. Pass 1 rebuilds the basin, adds water and ends with one Sulfur in place of the burst.
     * After the intro, pass 0 idles 45+30+90 = 165 ticks, and pass 1 adds 45+110 for the water
     * step, giving 320.
     */
    private static void sulfurSafetyScene(final SceneBuilder scene, final SceneBuildingUtil util) {
        scene.title("sulfur_pressing_safety", "Pressing Sulfur Safely");
        // Declares a 5-wide plate at the origin, matching the 0..4 loops that repaint it.
        scene.configureBasePlate(0, 0, 5);
        // Replaces every block of the borrowed schematic with one default state, so the scene
        // starts from a blank area whatever that schematic contained.
        scene.world().setBlocks(util.select().everywhere(), class_2246.field_10124.method_9564(), false);
        // Checkerboard floor: cells whose x+z is even take the first block and odd cells take the
        // second. (0,0) and (2,2) are even and (1,0) is odd, which gives 13 and 12 cells.
        for (int x = 0; x < 5; x++) {
            for (int z = 0; z < 5; z++) {
                scene.world().setBlock(util.grid().at(x, 0, z),
                        ((x + z) % 2 == 0 ? class_2246.field_10491 : class_2246.field_10107).method_9564(), false);
            }
        }
        // showBasePlate reveals only the plate; blocks placed above it stay hidden until a
        // showSection names their positions.
        scene.showBasePlate();

        scene.world().setBlock(util.grid().at(2, 1, 2), AllBlocks.BASIN.getDefaultState(), false);
        // The press sits at y=3, two blocks above the basin at y=1, the spacing Create uses for
        // basin pressing.
        scene.world().setBlock(util.grid().at(2, 3, 2), AllBlocks.MECHANICAL_PRESS.getDefaultState(), false);
        scene.world().showSection(util.select().position(2, 1, 2), class_2350.field_11033);
        scene.idle(15);
        scene.world().showSection(util.select().position(2, 3, 2), class_2350.field_11033);
        // markVirtual flags the press as a Ponder display entity, and a nonzero speed of 32 makes
        // it turn so the later stroke has motion.
        scene.world().modifyBlockEntity(util.grid().at(2, 3, 2), MechanicalPressBlockEntity.class, press -> {
            press.markVirtual();
            press.setSpeed(32);
        });
        scene.idle(20);
        // attachKeyFrame lets the viewer jump back to this explanation, and the 110-tick idle
        // outlasts the text's 100-tick display.
        scene.overlay().showText(100).attachKeyFrame()
                .text("Press 4 Sulfur Pieces into Sulfur.\nWithout water: \u00A761%%\u00A7r chance of a TNT-strength explosion.")
                .placeNearTarget();
        scene.idle(110);
        // Pass 0 is the dry press and pass 1 the wet press; the shared body after the if block
        // loads, presses and resolves the basin in both passes.
        for (int pass = 0; pass < 2; pass++) {
            if (pass == 1) {
                // Keyframe at the start of the wet pass so it can be jumped to directly.
                scene.addKeyframe();
                // The dry pass ends with destroyBlock on the basin, so it is placed again here;
                // without it the modifyBlockEntity calls below would find no BasinBlockEntity at
                // (2,1,2).
                scene.world().setBlock(util.grid().at(2, 1, 2), AllBlocks.BASIN.getDefaultState(), false);
                // The controls overlay shows a right-click with a class_1802.field_8705 stack, but
                // the fluid itself is inserted separately after the 45-tick wait.
                scene.overlay().showControls(util.vector().topOf(2, 1, 2), Pointing.DOWN, 40).rightClick()
                        .withItem(new class_1799(class_1802.field_8705));
                scene.idle(45);
                // The basin is marked virtual before its fluid storage is edited, as the press was
                // before its speed change.
                scene.world().modifyBlockEntity(util.grid().at(2, 1, 2), BasinBlockEntity.class, basin -> {
                    basin.markVirtual();
                    // Fabric transfer inserts only take effect when the transaction commits.
                    // Without commit(), the water would be rolled back and the basin would stay
                    // dry.
                    try (Transaction tx = Transaction.openOuter()) {
                        // Inserts one FluidConstants.BUCKET of the water variant into the basin's
                        // fluid storage, inside the outer transaction opened above.
                        basin.getFluidStorage(null).insert(FluidVariant.of(class_3612.field_15910), FluidConstants.BUCKET, tx);
                        tx.commit();
                    }
                });
                scene.overlay().showText(100).attachKeyFrame()
                        .text("Add water to the Basin: pressing Sulfur is now completely safe. The water is not consumed.")
                        .pointAt(util.vector().centerOf(2, 1, 2))
                        .placeNearTarget();
                scene.idle(110);
            }
            // Slot 0 of the input inventory receives a stack of four sulfur pieces, the count
            // shown in the intro text and in the overlay below.
            scene.world().modifyBlockEntity(util.grid().at(2, 1, 2), BasinBlockEntity.class, basin -> {
                basin.markVirtual();
                basin.getInputInventory().setStackInSlot(0, new class_1799(ModSulfur.sulfurPiece(), 4));
            });
            scene.overlay().showControls(util.vector().topOf(2, 1, 2), Pointing.DOWN, 40)
                    .withItem(new class_1799(ModSulfur.sulfurPiece(), 4));
            scene.idle(45);
            // Starting the pressing behaviour in BASIN mode plays the press head's stroke; the
            // 30-tick idle afterwards lets the head come down before the particles appear.
            scene.world().modifyBlockEntity(util.grid().at(2, 3, 2), MechanicalPressBlockEntity.class,
                    press -> press.getPressingBehaviour().start(PressingBehaviour.Mode.BASIN));
            scene.idle(30);
            // Compacting particles use a single sulfur piece as their visual, centred on the
            // basin.
            scene.world().modifyBlockEntity(util.grid().at(2, 3, 2), MechanicalPressBlockEntity.class,
                    press -> press.getPressingBehaviour().makeCompactingParticleEffect(
                            util.vector().centerOf(2, 1, 2),
                            new class_1799(ModSulfur.sulfurPiece())));
            // The input inventory is passed to method_5448 right after the particles, so the
            // pieces are gone before either outcome is shown.
            scene.world().modifyBlockEntity(util.grid().at(2, 1, 2), BasinBlockEntity.class,
                    basin -> basin.getInputInventory().method_5448());
            // Outcome branch: pass 0 shows the dry failure, and pass 1 puts one sulfur into slot 0
            // as the product.
            if (pass == 0) {
                // The burst is drawn at the basin position before the basin is removed, so the
                // effect appears where the block stood.
                ChargeScenes.burst(scene, util, 2, 1, 2, 1);
                scene.world().destroyBlock(util.grid().at(2, 1, 2));
                scene.overlay().showText(80).attachKeyFrame()
                        .text("An unlucky dry press can destroy your machinery. This is a risk, not a guaranteed explosion.")
                        .placeNearTarget();
            } else {
                scene.world().modifyBlockEntity(util.grid().at(2, 1, 2), BasinBlockEntity.class,
                        basin -> basin.getInputInventory().setStackInSlot(0, new class_1799(ModSulfur.sulfur())));
                scene.overlay().showControls(util.vector().topOf(2, 1, 2), Pointing.DOWN, 60)
                        .withItem(new class_1799(ModSulfur.sulfur()));
            }
            // Each outcome gets 90 ticks before the next pass or the end of the scene.
            scene.idle(90);
        }
        // Marks the scene as complete so Ponder can end it after the last idle.
        scene.markAsFinished();
    }

    /**
     * Shows the mixture bursting on contact: after the intro text, two blocks are placed at
     * (3,1,3) and (1,1,3), the plate cell (2,0,2) is swapped and shown being right-clicked, and a
     * block appears at (2,1,2). A mixture item then flies along an arc into that block and bursts,
     * destroying the two side blocks.
     */
    private static void mixtureScene(final SceneBuilder scene, final SceneBuildingUtil util) {
        scene.title("zinc_sulfur_mixture", "Zinc and Sulfur: Keep Away From Fire");
        scene.configureBasePlate(0, 0, 5);
        scene.world().setBlocks(util.select().everywhere(), class_2246.field_10124.method_9564(), false);
        for (int x = 0; x < 5; x++) {
            for (int z = 0; z < 5; z++) {
                scene.world().setBlock(util.grid().at(x, 0, z),
                        ((x + z) % 2 == 0 ? class_2246.field_10491 : class_2246.field_10107).method_9564(), false);
            }
        }
        scene.showBasePlate();
        // Ten ticks pass between the plate appearing and the first text.
        scene.idle(10);
        scene.overlay().showText(80).attachKeyFrame()
                .text("Mix a Sulfur Piece and a Zinc Ingot using a Diamond or Netherite Mechanical Mixer. No heat is needed.")
                .placeNearTarget();
        scene.idle(90);

        // These side blocks at y=1 are set while hidden and appear together with the (2,1,2) block
        // through the showSection below; their role is to be destroyed by the burst.
        scene.world().setBlock(util.grid().at(3, 1, 3), class_2246.field_10104.method_9564(), false);
        scene.world().setBlock(util.grid().at(1, 1, 3), class_2246.field_10104.method_9564(), false);
        // (2,0,2) is part of the base plate, so this replaces the checkerboard cell under the
        // target position that the controls overlay then points at.
        scene.world().setBlock(util.grid().at(2, 0, 2), class_2246.field_10515.method_9564(), false);
        scene.overlay().showControls(util.vector().topOf(2, 0, 2), Pointing.DOWN, 30).rightClick()
                .withItem(new class_1799(class_1802.field_8884));
        scene.idle(35);
        // Five class_2358 properties are set to false before the state is placed at (2,1,2), the
        // point where the item's arc ends.
        scene.world().setBlock(util.grid().at(2, 1, 2), class_2246.field_10036.method_9564()
                .method_11657(class_2358.field_11096, false).method_11657(class_2358.field_11089, false)
                .method_11657(class_2358.field_11094, false).method_11657(class_2358.field_11088, false)
                .method_11657(class_2358.field_11093, false), false);
        // One showSection covers x and z 0..4 and y 1..3, revealing every block placed above the
        // plate so far in a single drop-in.
        scene.world().showSection(util.select().fromTo(0, 1, 0, 4, 3, 4), class_2350.field_11033);
        scene.overlay().showText(60).attachKeyFrame()
                .text("Dropped mixture ignites when it touches fire.")
                .pointAt(util.vector().centerOf(2, 1, 2)).placeNearTarget();
        // The item spawns at (0.5, 2.5, 2.5) with the class_243.field_1353 vector, which is
        // exactly where the arc below starts at t = 0.
        final ElementLink<EntityElement> item = scene.world().createItemEntity(
                new class_243(.5, 2.5, 2.5), class_243.field_1353, new class_1799(ModSulfur.zincSulfurMixture()));
        // method_5875 and method_5684 are both set to true on the entity before it is moved frame
        // by frame.
        scene.world().modifyEntity(item, e -> {
            e.method_5875(true);
            e.method_5684(true);
        });
        scene.idle(30);
        // Move the item along an arc into the fire, one tick per frame
        for (int frame = 1; frame <= 24; frame++) {
            // t runs from 1/24 to 1. x = 0.5 + 2t moves from 0.5 to 2.5, while y = 2.5 - t +
            // 0.5·sin(πt) is 2.5 at t = 0.5 (frame 12, x = 1.5) and 1.5 at t = 1. The last frame
            // therefore lands at (2.5, 1.5, 2.5), the centre of block (2,1,2).
            final double t = frame / 24.0;
            scene.world().modifyEntity(item, e -> {
                e.method_5814(.5 + 2.0 * t, 2.5 - 1.0 * t + .5 * Math.sin(Math.PI * t), 2.5);
                // class_243.field_1353 is passed to method_18799 every frame, alongside the
                // explicit position taken from the formula.
                e.method_18799(class_243.field_1353);
            });
            // One tick per frame gives a 24-tick flight.
            scene.idle(1);
        }
        // When the arc ends, class_1297::method_31472 is applied to the item entity, and the burst
        // follows at (2,1,2).
        scene.world().modifyEntity(item, class_1297::method_31472);
        ChargeScenes.burst(scene, util, 2, 1, 2, 1);
        // The (2,1,2) block is reset to the same default state used to wipe the scene. The two
        // side blocks are destroyed to show damage reaching beyond the point of contact.
        scene.world().setBlock(util.grid().at(2, 1, 2), class_2246.field_10124.method_9564(), false);
        scene.world().destroyBlock(util.grid().at(3, 1, 3));
        scene.world().destroyBlock(util.grid().at(1, 1, 3));
        scene.idle(20);
        // The text's 100-tick display fits inside the 110-tick idle that follows before the scene
        // finishes.
        scene.overlay().showText(100).attachKeyFrame()
                .text("Explosion power: \u00A7640\u00A7r versus TNT's \u00A764\u00A7r \u2014 ten times the power parameter, not ten times the radius. Keep the mixture away from flames and lava!")
                .placeNearTarget();
        scene.idle(110);
        scene.markAsFinished();
    }

    /**
     * Compares two fuels on one blaze burner that starts at SMOULDERING. Pass 0 shows a
     * class_1802.field_8187 stack raising it to KINDLED, and pass 1 shows the superheated lava
     * bucket raising it to SEETHING, each with its own particles and text.
     */
    private static void scene(final SceneBuilder scene, final SceneBuildingUtil util) {
        scene.title("superheated_lava", "Superheated Lava: Burner Fuel");
        scene.configureBasePlate(0, 0, 5);
        scene.world().setBlocks(util.select().everywhere(), class_2246.field_10124.method_9564(), false);
        for (int x = 0; x < 5; x++) {
            for (int z = 0; z < 5; z++) {
                scene.world().setBlock(util.grid().at(x, 0, z),
                        ((x + z) % 2 == 0 ? class_2246.field_10491 : class_2246.field_10107).method_9564(), false);
            }
        }
        scene.showBasePlate();
        // Only HEAT_LEVEL differs from the default state; SMOULDERING is the starting level that
        // both passes raise.
        scene.world().setBlock(util.grid().at(2, 1, 2), AllBlocks.BLAZE_BURNER.getDefaultState()
                .method_11657(BlazeBurnerBlock.HEAT_LEVEL, BlazeBurnerBlock.HeatLevel.SMOULDERING), false);
        scene.world().showSection(util.select().position(2, 1, 2), class_2350.field_11033);
        scene.idle(20);

        for (int pass = 0; pass < 2; pass++) {
            // hot chooses every value that changes between passes: the item shown, the heat level
            // set and the particle type emitted.
            final boolean hot = pass == 1;
            scene.addKeyframe();
            scene.overlay().showControls(util.vector().topOf(2, 1, 2), Pointing.DOWN, 40).rightClick()
                    .withItem(new class_1799(hot ? ModFluids.SUPERHEATED_LAVA_BUCKET : class_1802.field_8187));
            scene.idle(40);
            // modifyBlock rewrites only HEAT_LEVEL on the existing state, so the burner's other
            // properties are kept; pass 1 overwrites the KINDLED level set in pass 0.
            scene.world().modifyBlock(util.grid().at(2, 1, 2), state -> state.method_11657(BlazeBurnerBlock.HEAT_LEVEL,
                    hot ? BlazeBurnerBlock.HeatLevel.SEETHING : BlazeBurnerBlock.HeatLevel.KINDLED), false);
            // Particles rise from the top of the burner with an upward motion of 0.03; the 0.2f
            // and 60 arguments set how much is emitted and for how long.
            scene.effects().emitParticles(util.vector().topOf(2, 1, 2),
                    scene.effects().simpleParticleEmitter(hot ? class_2398.field_22246 : class_2398.field_11240,
                            new class_243(0, .03, 0)), .2f, 60);
            scene.overlay().showText(80)
                    .text(hot ? "Superheated Lava provides Seething heat for superheated recipes and boilers."
                            : "Ordinary lava provides Kindled heat.")
                    .pointAt(util.vector().centerOf(2, 1, 2)).placeNearTarget();
            // Each pass takes 40 + 90 = 130 ticks, so the scene runs 20 + 260 = 280 ticks after
            // the burner appears.
            scene.idle(90);
        }
        scene.markAsFinished();
    }
}
