/*
 * Builds a scripted scene in which a spout over a depot coats two items in turn with Superheated
 * Lava. A 5x5 checkerboard floor is laid first. The spout's tank is then filled with one bucket,
 * and a two-pass loop runs. Each pass puts an item on the depot, plays the pour and particles, and
 * swaps in the result of ThermalCoating.coatedCopy. It then removes a quarter bucket from the
 * spout tank, so after both passes the tank holds half its starting amount.
 */
package dev.zennonor.configurableliquidfuel.ponder;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.fluids.FluidFX;
import com.simibubi.create.content.fluids.spout.SpoutBlockEntity;
import com.simibubi.create.content.logistics.depot.DepotBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.fluid.SmartFluidTankBehaviour;

import dev.zennonor.configurableliquidfuel.registry.ModFluids;
import dev.zennonor.configurableliquidfuel.thermal.ThermalCoating;

import io.github.fabricators_of_create.porting_lib.fluids.FluidStack;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidConstants;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;

public final class ThermalCoatingScenes {
	private ThermalCoatingScenes() {}

	public static void coating(SceneBuilder scene, SceneBuildingUtil util) {
		scene.title("thermal_coating", "Fireproofing Items");
		scene.configureBasePlate(0, 0, 5);
		// Every position is first reset to one default state, so the floor loop below only has to
		// place the checkerboard.
		scene.world().setBlocks(util.select().everywhere(), class_2246.field_10124.method_9564(), false);
		for (int x = 0; x < 5; x++) {
			for (int z = 0; z < 5; z++) {
				// Parity of x + z picks between two floor blocks: (0,0) gives 0 and takes the
				// first, (1,0) gives 1 and takes the second, so neighbours always differ.
				scene.world().setBlock(util.grid().at(x, 0, z),
					((x + z) % 2 == 0 ? class_2246.field_10491 : class_2246.field_10107).method_9564(), false);
			}
		}
		scene.showBasePlate();

		class_2338 depot = util.grid().at(2, 1, 2);
		class_2338 spout = util.grid().at(2, 3, 2);
		scene.world().setBlock(depot, AllBlocks.DEPOT.getDefaultState(), false);
		scene.world().setBlock(spout, AllBlocks.SPOUT.getDefaultState(), false);
		scene.world().showSection(util.select().position(depot), class_2350.field_11033);
		scene.world().showSection(util.select().position(spout), class_2350.field_11033);
		// The tank starts with FluidConstants.BUCKET (81000 droplets on Fabric), enough for four
		// quarter-bucket coatings, though only two passes run.
		scene.world().modifyBlockEntity(spout, SpoutBlockEntity.class, be -> {
			be.markVirtual();
			SmartFluidTankBehaviour tank = be.getBehaviour(SmartFluidTankBehaviour.TYPE);
			tank.getPrimaryHandler().setFluid(new FluidStack(ModFluids.SUPERHEATED_LAVA, FluidConstants.BUCKET));
		});
		scene.idle(15);
		scene.overlay().showControls(util.vector().topOf(spout), Pointing.DOWN, 35)
			.withItem(new class_1799(ModFluids.SUPERHEATED_LAVA_BUCKET));
		scene.idle(40);

		// Pass 0 uses the first item and pass 1 the second; the texts, their durations and the
		// follow-up idle all switch on the same pass check.
		for (int pass = 0; pass < 2; pass++) {
			class_1799 input = new class_1799(pass == 0 ? class_1802.field_8377 : class_1802.field_22024);
			// The lambda reads input, which is declared inside the loop body, so each pass
			// captures its own stack.
			scene.world().modifyBlockEntity(depot, DepotBlockEntity.class, be -> {
				be.markVirtual();
				be.setHeldItem(input.method_7972());
			});
			scene.overlay().showText(pass == 0 ? 80 : 115)
				.attachKeyFrame()
				.text(pass == 0 ? "Pour 250 mB of Superheated Lava over an item with a Spout."
					: "Treat an already fire-resistant item, such as Netherite, to protect it from superheated lava and fire as well.")
				.pointAt(util.vector().centerOf(spout))
				.placeNearTarget();
			// Each idle is 10 ticks longer than the text shown before it, so the text ends before
			// the pour begins.
			scene.idle(pass == 0 ? 90 : 125);

			// Setting 20 processing ticks starts the spout's pour, and idle(20) waits that long
			// before the item is swapped.
			scene.world().modifyBlockEntity(spout, SpoutBlockEntity.class, be -> be.processingTicks = 20);
			// Particles start at the centre of the x=2, z=2 column between the spout at y=3 and
			// the depot at y=1, and move down at 0.08 per tick.
			scene.effects().emitParticles(new class_243(2.5, 2.5, 2.5),
				scene.effects().simpleParticleEmitter(FluidFX.getFluidParticle(
					new FluidStack(ModFluids.SUPERHEATED_LAVA, FluidConstants.BUCKET / 4)), new class_243(0, -0.08, 0)), 0.1f, 15);
			scene.idle(20);

			// The coated stack comes from the original input rather than the depot's current
			// stack, and replaces what the depot holds.
			scene.world().modifyBlockEntity(depot, DepotBlockEntity.class, be ->
				be.setHeldItem(ThermalCoating.coatedCopy(be.method_10997(), input)));
			// Drain the 250 mB used for one coating from the spout
			scene.world().modifyBlockEntity(spout, SpoutBlockEntity.class, be -> {
				SmartFluidTankBehaviour tank = be.getBehaviour(SmartFluidTankBehaviour.TYPE);
				// The copy is shrunk and then stored back, so the handler receives a new stack.
				// Over two passes 81000 becomes 60750 and then 40500.
				FluidStack remaining = tank.getPrimaryHandler().getFluid().copy();
				remaining.shrink(FluidConstants.BUCKET / 4);
				tank.getPrimaryHandler().setFluid(remaining);
			});

			// Only the first pass adds an explanation; the second pass waits 30 ticks before the
			// closing text.
			if (pass == 0) {
				scene.overlay().showText(120)
					.attachKeyFrame()
					.text("The treated item survives ordinary fire and lava when dropped. Superheated lava and fire can still destroy it.")
					.pointAt(util.vector().topOf(depot))
					.placeNearTarget();
				scene.idle(130);
			} else {
				scene.idle(30);
			}
		}

		scene.overlay().showText(110)
			.attachKeyFrame()
			.text("Enchantments, durability and stored contents are preserved. Treating the same item again is unnecessary.")
			.placeNearTarget();
		scene.idle(120);
		scene.markAsFinished();
	}
}
