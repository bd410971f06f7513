/*
 * Builds four Ponder scenes for the fuel chain: superheated lava made from lava in a heated basin,
 * zinc and sulfur mixture in an unheated basin, and sulfur washed by a fan into powder and then
 * into gunpowder. Each scene stages its result directly. Mixers run only for their animation, then
 * the liquid helper or inventory calls swap the basin contents for the shown product. washing and
 * powder share wash, where one flag picks title, input, output and caption. liquid converts
 * millibuckets to Fabric droplets at 81 per mB and is package-visible for reuse by other scenes.
 */
package dev.zennonor.configurableliquidfuel.ponder;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.AllItems;
import com.simibubi.create.content.kinetics.mixer.MechanicalMixerBlockEntity;
import com.simibubi.create.content.logistics.depot.DepotBlockEntity;
import com.simibubi.create.content.processing.basin.BasinBlockEntity;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import com.simibubi.create.foundation.ponder.CreateSceneBuilder;

import dev.zennonor.configurableliquidfuel.registry.ModFluids;
import dev.zennonor.configurableliquidfuel.registry.ModMachines;
import dev.zennonor.configurableliquidfuel.registry.ModSulfur;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.storage.StorageView;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2741;
import net.minecraft.class_3611;
import net.minecraft.class_3612;

public final class ProductionScenes {
    /**
     * Package-private so other scene classes can lay the same floor; it only forwards a size of 5.
     */
    static void floor(SceneBuilder scene, SceneBuildingUtil util) {
      SceneLayout.floor(scene, util, 5);
   }

   public static void lava(SceneBuilder scene, SceneBuildingUtil util) {
      scene.title("lava_production", "Making Superheated Lava");
      floor(scene, util);
      class_2338 burner = util.grid().at(2, 1, 2);
      class_2338 basin = util.grid().at(2, 2, 2);
      // The mixer sits at y=4, two blocks above the basin at y=2 as the caption says, leaving y=3
      // empty.
      class_2338 mixer = util.grid().at(2, 4, 2);
      // The burner starts at KINDLED so that the later switch to SEETHING, after the cake is
      // shown, is visible as a change.
      scene.world().setBlock(burner, AllBlocks.BLAZE_BURNER.getDefaultState().method_11657(BlazeBurnerBlock.HEAT_LEVEL, BlazeBurnerBlock.HeatLevel.KINDLED), false);
      scene.world().setBlock(basin, AllBlocks.BASIN.getDefaultState(), false);
      scene.world().setBlock(mixer, ModMachines.diamondMixer().method_9564(), false);
      scene.world()
         .showSection(util.select().position(burner), class_2350.field_11033);
      scene.idle(15);
      scene.world()
         .showSection(util.select().position(basin), class_2350.field_11033);
      scene.idle(15);
      scene.world()
         .showSection(util.select().position(mixer), class_2350.field_11033);
      scene.overlay()
         .showText(80)
         .attachKeyFrame()
         .text("Place a Basin above a Blaze Burner, with a powered Diamond or Netherite Mechanical Mixer two blocks above the Basin.")
         .pointAt(util.vector().centerOf(mixer))
         .placeNearTarget();
      scene.idle(90);
      scene.addKeyframe();
      scene.overlay()
         .showControls(util.vector().topOf(basin), Pointing.DOWN, 45)
         .rightClick()
         .withItem(new class_1799(class_1802.field_8187));
      // Replaces whatever the basin holds with 1000 mB of lava through the three-argument liquid.
      liquid(scene, basin, class_3612.field_15908);
      scene.idle(50);
      scene.overlay()
         .showText(80)
         .text("Add 1000 mB of ordinary lava to the Basin.")
         .pointAt(util.vector().centerOf(basin))
         .placeNearTarget();
      scene.idle(90);
      scene.addKeyframe();
      scene.overlay()
         .showControls(util.vector().centerOf(burner), Pointing.RIGHT, 45)
         .rightClick()
         .withItem(AllItems.BLAZE_CAKE.asStack());
      scene.idle(45);
      // Heat is raised to SEETHING before the mixer starts, in line with the caption that normal
      // heat is not enough.
      scene.world().modifyBlock(burner, state -> state.method_11657(BlazeBurnerBlock.HEAT_LEVEL, BlazeBurnerBlock.HeatLevel.SEETHING), false);
      scene.overlay()
         .showText(85)
         .text("Feed a Blaze Cake to the burner. This recipe requires Seething heat; normal heat is not enough.")
         .pointAt(util.vector().centerOf(burner))
         .placeNearTarget();
      scene.idle(90);
      scene.world().modifyBlockEntity(mixer, MechanicalMixerBlockEntity.class, be -> {
         be.markVirtual();
         be.setSpeed(64.0F);
         // processingTicks 60 sets the length of the mixing animation, and the 100-tick idle after
         // it lets it finish before the fluid swap.
         be.processingTicks = 60;
         be.startProcessingBasin();
      });
      scene.idle(100);
      // The same 1000 mB default is reused, so the shown output equals the lava input, 1000 mB for
      // 1000 mB.
      liquid(scene, basin, ModFluids.SUPERHEATED_LAVA);
      scene.effects().indicateSuccess(basin);
      scene.overlay()
         .showText(90)
         .attachKeyFrame()
         .text("1000 mB of lava becomes 1000 mB of Superheated Lava. Extract it with a bucket or pipes.")
         .pointAt(util.vector().centerOf(basin))
         .placeNearTarget();
      scene.idle(100);
      scene.overlay()
         .showControls(util.vector().topOf(basin), Pointing.DOWN, 60)
         .withItem(new class_1799(ModFluids.SUPERHEATED_LAVA_BUCKET));
      scene.idle(100);
      scene.markAsFinished();
   }

   public static void mixture(SceneBuilder scene, SceneBuildingUtil util) {
      scene.title("mixture_production", "Making Zinc and Sulfur Mixture");
      floor(scene, util);
      class_2338 basin = util.grid().at(2, 1, 2);
      // Basin at y=1 and mixer at y=3 leave one block between them, the same spacing as the
      // netherrack scene.
      class_2338 mixer = util.grid().at(2, 3, 2);
      scene.world().setBlock(basin, AllBlocks.BASIN.getDefaultState(), false);
      scene.world().setBlock(mixer, ModMachines.diamondMixer().method_9564(), false);
      scene.world()
         .showSection(util.select().position(basin), class_2350.field_11033);
      scene.idle(15);
      scene.world()
         .showSection(util.select().position(mixer), class_2350.field_11033);
      scene.world().modifyBlockEntity(basin, BasinBlockEntity.class, (be) -> {
         be.markVirtual();
         // Sulfur goes in slot 0 and zinc in slot 1, and the two icons at x 2.25 and 2.75 point at
         // them left and right.
         be.getInputInventory().setStackInSlot(0, new class_1799(ModSulfur.sulfurPiece()));
         be.getInputInventory().setStackInSlot(1, AllItems.ZINC_INGOT.asStack());
      });
      scene.overlay()
         .showControls(new class_243(2.25, 2.1, 2.5), Pointing.DOWN, 50)
         .withItem(new class_1799(ModSulfur.sulfurPiece()));
      scene.idle(55);
      scene.overlay()
         .showText(85)
         .attachKeyFrame()
         .text("Add 1 Sulfur Piece and 1 Zinc Ingot to a Basin under a Diamond or Netherite Mechanical Mixer. No heat is needed.")
         .pointAt(util.vector().centerOf(basin))
         .placeNearTarget();
      scene.idle(95);
      scene.overlay()
         .showControls(new class_243(2.75, 2.1, 2.5), Pointing.DOWN, 40)
         .withItem(AllItems.ZINC_INGOT.asStack());
      scene.idle(40);
      scene.addKeyframe();
      scene.world().modifyBlockEntity(mixer, MechanicalMixerBlockEntity.class, be -> {
         be.markVirtual();
         be.setSpeed(64.0F);
         be.processingTicks = 60;
         be.startProcessingBasin();
      });
      scene.idle(100);
      // Both inventories are cleared before the mixture is placed, so only the product stays
      // visible; it sits in input slot 0, not the output inventory.
      scene.world().modifyBlockEntity(basin, BasinBlockEntity.class, be -> {
         be.getInputInventory().method_5448();
         be.getOutputInventory().method_5448();
         be.getInputInventory().setStackInSlot(0, new class_1799(ModSulfur.zincSulfurMixture()));
      });
      scene.overlay()
         .showText(90)
         .text("The Mixer produces 1 Zinc and Sulfur Mixture. Keep it away from fire and lava!")
         .pointAt(util.vector().centerOf(basin))
         .placeNearTarget();
      scene.idle(100);
      scene.overlay()
         .showControls(util.vector().topOf(basin), Pointing.DOWN, 60)
         .withItem(new class_1799(ModSulfur.zincSulfurMixture()));
      scene.idle(100);
      scene.markAsFinished();
   }

   /**
    * Washing scene: wash with the flag set, so sulfur powder becomes gunpowder.
    */
   public static void washing(SceneBuilder builder, SceneBuildingUtil util) {
      wash(builder, util, true);
   }

   /**
    * Powder scene: wash with the flag clear, so pressed sulfur becomes sulfur powder.
    */
   public static void powder(SceneBuilder builder, SceneBuildingUtil util) {
      wash(builder, util, false);
   }

   private static void wash(SceneBuilder builder, SceneBuildingUtil util, boolean gunpowder) {
      // All later calls go through the wrapper; the plain builder is only used to create it.
      CreateSceneBuilder scene = new CreateSceneBuilder(builder);
      scene.title(gunpowder ? "sulfur_washing" : "sulfur_powder_production", gunpowder ? "Washing Sulfur Powder into Gunpowder" : "Making Sulfur Powder");
      floor(scene, util);
      // The fan at x=0 blows along +x through the block at x=1, which the caption calls water and
      // two blocks at z=1 and z=3 flank. It reaches the depot at x=3 across the empty x=2.
      class_2338 fan = util.grid().at(0, 1, 2);
      class_2338 depot = util.grid().at(3, 1, 2);
      scene.world().setBlock(fan, AllBlocks.ENCASED_FAN.getDefaultState().method_11657(class_2741.field_12525, class_2350.field_11034), false);
      scene.world().setBlock(util.grid().at(1, 1, 2), class_2246.field_10382.method_9564(), false);
      scene.world().setBlock(util.grid().at(1, 1, 1), class_2246.field_10033.method_9564(), false);
      scene.world().setBlock(util.grid().at(1, 1, 3), class_2246.field_10033.method_9564(), false);
      scene.world().setBlock(depot, AllBlocks.DEPOT.getDefaultState(), false);
      // fromTo shows the whole y=1 layer, fan, water block, flanks and depot, in one drop.
      scene.world().showSection(util.select().fromTo(0, 1, 0, 4, 1, 4), class_2350.field_11033);
      // Speed 64 on the fan makes it spin, so the air stream reads as active.
      scene.world().setKineticSpeed(util.select().position(fan), 64.0F);
      scene.overlay().showText(85).attachKeyFrame().text("Blow air through water onto a Depot to wash items.").pointAt(util.vector().centerOf(1, 1, 2)).placeNearTarget();
      scene.idle(95);
      // The loop body runs exactly once per scene.
      for (int pass = 0; pass < 1; pass++) {
         boolean powder = gunpowder;
         scene.addKeyframe();
         // With the flag set the input is sulfur powder and the output 3 of field_8054; clear, the
         // input is pressed sulfur and the output 1 sulfur powder.
         class_1799 input = new class_1799(powder ? ModSulfur.sulfurPowder() : ModSulfur.sulfur());
         scene.world().modifyBlockEntity(depot, DepotBlockEntity.class, be -> {
            be.markVirtual();
            be.setHeldItem(input);
         });
         scene.overlay().showControls(util.vector().topOf(depot), Pointing.DOWN, 45).withItem(input);
         scene.idle(50);
         scene.overlay().showText(95).text(powder ? "Wash Sulfur Powder again: 3 Gunpowder, plus 1 extra with a §625%%§r chance." : "Wash 1 pressed Sulfur to obtain 1 Sulfur Powder.").pointAt(util.vector().topOf(depot)).placeNearTarget();
         // The first emitter at x 1.8 moves +0.08 in x to trace the air from the fan toward the
         // depot, and the second rises from the depot at x 3.5 for the same 80 ticks.
         scene.effects().emitParticles(new class_243(1.8, 1.7, 2.5), scene.effects().simpleParticleEmitter(class_2398.field_11204, new class_243(0.08, 0.0, 0.0)), 0.2F, 80);
         scene.effects().emitParticles(new class_243(3.5, 1.9, 2.5), scene.effects().simpleParticleEmitter(class_2398.field_11202, new class_243(0.0, 0.03, 0.0)), 0.3F, 80);
         scene.idle(100);
         class_1799 output = powder ? new class_1799(class_1802.field_8054, 3) : new class_1799(ModSulfur.sulfurPowder());
         // setHeldItem replaces the depot's stack in one step, so input and output never show
         // together.
         scene.world().modifyBlockEntity(depot, DepotBlockEntity.class, be -> be.setHeldItem(output));
         scene.effects().indicateSuccess(depot);
         scene.overlay().showControls(util.vector().topOf(depot), Pointing.DOWN, 55).withItem(output);
         scene.idle(65);
      }

      scene.markAsFinished();
   }

   /**
    * Defaults to 1000 mB, one bucket, the amount every caller in this class uses.
    */
   private static void liquid(SceneBuilder scene, class_2338 pos, class_3611 fluid) {
      liquid(scene, pos, fluid, 1000);
   }

   /**
    * Drains every non-empty view of the basin's input tank, then inserts amount mB of fluid in the
    * same transaction, so the basin ends up holding only the new fluid.
    */
   static void liquid(SceneBuilder scene, class_2338 pos, class_3611 fluid, int amount) {
      scene.world().modifyBlockEntity(pos, BasinBlockEntity.class, (be) -> {
         be.markVirtual();

         try (Transaction tx = Transaction.openOuter()) {
            Storage<FluidVariant> storage = be.inputTank.getCapability();

            for (StorageView<FluidVariant> view : storage) {
               if (!view.isResourceBlank()) {
                  // Long.MAX_VALUE asks for more than any view holds, so each extract takes all of
                  // that view's fluid.
                  view.extract(view.getResource(), Long.MAX_VALUE, tx);
               }
            }

            // amount is widened to long before multiplying by 81; 1000 gives 81000 droplets, one
            // bucket, and 250 would give the 20250 used in the netherrack scene.
            storage.insert(FluidVariant.of(fluid), (long) amount * 81L, tx);
            // Committing applies drain and insert together; leaving the try without commit would
            // abort both.
            tx.commit();
         }

      });
   }
}
