/*
 * Builds one Ponder scene in three stages on a 5×5 checkered plate. First a spout pours over
 * cobblestone on a depot to give netherrack. Then a diamond mixer over a basin of netherrack and
 * lava gives pieces and sulfur. Last, a press compacts four pieces back into a block. Every stage
 * swaps blocks in place at the same two positions, bottom (2,1,2) and top (2,3,2), and writes
 * tanks and inventories directly, with timed idles leaving room for each animation. basinItems
 * owns the basin's item contents for both staged inputs and shown results, so it may only run
 * while a basin stands at bottom.
 */
package dev.zennonor.configurableliquidfuel.ponder;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.fluids.spout.SpoutBlockEntity;
import com.simibubi.create.content.kinetics.mixer.MechanicalMixerBlockEntity;
import com.simibubi.create.content.kinetics.press.MechanicalPressBlockEntity;
import com.simibubi.create.content.kinetics.press.PressingBehaviour;
import com.simibubi.create.content.processing.basin.BasinBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.fluid.SmartFluidTankBehaviour;

import dev.zennonor.configurableliquidfuel.registry.ModMachines;
import dev.zennonor.configurableliquidfuel.registry.ModSulfur;
import dev.zennonor.configurableliquidfuel.thermal.SulfurProcessingEffects;

import io.github.fabricators_of_create.porting_lib.fluids.FluidStack;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.element.ElementLink;
import net.createmod.ponder.api.element.EntityElement;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidConstants;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3612;

public final class NetherrackScenes {
   /**
    * Private, so the class only serves as a holder of static scene builders.
    */
   private NetherrackScenes() {
   }

   public static void production(SceneBuilder scene, SceneBuildingUtil util) {
      scene.title("netherrack_production", "Netherrack and Sulfur");
      scene.configureBasePlate(0, 0, 5);
      // Every position in the scene is first set to a single block state, so the scene starts from
      // a uniform volume before the plate is laid over it.
      scene.world().setBlocks(util.select().everywhere(), class_2246.field_10124.method_9564(), false);

      for (int x = 0; x < 5; ++x) {
         for (int z = 0; z < 5; ++z) {
            // (x + z) % 2 alternates the two block types into a checkerboard: (0,0) and (1,1) get
            // the first, while (0,1) and (1,0) get the second.
            scene.world().setBlock(util.grid().at(x, 0, z), ((x + z) % 2 == 0 ? class_2246.field_10491 : class_2246.field_10107).method_9564(), false);
         }
      }

      scene.showBasePlate();
      // Depot at y=1 and spout at y=3 leave one empty block between them to pour through; the
      // basin/mixer and basin/press pairs reuse these two positions later.
      class_2338 bottom = util.grid().at(2, 1, 2);
      class_2338 top = util.grid().at(2, 3, 2);
      scene.world().setBlock(bottom, AllBlocks.DEPOT.getDefaultState(), false);
      scene.world().setBlock(top, AllBlocks.SPOUT.getDefaultState(), false);
      scene.world().showSection(util.select().position(bottom), class_2350.field_11033);
      scene.idle(10);
      // The spout drops in 10 ticks after the depot, so the two arrive one after the other.
      scene.world().showSection(util.select().position(top), class_2350.field_11033);
      scene.world().modifyBlockEntity(top, SpoutBlockEntity.class, (spout) -> {
         spout.markVirtual();
         SmartFluidTankBehaviour tank = spout.getBehaviour(SmartFluidTankBehaviour.TYPE);
         if (tank != null) {
            // The tank gets one full bucket inside an outer transaction; without commit the insert
            // would be rolled back when the try block closes, and the null check skips filling
            // when the spout has no tank behaviour.
            try (Transaction tx = Transaction.openOuter()) {
               tank.getCapability().insert(FluidVariant.of(class_3612.field_15908), FluidConstants.BUCKET, tx);
               tx.commit();
            }
         }

      });
      scene.overlay().showText(90).attachKeyFrame().text("Use a Spout to pour 250 mB of ordinary lava over Cobblestone and obtain Netherrack.").pointAt(util.vector().centerOf(top)).placeNearTarget();
      scene.overlay().showControls(util.vector().topOf(top), Pointing.DOWN, 50).withItem(new class_1799(class_1802.field_8187));
      // The item sits at y 1.9 over the centre of the depot column, the point the spout pours
      // onto.
      ElementLink<EntityElement> cobble = scene.world().createItemEntity(new class_243(2.5, 1.9, 2.5), class_243.field_1353, new class_1799(class_1802.field_20412));
      scene.world().modifyEntity(cobble, (e) -> {
         e.method_5875(true);
         e.method_5684(true);
      });
      scene.idle(100);
      scene.world().modifyBlockEntity(top, SpoutBlockEntity.class, (spout) -> {
         // Setting the spout's processing counter to 20 plays its pour, and the 20-tick idle below
         // waits it out before the swap.
         spout.processingTicks = 20;
      });
      // Particles start at y 2.4, between spout and depot, and drift down at -0.05 per tick for 15
      // ticks to follow the pour.
      scene.effects().emitParticles(new class_243(2.5, 2.4, 2.5), scene.effects().simpleParticleEmitter(class_2398.field_18304, new class_243(0.0, -0.05, 0.0)), 1.0F, 15);
      scene.idle(20);
      scene.world().modifyEntity(cobble, class_1297::method_31472);
      // The netherrack entity spawns at the exact coordinates of the cobble entity, so the item
      // seems to change in place.
      ElementLink<EntityElement> netherrack = scene.world().createItemEntity(new class_243(2.5, 1.9, 2.5), class_243.field_1353, new class_1799(class_1802.field_8328));
      scene.world().modifyEntity(netherrack, (e) -> {
         e.method_5875(true);
         e.method_5684(true);
      });
      scene.overlay().showControls(util.vector().topOf(bottom), Pointing.DOWN, 40).withItem(new class_1799(class_1802.field_8328));
      scene.idle(50);
      // The keyframe marks the switch to the mixer stage, so a viewer can jump straight to it.
      scene.addKeyframe();
      scene.world().modifyEntity(netherrack, class_1297::method_31472);
      scene.world().hideSection(util.select().position(top), class_2350.field_11036);
      scene.world().hideSection(util.select().position(bottom), class_2350.field_11033);
      scene.idle(20);
      // Depot and spout are replaced only after both sections are hidden and 20 ticks have passed,
      // so the swap animates instead of popping.
      scene.world().setBlock(bottom, AllBlocks.BASIN.getDefaultState(), false);
      scene.world().setBlock(top, ModMachines.diamondMixer().method_9564(), false);
      scene.world().showSection(util.select().position(bottom), class_2350.field_11033);
      scene.world().showSection(util.select().position(top), class_2350.field_11033);
      scene.world().modifyBlockEntity(top, MechanicalMixerBlockEntity.class, (mixer) -> {
         mixer.markVirtual();
         mixer.setSpeed(64.0F);
      });
      scene.overlay().showText(80).attachKeyFrame().text("Use a Diamond or Netherite Mechanical Mixer. Add Netherrack and 250 mB of ordinary lava to the Basin.").pointAt(util.vector().centerOf(top)).placeNearTarget();
      // Netherrack goes into input slot 0; the basin's inventories are cleared first.
      basinItems(scene, util, new class_1799(class_1802.field_8328));
      scene.world().modifyBlockEntity(bottom, BasinBlockEntity.class, (basin) -> {
         // 20250 droplets is 250 mB at 81 droplets per mB, the amount the caption names; setFluid
         // replaces the first tank's content outright rather than adding to it.
         basin.getTanks().getFirst().getPrimaryHandler().setFluid(new FluidStack(class_3612.field_15908, 20250L));
      });
      scene.idle(90);
      scene.world().modifyBlockEntity(top, MechanicalMixerBlockEntity.class, (mixer) -> {
         // processingTicks 80 matches the 80-tick fume emitter below, and the 110-tick idle covers
         // both with 30 ticks to spare.
         mixer.processingTicks = 80;
         mixer.startProcessingBasin();
      });
      scene.effects().emitParticles(new class_243(2.5, 2.0, 2.5), scene.effects().simpleParticleEmitter(SulfurProcessingEffects.FUMES, new class_243(0.0, 0.025, 0.0)), 0.12F, 80);
      scene.idle(110);
      scene.world().modifyBlockEntity(bottom, BasinBlockEntity.class, (basin) -> {
         // After the run the tank is emptied, showing the lava used up.
         basin.getTanks().getFirst().getPrimaryHandler().setFluid(FluidStack.EMPTY);
      });
      basinItems(scene, util);
      scene.overlay().showText(140).attachKeyFrame().text("2 Netherrack Pieces guaranteed.\nBonus pieces: +1 (§650%%§r), +1 (§625%%§r).\nSulfur: 2 guaranteed, +1 (§650%%§r), +1 (§625%%§r).").pointAt(util.vector().centerOf(bottom)).placeNearTarget();
      // 3 pieces and 2 sulfur show one outcome of the caption's odds: 2 guaranteed plus the 50%
      // bonus for the pieces, and the 2 guaranteed sulfur alone; they land in input slots 0 and 1.
      basinItems(scene, util, new class_1799(ModSulfur.stonePiece(), 3), new class_1799(ModSulfur.sulfurPiece(), 2));
      // The x offsets 2.25 and 2.75 put the two result icons left and right of the basin centre so
      // they do not overlap.
      scene.overlay().showControls(new class_243(2.25, 2.05, 2.5), Pointing.DOWN, 60).withItem(new class_1799(ModSulfur.stonePiece(), 3));
      scene.idle(70);
      scene.overlay().showControls(new class_243(2.75, 2.05, 2.5), Pointing.DOWN, 60).withItem(new class_1799(ModSulfur.sulfurPiece(), 2));
      scene.idle(80);
      scene.addKeyframe();
      // The basin is cleared but kept, because the press stage reuses it at bottom.
      basinItems(scene, util);
      scene.world().hideSection(util.select().position(top), class_2350.field_11036);
      scene.idle(20);
      scene.world().setBlock(top, AllBlocks.MECHANICAL_PRESS.getDefaultState(), false);
      scene.world().showSection(util.select().position(top), class_2350.field_11033);
      scene.world().modifyBlockEntity(top, MechanicalPressBlockEntity.class, (press) -> {
         press.markVirtual();
         press.setSpeed(32.0F);
      });
      scene.overlay().showText(90).attachKeyFrame().text("Press four Netherrack Pieces back into one Netherrack block.").pointAt(util.vector().centerOf(bottom)).placeNearTarget();
      scene.overlay().showControls(util.vector().topOf(bottom), Pointing.DOWN, 60).withItem(new class_1799(ModSulfur.stonePiece(), 4));
      basinItems(scene, util, new class_1799(ModSulfur.stonePiece(), 4));
      scene.idle(100);
      scene.world().modifyBlockEntity(top, MechanicalPressBlockEntity.class, (press) -> {
         // BASIN mode makes the press stroke down into the basin below instead of onto a belt or
         // depot.
         press.getPressingBehaviour().start(PressingBehaviour.Mode.BASIN);
      });
      scene.idle(30);
      scene.world().modifyBlockEntity(top, MechanicalPressBlockEntity.class, (press) -> {
         // Compacting particles burst at the basin centre using a piece stack, timed 30 ticks
         // after the stroke starts.
         press.getPressingBehaviour().makeCompactingParticleEffect(util.vector().centerOf(bottom), new class_1799(ModSulfur.stonePiece()));
      });
      basinItems(scene, util);
      scene.idle(25);
      // The basin stays empty for 25 ticks before the single netherrack appears, so the four
      // pieces visibly vanish first.
      basinItems(scene, util, new class_1799(class_1802.field_8328));
      scene.overlay().showControls(util.vector().topOf(bottom), Pointing.DOWN, 60).withItem(new class_1799(class_1802.field_8328));
      scene.idle(70);
      scene.markAsFinished();
   }

   /**
    * Clears both basin inventories, then puts stacks[i] into input slot i in order; with no stacks
    * it only empties the basin. It always targets (2,1,2), so a basin must stand there when it
    * runs.
    */
   private static void basinItems(SceneBuilder scene, SceneBuildingUtil util, class_1799... stacks) {
      scene.world().modifyBlockEntity(util.grid().at(2, 1, 2), BasinBlockEntity.class, (basin) -> {
         basin.markVirtual();
         basin.getInputInventory().method_5448();
         basin.getOutputInventory().method_5448();

         for(int i = 0; i < stacks.length; ++i) {
            basin.getInputInventory().setStackInSlot(i, stacks[i].method_7972());
         }

      });
   }
}
