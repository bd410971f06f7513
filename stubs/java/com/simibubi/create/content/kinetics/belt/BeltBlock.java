// Stand-in for Create's belt block: facing, slope and part of each segment.
package com.simibubi.create.content.kinetics.belt;

import com.simibubi.create.AllBlockEntityTypes;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_4970;

public class BeltBlock extends class_2248 implements IBE<BeltBlockEntity> {
    public static final class_2754<BeltSlope> SLOPE = class_2754.method_11850("slope", BeltSlope.class);
    /**
     * Only START, MIDDLE and END exist here; Create also has PULLEY.
     */
    public static final class_2754<BeltPart> PART = class_2754.method_11850("part", BeltPart.class);

    public BeltBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(class_2741.field_12481, class_2350.field_11043)
                .method_11657(SLOPE, BeltSlope.HORIZONTAL).method_11657(PART, BeltPart.START));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Registers no casing property, unlike Create's belt, which also has CASING.
        builder.method_11667(class_2741.field_12481, SLOPE, PART);
    }

    @Override
    public Class<BeltBlockEntity> getBlockEntityClass() { return BeltBlockEntity.class; }

    @Override
    public class_2591<? extends BeltBlockEntity> getBlockEntityType() { return AllBlockEntityTypes.BELT.get(); }
}
