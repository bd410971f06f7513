// Stand-in for Create's basin block: faces down or to a side (where it outputs).
package com.simibubi.create.content.processing.basin;

import com.simibubi.create.AllBlockEntityTypes;
import com.simibubi.create.content.equipment.wrench.IWrenchable;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_4970;

public class BasinBlock extends class_2248 implements IBE<BasinBlockEntity>, IWrenchable {
    public static final class_2753 FACING = class_2741.field_12545;

    public BasinBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(FACING, class_2350.field_11033));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Override
    public Class<BasinBlockEntity> getBlockEntityClass() { return BasinBlockEntity.class; }

    @Override
    public class_2591<? extends BasinBlockEntity> getBlockEntityType() { return AllBlockEntityTypes.BASIN.get(); }
}
