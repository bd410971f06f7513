/*
 * Block that reports a face as hidden whenever the adjacent state is this same block, otherwise
 * leaving the decision to the superclass's method_9522.
 */
package dev.zennonor.configurableliquidfuel.block;

import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public final class RefractoryGlassBlock extends class_2248 {
    public RefractoryGlassBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public boolean method_9522(class_2680 state, class_2680 adjacent, class_2350 direction) {
        return adjacent.method_27852(this) || super.method_9522(state, adjacent, direction);
    }
}
