/*
 * Decides whether a supply item can be used on a tool or armour piece and builds the changed
 * result. Rubber soles add a boolean tag to boots, and each repair kit restores durability to
 * items of its material in the "minecraft" namespace. apply builds a result only after canApply
 * passes.
 */
package dev.zennonor.configurableliquidfuel.thermal;

import dev.zennonor.configurableliquidfuel.item.WorkshopSupplyItem;
import dev.zennonor.configurableliquidfuel.registry.ModSulfurIndustry;

import java.util.Set;

import net.minecraft.class_1304;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/** Rules for applying rubber soles and repair kits to items. */
public final class WorkshopProcessing {
	public static final String SOLES = "createlavafedburners:rubber_soles";

	public static boolean hasSoles(class_1799 stack) {
		// The tag is read only after the first check passes.
		return stack.method_7985() && stack.method_7969().method_10577(SOLES);
	}

	public static boolean isSupply(class_1799 stack) {
		return stack.method_7909() instanceof WorkshopSupplyItem;
	}

	public static class_1792 repairMaterial(class_1799 supply) {
		if (supply.method_31574(ModSulfurIndustry.ironRepairKit())) return class_1802.field_8620;
		if (supply.method_31574(ModSulfurIndustry.goldRepairKit())) return class_1802.field_8695;
		if (supply.method_31574(ModSulfurIndustry.diamondRepairKit())) return class_1802.field_8477;
		if (supply.method_31574(ModSulfurIndustry.netheriteRepairKit())) return class_1802.field_22020;
		return class_1802.field_8162;
	}

	/** The supply determines the material; only vanilla tools and armor of that material qualify. */
	public static boolean canApply(class_1799 input, class_1799 supply) {
		// Only single-item stacks are accepted.
		if (input.method_7960() || input.method_7947() != 1 || supply.method_7960()) return false;
		if (supply.method_31574(ModSulfurIndustry.rubberSoles()))
			// Only boots without soles can take them.
			return input.method_7909() instanceof class_1738 armor
					&& armor.method_7685() == class_1304.field_6166 && !hasSoles(input);
		class_1792 material = repairMaterial(supply);
		class_2960 id = class_7923.field_41178.method_10221(input.method_7909());
		// Items from other namespaces, or items failing method_7963 or method_7986, are rejected
		// before the name is checked.
		if (!id.method_12836().equals("minecraft") || !input.method_7963() || !input.method_7986()) return false;
		// The material becomes the item-name prefix. "!" for an unknown supply can never start a
		// registry path, so those supplies always fail. Example: a diamond kit on
		// "diamond_pickaxe" leaves "pickaxe", which is in the set, while "diamond_horse_armor"
		// leaves "horse_armor" and is refused.
		String prefix = material == class_1802.field_8620 ? "iron_" : material == class_1802.field_8695 ? "golden_"
				: material == class_1802.field_8477 ? "diamond_" : material == class_1802.field_22020 ? "netherite_" : "!";
		String path = id.method_12832();
		return path.startsWith(prefix) && Set.of("sword", "pickaxe", "axe", "shovel", "hoe", "helmet", "chestplate",
				"leggings", "boots").contains(path.substring(prefix.length()));
	}

	public static class_1799 apply(class_1799 input, class_1799 supply) {
		if (!canApply(input, supply)) return class_1799.field_8037;
		class_1799 result = input.method_7972();
		if (supply.method_31574(ModSulfurIndustry.rubberSoles())) result.method_7948().method_10556(SOLES, true);
		else result.method_7974(Math.max(0, result.method_7919() - Math.max(1, result.method_7936() / 4)));
		return result;
	}

	private WorkshopProcessing() {}
}
