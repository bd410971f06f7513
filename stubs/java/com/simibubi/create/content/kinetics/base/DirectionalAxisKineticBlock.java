// Stand-in for Create's directional axis kinetic block: facing plus which crossing axis the shaft runs along.
package com.simibubi.create.content.kinetics.base;

import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_4970;

public class DirectionalAxisKineticBlock extends DirectionalKineticBlock {
    public static final class_2746 AXIS_ALONG_FIRST_COORDINATE = class_2746.method_11825("axis_along_first");

    public DirectionalAxisKineticBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(AXIS_ALONG_FIRST_COORDINATE, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(AXIS_ALONG_FIRST_COORDINATE);
    }
}
