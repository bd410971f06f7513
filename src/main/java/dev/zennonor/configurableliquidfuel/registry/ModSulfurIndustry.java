/*
 * Registers the sulfur-industry items and the rubber block, keeping each registered instance in a
 * static field for its getter. Every field stays null until register() runs, so ModCreativeTab's
 * entries and any other caller of these getters depend on register() having run first. Rubber
 * soles and the four repair kits share WorkshopSupplyItem, and the two tunneling charges share
 * TunnelingChargeItem. The rubber block is a RubberBlock registered with its own block item.
 */
package dev.zennonor.configurableliquidfuel.registry;

import dev.zennonor.configurableliquidfuel.ConfigurableLiquidFuel;
import dev.zennonor.configurableliquidfuel.block.RubberBlock;
import dev.zennonor.configurableliquidfuel.item.TunnelingChargeItem;
import dev.zennonor.configurableliquidfuel.item.WorkshopSupplyItem;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public final class ModSulfurIndustry {
    /**
     * These are named in capitals like constants, but they are assigned only in register() and
     * hold null before it runs.
     */
    private static class_1792 SULFUR_REAGENT;
    private static class_1792 RUBBER;
    private static class_1792 RUBBER_SOLES;
    private static class_1792 IRON_REPAIR_KIT;
    private static class_1792 GOLD_REPAIR_KIT;
    private static class_1792 DIAMOND_REPAIR_KIT;
    private static class_1792 NETHERITE_REPAIR_KIT;
    private static class_1792 TUNNELING_CHARGE;
    private static class_1792 ADVANCED_TUNNELING_CHARGE;
    private static class_2248 RUBBER_BLOCK;

    private ModSulfurIndustry() {}

    public static void register() {
        SULFUR_REAGENT = class_2378.method_10230(class_7923.field_41178,
                ConfigurableLiquidFuel.id("sulfur_reagent"), new class_1792(new class_1792.class_1793()));
        RUBBER = class_2378.method_10230(class_7923.field_41178,
                ConfigurableLiquidFuel.id("rubber"), new class_1792(new class_1792.class_1793()));
        // The soles and the four repair kits are all WorkshopSupplyItem with default settings and
        // differ here only by id.
        RUBBER_SOLES = class_2378.method_10230(class_7923.field_41178,
                ConfigurableLiquidFuel.id("rubber_soles"), new WorkshopSupplyItem(new class_1792.class_1793()));
        IRON_REPAIR_KIT = class_2378.method_10230(class_7923.field_41178,
                ConfigurableLiquidFuel.id("iron_repair_kit"), new WorkshopSupplyItem(new class_1792.class_1793()));
        GOLD_REPAIR_KIT = class_2378.method_10230(class_7923.field_41178,
                ConfigurableLiquidFuel.id("gold_repair_kit"), new WorkshopSupplyItem(new class_1792.class_1793()));
        DIAMOND_REPAIR_KIT = class_2378.method_10230(class_7923.field_41178,
                ConfigurableLiquidFuel.id("diamond_repair_kit"), new WorkshopSupplyItem(new class_1792.class_1793()));
        NETHERITE_REPAIR_KIT = class_2378.method_10230(class_7923.field_41178,
                ConfigurableLiquidFuel.id("netherite_repair_kit"), new WorkshopSupplyItem(new class_1792.class_1793()));
        // Both charges set method_7889(16) on their settings. The basic charge uses the
        // one-argument constructor, while the advanced one adds method_24359 and passes 2 and 3 to
        // TunnelingChargeItem.
        TUNNELING_CHARGE = class_2378.method_10230(class_7923.field_41178,
                ConfigurableLiquidFuel.id("tunneling_charge"),
                new TunnelingChargeItem(new class_1792.class_1793().method_7889(16)));
        ADVANCED_TUNNELING_CHARGE = class_2378.method_10230(class_7923.field_41178,
                ConfigurableLiquidFuel.id("advanced_tunneling_charge"),
                new TunnelingChargeItem(new class_1792.class_1793().method_7889(16).method_24359(), 2, 3));
        // The block is registered and stored before its item because the class_1747 below wraps
        // RUBBER_BLOCK; swapping the two would pass null.
        RUBBER_BLOCK = class_2378.method_10230(class_7923.field_41175,
                ConfigurableLiquidFuel.id("rubber_block"), new RubberBlock(class_4970.class_2251.method_9637()
                        .method_9632(1.5f).method_9626(class_2498.field_11545)));
        // The block item reuses the "rubber_block" id, but in the item registry rather than the
        // block registry.
        class_2378.method_10230(class_7923.field_41178, ConfigurableLiquidFuel.id("rubber_block"),
                new class_1747(RUBBER_BLOCK, new class_1792.class_1793()));
    }

    public static class_1792 sulfurReagent() {
        return SULFUR_REAGENT;
    }

    public static class_1792 rubber() {
        return RUBBER;
    }

    public static class_1792 rubberSoles() {
        return RUBBER_SOLES;
    }

    public static class_1792 ironRepairKit() {
        return IRON_REPAIR_KIT;
    }

    public static class_1792 goldRepairKit() {
        return GOLD_REPAIR_KIT;
    }

    public static class_1792 diamondRepairKit() {
        return DIAMOND_REPAIR_KIT;
    }

    public static class_1792 netheriteRepairKit() {
        return NETHERITE_REPAIR_KIT;
    }

    public static class_1792 tunnelingCharge() {
        return TUNNELING_CHARGE;
    }

    public static class_1792 advancedTunnelingCharge() {
        return ADVANCED_TUNNELING_CHARGE;
    }

    public static class_2248 rubberBlock() {
        return RUBBER_BLOCK;
    }
}
