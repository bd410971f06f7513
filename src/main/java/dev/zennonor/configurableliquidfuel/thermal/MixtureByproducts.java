package dev.zennonor.configurableliquidfuel.thermal;

import com.simibubi.create.AllItems;
import com.simibubi.create.content.processing.basin.BasinBlockEntity;
import com.simibubi.create.content.processing.basin.BasinRecipe;
import com.simibubi.create.content.processing.recipe.HeatCondition;
import com.simibubi.create.foundation.blockEntity.behaviour.fluid.SmartFluidTankBehaviour;
import com.simibubi.create.foundation.item.SmartInventory;

import dev.zennonor.configurableliquidfuel.registry.ModSulfur;

import io.github.fabricators_of_create.porting_lib.fluids.FluidStack;

import java.util.List;

import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.class_1799;
import net.minecraft.class_1860;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3612;

/** Chance of a zinc-sulfur mixture byproduct from unheated basin recipes that consume zinc and sulfur. */
public final class MixtureByproducts {
	/**
	 * Recorded before the recipe runs and compared in completed afterwards.
	 */
	public record Snapshot(int zinc, int sulfur, boolean water, boolean eligible) {}

	public static Snapshot snapshot(BasinBlockEntity basin, class_1860<?> recipe) {
		// Eligible only in a server level and for basin recipes with no required heat.
		boolean eligible = basin.method_10997() instanceof class_3218 && recipe instanceof BasinRecipe b
				&& b.getRequiredHeat() == HeatCondition.NONE;
		boolean water = false;
		for (SmartFluidTankBehaviour tank : basin.getTanks()) {
			FluidStack fluid = tank.getPrimaryHandler().getFluid();
			if (fluid.isEmpty()) continue;
			// Any non-empty tank holding a different fluid makes the run ineligible.
			if (fluid.getFluid().method_15780(class_3612.field_15910)) water = true;
			else eligible = false;
		}
		return new Snapshot(count(basin, true), count(basin, false), water, eligible);
	}

	/**
	 * true counts zinc ingots and false counts any of the three sulfur items. The result is the
	 * sum of stack sizes across input slots.
	 */
	private static int count(BasinBlockEntity basin, boolean zinc) {
		int count = 0;
		SmartInventory input = basin.getInputInventory();
		for (int i = 0; i < input.getSlots().size(); i++) {
			class_1799 item = input.getStackInSlot(i);
			boolean match = zinc ? item.method_31574(AllItems.ZINC_INGOT.get())
					: item.method_31574(ModSulfur.sulfurPiece()) || item.method_31574(ModSulfur.sulfur())
					|| item.method_31574(ModSulfur.sulfurPowder());
			if (match) count += item.method_7947();
		}
		return count;
	}

	public static void completed(BasinBlockEntity basin, Snapshot before, boolean success) {
		// A null snapshot or a failed recipe never produces anything.
		if (!success || before == null || !before.eligible()
				// Both zinc and sulfur must have been consumed by the recipe.
				|| count(basin, true) >= before.zinc()
				|| count(basin, false) >= before.sulfur()) return;
		class_3218 level = (class_3218) basin.method_10997();
		// 5% chance of a byproduct, added separately from the recipe's ordinary outputs.
		if (level.field_9229.method_43048(100) >= 5) return;
		// With no water, 1 in 100 byproduct rolls schedules an explosion instead. That makes 5% ×
		// 1% = 0.05% per eligible run.
		if (!before.water() && level.field_9229.method_43048(100) == 0) {
			PendingMixtureBlasts.schedule(level, basin.method_11016());
			return;
		}
		class_1799 bonus = new class_1799(ModSulfur.zincSulfurMixture());
		// If the output is full, roll back and spill the byproduct in-world.
		boolean accepted;
		// Outputs are kept only if committed. Closing without commit discards the insertion.
		try (Transaction transaction = Transaction.openOuter()) {
			accepted = basin.acceptOutputs(List.of(bonus), List.of(), transaction);
			if (accepted) transaction.commit();
		}
		if (!accepted) {
			class_2338 pos = basin.method_11016();
			// The item is dropped one block above the basin.
			class_2248.method_9577(level, pos.method_10084(), bonus);
		}
		basin.notifyUpdate();
	}

	private MixtureByproducts() {}
}
