// Stand-in for Create's items: the plain items the mod and its data name.
package com.simibubi.create;

import com.tterrag.registrate.util.entry.ItemEntry;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public final class AllItems {
    public static final ItemEntry<class_1792> ZINC_INGOT = item("zinc_ingot");
    public static final ItemEntry<class_1792> RAW_ZINC = item("raw_zinc");
    public static final ItemEntry<class_1792> ANDESITE_ALLOY = item("andesite_alloy");
    public static final ItemEntry<class_1792> IRON_SHEET = item("iron_sheet");
    public static final ItemEntry<class_1792> CRUSHED_IRON = item("crushed_raw_iron");
    public static final ItemEntry<class_1792> CRUSHED_COPPER = item("crushed_raw_copper");
    public static final ItemEntry<class_1792> CRUSHED_ZINC = item("crushed_raw_zinc");
    public static final ItemEntry<class_1792> BLAZE_CAKE = item("blaze_cake");
    public static final ItemEntry<class_1792> CREATIVE_BLAZE_CAKE = item("creative_blaze_cake");
    /**
     * The wrench is registered as a plain item with default settings here, while Create gives it
     * its own wrench item class.
     */
    public static final ItemEntry<class_1792> WRENCH = item("wrench");

    private static ItemEntry<class_1792> item(String name) {
        return new ItemEntry<>(class_2378.method_10230(class_7923.field_41178, Create.asResource(name), new class_1792(new class_1792.class_1793())));
    }

    static void register() {
    }

    private AllItems() {
    }
}
