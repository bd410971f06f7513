/*
 * A fluid base whose still and flowing variants refer to each other and share one bucket item and
 * one block through ModFluids. The block's field_11278 is set from the fluid state's method_15741
 * value. Source always reports level 8 and still. Flowing adds field_15900 to its state and
 * reports its level from that property.
 */
package dev.zennonor.configurableliquidfuel.fluid;

import dev.zennonor.configurableliquidfuel.registry.ModFluids;

import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2769;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3616;

public abstract class SuperheatedLavaFluid extends class_3616 {
    @Override
    public class_3611 method_15750() {
        return ModFluids.FLOWING_SUPERHEATED_LAVA;
    }

    @Override
    public class_3611 method_15751() {
        return ModFluids.SUPERHEATED_LAVA;
    }

    @Override
    public class_1792 method_15774() {
        return ModFluids.SUPERHEATED_LAVA_BUCKET;
    }

    @Override
    public class_2680 method_15790(class_3610 state) {
        return ModFluids.SUPERHEATED_LAVA_BLOCK.method_9564().method_11657(SuperheatedLavaBlock.field_11278, method_15741(state));
    }

    @Override
    public boolean method_15780(class_3611 fluid) {
        // Both variants count as the same fluid, so each treats the other as its own kind.
        return fluid == ModFluids.SUPERHEATED_LAVA || fluid == ModFluids.FLOWING_SUPERHEATED_LAVA;
    }

    @Override
    protected boolean method_15737(class_1937 level) {
        return false;
    }

    public static final class Source extends SuperheatedLavaFluid {
        @Override
        public int method_15779(class_3610 state) {
            return 8;
        }

        @Override
        public boolean method_15793(class_3610 state) {
            return true;
        }
    }

    public static final class Flowing extends SuperheatedLavaFluid {
        @Override
        protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) {
            super.method_15775(builder);
            // The field_15900 read in method_15779 below needs the property added to the state
            // definition here.
            builder.method_11667(field_15900);
        }

        @Override
        public int method_15779(class_3610 state) {
            return state.method_11654(field_15900);
        }

        @Override
        public boolean method_15793(class_3610 state) {
            return false;
        }
    }
}
