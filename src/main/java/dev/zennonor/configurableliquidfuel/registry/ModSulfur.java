/*
 * Defines five plain items for the sulfur chain and registers them by id. Unlike the other
 * registries, these items are built in final static fields when the class loads. So the getters
 * return the same instances even before register() runs, and register() only places them in the
 * item registry under ConfigurableLiquidFuel ids.
 */
package dev.zennonor.configurableliquidfuel.registry;

import dev.zennonor.configurableliquidfuel.ConfigurableLiquidFuel;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public final class ModSulfur {
    /**
     * Every item here uses default settings, and the getters below return these fields unchanged.
     */
    public static final class_1792 SULFUR = new class_1792(new class_1792.class_1793());
    public static final class_1792 STONE_PIECE = new class_1792(new class_1792.class_1793());
    public static final class_1792 SULFUR_PIECE = new class_1792(new class_1792.class_1793());
    public static final class_1792 SULFUR_POWDER = new class_1792(new class_1792.class_1793());
    public static final class_1792 ZINC_SULFUR_MIXTURE = new class_1792(new class_1792.class_1793());

    public static class_1792 zincSulfurMixture() {
        return ZINC_SULFUR_MIXTURE;
    }

    public static class_1792 sulfurPiece() {
        return SULFUR_PIECE;
    }

    public static class_1792 sulfurPowder() {
        return SULFUR_POWDER;
    }

    public static class_1792 sulfur() {
        return SULFUR;
    }

    public static class_1792 stonePiece() {
        return STONE_PIECE;
    }

    public static void register() {
        // Call order here does not affect the ids; each name is the path passed to
        // ConfigurableLiquidFuel.id, for example "sulfur_piece" for SULFUR_PIECE.
        class_2378.method_10230(class_7923.field_41178,
                ConfigurableLiquidFuel.id("zinc_sulfur_mixture"), ZINC_SULFUR_MIXTURE);
        class_2378.method_10230(class_7923.field_41178,
                ConfigurableLiquidFuel.id("sulfur_piece"), SULFUR_PIECE);
        class_2378.method_10230(class_7923.field_41178,
                ConfigurableLiquidFuel.id("sulfur_powder"), SULFUR_POWDER);
        class_2378.method_10230(class_7923.field_41178,
                ConfigurableLiquidFuel.id("sulfur"), SULFUR);
        class_2378.method_10230(class_7923.field_41178,
                ConfigurableLiquidFuel.id("stone_piece"), STONE_PIECE);
    }
}
