package dev.zennonor.configurableliquidfuel.thermal;

import dev.zennonor.configurableliquidfuel.registry.ModFluids;

import io.github.fabricators_of_create.porting_lib.fluids.FluidStack;

import net.minecraft.class_1282;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8103;
import net.minecraft.class_8110;

/** Superheated thermal coating protects one item against hot liquid/damage contact only. */
public final class ThermalCoating {
	public static final String DATA_KEY = "createlavafedburners:thermal_coating";
	/**
	 * One coating costs exactly this fluid amount. consume rejects any other required value.
	 */
	public static final long COST = 20250L;
	public static final class_5321<class_8110> SUPERHEATED_DAMAGE = class_5321.method_29179(class_7924.field_42534,
			new class_2960("createlavafedburners", "superheated_item_heat"));

	private ThermalCoating() {}

	/** Returns 0 unprotected, 1 ordinary item, 2 fire-resistant item. */
	public static int protection(class_1799 stack) {
		class_2487 tag = stack.method_7969();
		// Stored values are clamped into 0..2, so 5 reads as 2 and -1 reads as 0.
		return tag == null ? 0 : Math.max(0, Math.min(2, tag.method_10550(DATA_KEY)));
	}

	public static boolean canCoat(class_1799 stack) {
		// Already coated items cannot be coated again.
		return !stack.method_7960() && protection(stack) == 0;
	}

	public static boolean isHot(FluidStack fluid) {
		return !fluid.isEmpty() && (fluid.getFluid() == ModFluids.SUPERHEATED_LAVA
				|| fluid.getFluid() == ModFluids.FLOWING_SUPERHEATED_LAVA);
	}

	/** Returns a single coated copy without mutating the input, or empty when it must be rejected. */
	public static class_1799 coatedCopy(class_1937 level, class_1799 input) {
		if (!canCoat(input)) return class_1799.field_8037;
		class_1799 result = input.method_7972();
		// The coated copy always has a count of 1, whatever the input stack size.
		result.method_7939(1);
		// Fire-resistant items receive the stronger coating.
		int protection = input.method_7909().method_24358() ? 2 : 1;
		result.method_7948().method_10569(DATA_KEY, protection);
		return result;
	}

	/** Consumes exactly one item and COST of hot fluid, returning the coated result only when valid. */
	public static class_1799 consume(class_1937 level, long required, class_1799 input, FluidStack fluid) {
		// Every check runs before anything changes, so a rejection leaves the input and fluid
		// untouched.
		if (required != COST || fluid.getAmount() < COST || !isHot(fluid) || !canCoat(input)) return class_1799.field_8037;
		class_1799 result = coatedCopy(level, input);
		// This mutates the caller's objects: one item and COST of fluid are removed.
		input.method_7934(1);
		fluid.shrink(COST);
		return result;
	}

	public static boolean protects(class_1799 stack, class_1282 source) {
		int protection = protection(stack);
		// Superheated damage is blocked only at level 2. Other damage is blocked at level 1 or 2
		// when the source carries the checked tag.
		return source.method_49708(SUPERHEATED_DAMAGE) ? protection == 2
				: protection > 0 && source.method_48789(class_8103.field_42246);
	}

	public static class_1282 superheatedSource(class_1937 level) {
		return new class_1282(level.method_30349().method_30530(class_7924.field_42534)
				.method_40290(SUPERHEATED_DAMAGE));
	}

	/** Server-side only; damages item entities that are still present and not fully protected. */
	public static void contact(class_1542 item) {
		// Level 2 items are never damaged here. Unprotected and level 1 items take 8.0 damage.
		if (!item.method_37908().field_9236 && !item.method_31481() && protection(item.method_6983()) < 2)
			item.method_5643(superheatedSource(item.method_37908()), 8.0F);
	}
}
