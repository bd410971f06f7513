// Stand-in for Create's mechanical crafter block: facing and where it passes items (POINTING).
package com.simibubi.create.content.kinetics.crafter;

import com.simibubi.create.AllBlockEntityTypes;
import com.simibubi.create.foundation.block.IBE;

import net.createmod.catnip.math.Pointing;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_4970;

/**
 * A plain block here, unlike Create's crafter, which is a horizontal kinetic block.
 */
public class MechanicalCrafterBlock extends class_2248 implements IBE<MechanicalCrafterBlockEntity> {
    public static final class_2754<Pointing> POINTING = class_2754.method_11850("pointing", Pointing.class);

    public MechanicalCrafterBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(class_2741.field_12481, class_2350.field_11043).method_11657(POINTING, Pointing.UP));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12481, POINTING);
    }

    @Override
    public Class<MechanicalCrafterBlockEntity> getBlockEntityClass() { return MechanicalCrafterBlockEntity.class; }

    @Override
    public class_2591<? extends MechanicalCrafterBlockEntity> getBlockEntityType() { return AllBlockEntityTypes.MECHANICAL_CRAFTER.get(); }
}
