// Stand-in for Create's belt funnel block: facing, shape and powered state.
package com.simibubi.create.content.logistics.funnel;

import java.util.Locale;

import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_3542;
import net.minecraft.class_4970;

public class BeltFunnelBlock extends class_2248 {
    public static final class_2754<Shape> SHAPE = class_2754.method_11850("shape", Shape.class);

    public BeltFunnelBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(class_2741.field_12481, class_2350.field_11043)
                .method_11657(SHAPE, Shape.RETRACTED).method_11657(class_2741.field_12484, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12481, SHAPE, class_2741.field_12484);
    }

    public enum Shape implements class_3542 {
        /**
         * Only the retracted shape exists in this stub, while Create's belt funnel also has
         * extended, pushing and pulling shapes.
         */
        RETRACTED;

        @Override
        public String method_15434() { return name().toLowerCase(Locale.ROOT); }
    }
}
