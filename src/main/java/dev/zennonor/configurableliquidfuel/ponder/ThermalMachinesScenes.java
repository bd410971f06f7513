/*
 * Builds a scripted scene showing a 2x2 group of heat exchangers that heats a 2x2x2 boiler tank
 * above it. The floor comes from SceneLayout.floor. The four exchangers are then placed one at a
 * time and have their connection flags set by hand. The boiler, steam engine, water pump and
 * supply are added and revealed together. Two glass pipes then mark fuel input and cooled-lava
 * extraction. Finally the exchangers are set active and the fluid in the first exchanger's input
 * and output tanks is edited directly to show the result of conversion.
 */
package dev.zennonor.configurableliquidfuel.ponder;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.fluids.tank.FluidTankBlock;
import com.simibubi.create.content.fluids.tank.FluidTankBlockEntity;
import com.simibubi.create.content.kinetics.steamEngine.SteamEngineBlock;
import com.simibubi.create.foundation.ponder.CreateSceneBuilder;

import dev.zennonor.configurableliquidfuel.block.HeatExchangerBlock;
import dev.zennonor.configurableliquidfuel.block.HeatExchangerBlockEntity;
import dev.zennonor.configurableliquidfuel.registry.ModFluids;
import dev.zennonor.configurableliquidfuel.registry.ModThermalMachines;

import io.github.fabricators_of_create.porting_lib.fluids.FluidStack;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidConstants;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2738;
import net.minecraft.class_2741;
import net.minecraft.class_3612;

public final class ThermalMachinesScenes {

	public static void exchanger(SceneBuilder builder, SceneBuildingUtil util) {
		CreateSceneBuilder scene = new CreateSceneBuilder(builder);
		scene.title("heat_exchanger", "A Shared Heat Exchanger for Boilers");
		SceneLayout.floor(scene, util, 7);

		// Each exchanger is placed, made virtual and revealed separately, with 8 ticks between
		// them, so the square builds up over 32 ticks.
		for (int x = 2; x <= 3; ++x) {
			for (int z = 2; z <= 3; ++z) {
				class_2338 pos = util.grid().at(x, 1, z);
				scene.world().setBlock(pos,
					ModThermalMachines.exchanger().method_9564(), false);
				scene.world().modifyBlockEntity(pos, HeatExchangerBlockEntity.class,
					be -> be.markVirtual());
				scene.world().showSection(util.select().position(pos), class_2350.field_11033);
				scene.idle(8);
			}
		}

		// Link the 2x2 exchangers to their neighbours inside the square
		for (int x = 2; x <= 3; ++x) {
			for (int z = 2; z <= 3; ++z) {
				// fx and fz copy the loop variables so the lambda captures values that do not
				// change.
				int fx = x;
				int fz = z;
				// A face flag is true only when the neighbour on that side lies inside the square.
				// For (2,1,2), fx == 2 and fz == 2 set the second and fourth flags, and the first
				// and third stay false; (3,1,3) gets the opposite pair.
				scene.world().modifyBlock(util.grid().at(x, 1, z),
					state -> state
						.method_11657(HeatExchangerBlock.CONNECTIONS.get(class_2350.field_11039), fx == 3)
						.method_11657(HeatExchangerBlock.CONNECTIONS.get(class_2350.field_11034), fx == 2)
						.method_11657(HeatExchangerBlock.CONNECTIONS.get(class_2350.field_11043), fz == 3)
						.method_11657(HeatExchangerBlock.CONNECTIONS.get(class_2350.field_11035), fz == 2), false);
			}
		}
		// Each showText is followed by an idle 10 ticks longer than its duration, so each caption
		// ends before the next step starts.
		scene.overlay().showText(110)
			.attachKeyFrame()
			.text("Connected exchangers share a total of 1000 mB per block, counting fuel and cooled output together. Nine blocks hold at most 9000 mB. Connect up to 64 blocks.")
			.pointAt(util.vector().centerOf(2, 1, 2))
			.placeNearTarget();
		scene.idle(120);

		// The eight tank blocks at y = 2..3 are joined by hand into one 2x2x2 tank: each is
		// pointed at the controller (2,2,2) and given width and height 2. TOP and BOTTOM are set
		// from the layer.
		for (int x = 2; x <= 3; ++x) {
			for (int z = 2; z <= 3; ++z) {
				for (int y = 2; y <= 3; ++y) {
					class_2338 pos = util.grid().at(x, y, z);
					scene.world().setBlock(pos, AllBlocks.FLUID_TANK.getDefaultState()
						.method_11657(FluidTankBlock.TOP, y == 3)
						.method_11657(FluidTankBlock.BOTTOM, y == 2)
						.method_11657(FluidTankBlock.SHAPE, FluidTankBlock.Shape.PLAIN), false);
					scene.world().modifyBlockEntity(pos, FluidTankBlockEntity.class, be -> {
						be.markVirtual();
						be.setController(util.grid().at(2, 2, 2));
						be.setWidth(2);
						be.setHeight(2);
						// Connectivity updates are turned off so the multiblock set up by hand is
						// not recalculated.
						be.preventConnectivityUpdate();
					});
				}
			}
		}
		// Capacity, boiler state and contents are set only on the controller (2,2,2): one attached
		// engine, a water supply of 4 and four buckets of water.
		scene.world().modifyBlockEntity(util.grid().at(2, 2, 2), FluidTankBlockEntity.class, be -> {
			be.setWidth(2);
			be.setHeight(2);
			be.setTankSize(0, 8);
			be.boiler.attachedEngines = 1;
			be.boiler.waterSupply = 4;
			be.getTankInventory().setFluid(new FluidStack(class_3612.field_15910,
				FluidConstants.BUCKET * 4));
		});

		// The engine at (4,3,2) and the powered shaft at (6,3,2) sit on the boiler's level; only
		// the shaft gets a kinetic speed (32).
		scene.world().setBlock(util.grid().at(4, 3, 2), AllBlocks.STEAM_ENGINE.getDefaultState()
			.method_11657(SteamEngineBlock.field_11007, class_2738.field_12471)
			.method_11657(SteamEngineBlock.field_11177, class_2350.field_11034), false);
		scene.world().setBlock(util.grid().at(6, 3, 2), AllBlocks.POWERED_SHAFT.getDefaultState()
			.method_11657(class_2741.field_12496, class_2350.class_2351.field_11051), false);

		// Supply line: a one-bucket water tank at (0,2,2) feeds the pump at (1,2,2). The pump
		// turns at 64, and the cogwheel and motor at y=3 turn at -64.
		scene.world().setBlock(util.grid().at(1, 2, 2), AllBlocks.MECHANICAL_PUMP.getDefaultState()
			.method_11657(class_2741.field_12525, class_2350.field_11034), false);
		scene.world().setBlock(util.grid().at(0, 2, 2), AllBlocks.FLUID_TANK.getDefaultState(), false);
		scene.world().modifyBlockEntity(util.grid().at(0, 2, 2), FluidTankBlockEntity.class, be -> {
			be.markVirtual();
			be.getTankInventory().setFluid(new FluidStack(class_3612.field_15910, FluidConstants.BUCKET));
		});
		scene.world().setBlock(util.grid().at(1, 3, 2), AllBlocks.COGWHEEL.getDefaultState()
			.method_11657(class_2741.field_12496, class_2350.class_2351.field_11048), false);
		scene.world().setBlock(util.grid().at(0, 3, 2), AllBlocks.CREATIVE_MOTOR.getDefaultState()
			.method_11657(class_2741.field_12525, class_2350.field_11034), false);

		// A single showSection covers x 0..6, y 2..3, z 1..3, so the boiler, engine, shaft and
		// supply line all appear at once.
		scene.world().showSection(util.select().fromTo(0, 2, 1, 6, 3, 3), class_2350.field_11033);
		scene.world().setKineticSpeed(util.select().position(6, 3, 2), 32);
		scene.world().setKineticSpeed(util.select().position(1, 2, 2), 64);
		scene.world().setKineticSpeed(util.select().fromTo(0, 3, 2, 1, 3, 2), -64);
		scene.overlay().showControls(util.vector().topOf(1, 2, 2), Pointing.DOWN, 40)
			.withItem(new class_1799(class_1802.field_8705));
		scene.idle(50);
		scene.overlay().showText(110)
			.attachKeyFrame()
			.text("Pump water into the Create boiler above the exchangers. Water does not enter the exchanger itself. Attach a Steam Engine as usual.")
			.pointAt(util.vector().centerOf(2, 2, 2))
			.placeNearTarget();
		scene.idle(120);

		// Both pipes sit one block outside the square: (2,1,1) touches exchanger (2,1,2), and
		// (3,1,4) touches (3,1,3).
		for (int[] pipe : new int[][]{{2, 1, 1}, {3, 1, 4}}) {
			class_2338 pos = util.grid().at(pipe[0], pipe[1], pipe[2]);
			scene.world().setBlock(pos, AllBlocks.GLASS_FLUID_PIPE.getDefaultState()
				.method_11657(class_2741.field_12496, class_2350.class_2351.field_11051), false);
			scene.world().showSection(util.select().position(pos), class_2350.field_11033);
		}
		scene.overlay().showControls(util.vector().topOf(2, 1, 1), Pointing.DOWN, 40)
			.withItem(new class_1799(ModFluids.SUPERHEATED_LAVA_BUCKET));
		scene.idle(50);
		// Fuel is written only into the (2,1,2) exchanger's input tank, one bucket of Superheated
		// Lava.
		scene.world().modifyBlockEntity(util.grid().at(2, 1, 2), HeatExchangerBlockEntity.class, be ->
			be.input.getPrimaryHandler().setFluid(
				new FluidStack(ModFluids.SUPERHEATED_LAVA, FluidConstants.BUCKET)));
		scene.overlay().showText(110)
			.attachKeyFrame()
			.text("Feed ordinary or Superheated Lava through any face. Use a separate extraction pipe to remove cooled ordinary lava from the connected structure.")
			.pointAt(util.vector().centerOf(3, 1, 4))
			.placeNearTarget();
		scene.idle(120);

		// Every exchanger in the square gets ACTIVE and HEAT 2, matching the heat level stated for
		// Superheated Lava.
		for (int x = 2; x <= 3; ++x) {
			for (int z = 2; z <= 3; ++z) {
				scene.world().modifyBlock(util.grid().at(x, 1, z), state -> state
					.method_11657(HeatExchangerBlock.ACTIVE, true)
					.method_11657(HeatExchangerBlock.HEAT, 2), false);
			}
		}
		// The split is 4/5 Superheated Lava to 1/5 ordinary lava, 64800 plus 16200 droplets.
		// Together they still make one bucket, showing fuel turned into the same amount of output.
		scene.world().modifyBlockEntity(util.grid().at(2, 1, 2), HeatExchangerBlockEntity.class, be -> {
			be.input.getPrimaryHandler().setFluid(
				new FluidStack(ModFluids.SUPERHEATED_LAVA, FluidConstants.BUCKET * 4 / 5));
			be.output.getPrimaryHandler().setFluid(
				new FluidStack(class_3612.field_15908, FluidConstants.BUCKET / 5));
		});
		scene.overlay().showControls(util.vector().topOf(3, 1, 4), Pointing.DOWN, 40)
			.withItem(new class_1799(class_1802.field_8187));
		scene.idle(50);
		scene.overlay().showText(130)
			.attachKeyFrame()
			.text("Each active block converts 10 mB of Superheated Lava per second into the same amount of ordinary lava and provides heat level 2. Ordinary lava instead burns at 100 mB per second for heat level 1, with no liquid output.")
			.pointAt(util.vector().centerOf(2, 1, 2))
			.placeNearTarget();
		scene.idle(140);

		// This last caption has no new world change behind it; the scene ends after its 130-tick
		// wait.
		scene.overlay().showText(120)
			.attachKeyFrame()
			.text("Exchangers also run without a boiler and hurt creatures touching them. Redstone stops a block. Keep the cooled-lava output flowing to make room for new fuel.")
			.pointAt(util.vector().centerOf(3, 1, 3))
			.placeNearTarget();
		scene.idle(130);
		scene.markAsFinished();
	}

	private ThermalMachinesScenes() {}
}
