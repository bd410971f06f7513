// Stand-in for Create's rotated pillar kinetic block: shafts, cogwheels and pipes lying along an axis.
package com.simibubi.create.content.kinetics.base;

import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_4970;

public class RotatedPillarKineticBlock extends class_2248 {
    public RotatedPillarKineticBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(class_2741.field_12496, class_2350.class_2351.field_11052));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12496);
    }
}
