// Stand-in for Create's directional kinetic block: a machine block facing one of six directions.
package com.simibubi.create.content.kinetics.base;

import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_4970;

/**
 * A plain block here, unlike Create's, which extends KineticBlock.
 */
public class DirectionalKineticBlock extends class_2248 {
    public static final class_2753 FACING = class_2741.field_12525;

    public DirectionalKineticBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(FACING, class_2350.field_11036));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }
}
