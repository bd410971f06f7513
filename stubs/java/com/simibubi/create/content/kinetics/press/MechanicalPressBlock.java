// Stand-in for Create's mechanical press block.
package com.simibubi.create.content.kinetics.press;

import com.simibubi.create.AllBlockEntityTypes;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.class_2248;
import net.minecraft.class_2591;
import net.minecraft.class_4970;

public class MechanicalPressBlock extends class_2248 implements IBE<MechanicalPressBlockEntity> {
    public MechanicalPressBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public Class<MechanicalPressBlockEntity> getBlockEntityClass() { return MechanicalPressBlockEntity.class; }

    @Override
    public class_2591<? extends MechanicalPressBlockEntity> getBlockEntityType() { return AllBlockEntityTypes.MECHANICAL_PRESS.get(); }
}
