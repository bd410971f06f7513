/*
 * Grants the "produced" criterion of the netherite production advancement to nearby players when a
 * basin applies one of two specific mixing recipes in a server level.
 */
package dev.zennonor.configurableliquidfuel.thermal;

import com.simibubi.create.content.processing.basin.BasinBlockEntity;

import net.minecraft.class_161;
import net.minecraft.class_1860;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public final class ProductionAdvancements {
	public static void completed(BasinBlockEntity basin, class_1860<?> recipe, boolean applied) {
		// Only recipes actually applied in a server level count.
		if (!applied || !(basin.method_10997() instanceof class_3218 level) || !isNetheriteProduction(level, recipe)) return;
		class_161 advancement = level.method_8503().method_3851()
				.method_12896(new class_2960("createlavafedburners", "industry/netherite_production"));
		// If the advancement is not loaded, nothing happens.
		if (advancement == null) return;
		// Each player in the level who passes the method_7325 check and is within 256 of the basin
		// centre by the method_5707 measure gets the criterion.
		for (class_3222 player : level.method_18456()) if (!player.method_7325()
				&& player.method_5707(class_243.method_24953(basin.method_11016())) <= 256) {
			player.method_14236().method_12878(advancement, "produced");
		}
	}

	public static boolean isNetheriteProduction(class_3218 level, class_1860<?> recipe) {
		if (recipe == null) return false;
		// The recipe id must equal one of the two mixing ids exactly. Any other id, or a null
		// recipe, returns false.
		for (String path : new String[]{"netherite_ingot_superheated", "netherite_multiplication"}) {
			class_2960 id = new class_2960("createlavafedburners", "mixing/" + path);
			if (id.equals(recipe.method_8114())) return true;
		}
		return false;
	}

	private ProductionAdvancements() {}
}
