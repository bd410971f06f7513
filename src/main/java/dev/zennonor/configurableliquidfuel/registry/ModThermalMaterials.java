/*
 * Registers the refractory building blocks and two sheet items, then a block item for each block,
 * and stores every registered instance in a static field that its getter reads. All fields are
 * null until register() runs. Bricks and cladding are plain blocks that differ only in their
 * method_9629 values and sound field. The glass is a RefractoryGlassBlock that uses method_22488
 * and leaves out method_29292. Every item here, sheets and block items alike, adds method_24359 to
 * its settings.
 */
package dev.zennonor.configurableliquidfuel.registry;

import dev.zennonor.configurableliquidfuel.ConfigurableLiquidFuel;
import dev.zennonor.configurableliquidfuel.block.RefractoryGlassBlock;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public final class ModThermalMaterials {
    private static class_2248 REFRACTORY_BRICKS;
    private static class_2248 REFRACTORY_CLADDING;
    private static class_2248 REFRACTORY_GLASS;
    private static class_1792 HEATED_SHEET;
    private static class_1792 TEMPERED_SHEET;

    private ModThermalMaterials() {}

    public static void register() {
        // The three blocks are registered before the three block items at the end, because each
        // class_1747 wraps a stored block field and would receive null if moved above it.
        REFRACTORY_BRICKS = class_2378.method_10230(class_7923.field_41175,
                ConfigurableLiquidFuel.id("refractory_bricks"),
                new class_2248(class_4970.class_2251.method_9637().method_9629(4f, 8f)
                        .method_29292().method_9626(class_2498.field_11544)));
        REFRACTORY_CLADDING = class_2378.method_10230(class_7923.field_41175,
                ConfigurableLiquidFuel.id("refractory_cladding"),
                new class_2248(class_4970.class_2251.method_9637().method_9629(6f, 12f)
                        .method_29292().method_9626(class_2498.field_11533)));
        REFRACTORY_GLASS = class_2378.method_10230(class_7923.field_41175,
                ConfigurableLiquidFuel.id("refractory_glass"),
                new RefractoryGlassBlock(class_4970.class_2251.method_9637().method_9629(2f, 6f)
                        .method_22488().method_9626(class_2498.field_11537)));
        // The sheets are plain items and have no behaviour of their own in this class.
        HEATED_SHEET = class_2378.method_10230(class_7923.field_41178, ConfigurableLiquidFuel.id("heated_sheet"),
                new class_1792(new class_1792.class_1793().method_24359()));
        TEMPERED_SHEET = class_2378.method_10230(class_7923.field_41178, ConfigurableLiquidFuel.id("tempered_sheet"),
                new class_1792(new class_1792.class_1793().method_24359()));
        // Each block item reuses its block's id, but in the item registry.
        class_2378.method_10230(class_7923.field_41178, ConfigurableLiquidFuel.id("refractory_bricks"),
                new class_1747(REFRACTORY_BRICKS, new class_1792.class_1793().method_24359()));
        class_2378.method_10230(class_7923.field_41178, ConfigurableLiquidFuel.id("refractory_cladding"),
                new class_1747(REFRACTORY_CLADDING, new class_1792.class_1793().method_24359()));
        class_2378.method_10230(class_7923.field_41178, ConfigurableLiquidFuel.id("refractory_glass"),
                new class_1747(REFRACTORY_GLASS, new class_1792.class_1793().method_24359()));
    }

    public static class_2248 refractoryBricks() {
        return REFRACTORY_BRICKS;
    }

    public static class_2248 refractoryCladding() {
        return REFRACTORY_CLADDING;
    }

    public static class_2248 refractoryGlass() {
        return REFRACTORY_GLASS;
    }

    public static class_1792 heatedSheet() {
        return HEATED_SHEET;
    }

    public static class_1792 temperedSheet() {
        return TEMPERED_SHEET;
    }
}
