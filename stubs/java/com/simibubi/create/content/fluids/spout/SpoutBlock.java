// Stand-in for Create's spout block.
package com.simibubi.create.content.fluids.spout;

import com.simibubi.create.AllBlockEntityTypes;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.class_2248;
import net.minecraft.class_2591;
import net.minecraft.class_4970;

public class SpoutBlock extends class_2248 implements IBE<SpoutBlockEntity> {
    public SpoutBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public Class<SpoutBlockEntity> getBlockEntityClass() { return SpoutBlockEntity.class; }

    @Override
    public class_2591<? extends SpoutBlockEntity> getBlockEntityType() { return AllBlockEntityTypes.SPOUT.get(); }
}
