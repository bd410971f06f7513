/*
 * Builds the superheated lava content as static constants when the class first loads: a source and
 * a flowing fluid form, a fluid block and a bucket item that both take the source form, and a fire
 * block. register() then adds those same instances to the game's registries under the mod's ids.
 * The objects therefore exist before registration. The fire block stays private and is reached
 * only through superheatedFire().
 */
package dev.zennonor.configurableliquidfuel.registry;

import dev.zennonor.configurableliquidfuel.ConfigurableLiquidFuel;
import dev.zennonor.configurableliquidfuel.block.SuperheatedFireBlock;
import dev.zennonor.configurableliquidfuel.fluid.SuperheatedLavaBlock;
import dev.zennonor.configurableliquidfuel.fluid.SuperheatedLavaBucketItem;
import dev.zennonor.configurableliquidfuel.fluid.SuperheatedLavaFluid;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_3609;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public final class ModFluids {
    public static final class_3609 SUPERHEATED_LAVA = new SuperheatedLavaFluid.Source();
    public static final class_3609 FLOWING_SUPERHEATED_LAVA = new SuperheatedLavaFluid.Flowing();
    // The fluid block reads both fluid forms when it is built, so it comes after them.
    public static final class_2248 SUPERHEATED_LAVA_BLOCK = new SuperheatedLavaBlock(SUPERHEATED_LAVA,
            class_4970.class_2251.method_9630(class_2246.field_10164));
    /**
     * The bucket takes the source form as well, so this field has to stay below it; static fields
     * initialise in textual order.
     */
    public static final class_1792 SUPERHEATED_LAVA_BUCKET = new SuperheatedLavaBucketItem(SUPERHEATED_LAVA,
            new class_1792.class_1793().method_7896(class_1802.field_8550).method_7889(1));
    /**
     * Private, so other code reaches it only through superheatedFire(), which returns this same
     * instance.
     */
    private static final class_2248 SUPERHEATED_FIRE = new SuperheatedFireBlock(
            class_4970.class_2251.method_9630(class_2246.field_10036));

    private ModFluids() {}

    public static class_2248 superheatedFire() {
        return SUPERHEATED_FIRE;
    }

    public static void register() {
        class_2378.method_10230(class_7923.field_41173,
                ConfigurableLiquidFuel.id("superheated_lava"), SUPERHEATED_LAVA);
        class_2378.method_10230(class_7923.field_41173,
                ConfigurableLiquidFuel.id("flowing_superheated_lava"), FLOWING_SUPERHEATED_LAVA);
        // The block reuses the source fluid's id without a clash, because it goes into a different
        // registry from the two fluids.
        class_2378.method_10230(class_7923.field_41175,
                ConfigurableLiquidFuel.id("superheated_lava"), SUPERHEATED_LAVA_BLOCK);
        class_2378.method_10230(class_7923.field_41178,
                ConfigurableLiquidFuel.id("superheated_lava_bucket"), SUPERHEATED_LAVA_BUCKET);
        class_2378.method_10230(class_7923.field_41175,
                ConfigurableLiquidFuel.id("superheated_fire"), SUPERHEATED_FIRE);
    }
}
