// Stand-in for Create's mechanical mixer block.
package com.simibubi.create.content.kinetics.mixer;

import com.simibubi.create.AllBlockEntityTypes;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.class_2248;
import net.minecraft.class_2591;
import net.minecraft.class_4970;

/**
 * A plain block here, unlike Create's mixer, which is a kinetic block.
 */
public class MechanicalMixerBlock extends class_2248 implements IBE<MechanicalMixerBlockEntity> {
    public MechanicalMixerBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public Class<MechanicalMixerBlockEntity> getBlockEntityClass() { return MechanicalMixerBlockEntity.class; }

    @Override
    public class_2591<? extends MechanicalMixerBlockEntity> getBlockEntityType() { return AllBlockEntityTypes.MECHANICAL_MIXER.get(); }
}
