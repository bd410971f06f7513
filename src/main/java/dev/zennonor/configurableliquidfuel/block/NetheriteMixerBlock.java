/*
 * A Create mechanical mixer block whose only change is the block entity type it reports. It
 * returns ModMachines.mixerType(), so placing it yields the mod's mixer entity instead of whatever
 * the superclass would supply.
 */
package dev.zennonor.configurableliquidfuel.block;

import com.simibubi.create.content.kinetics.mixer.MechanicalMixerBlock;
import com.simibubi.create.content.kinetics.mixer.MechanicalMixerBlockEntity;

import dev.zennonor.configurableliquidfuel.registry.ModMachines;

import net.minecraft.class_2591;
import net.minecraft.class_4970;

public final class NetheriteMixerBlock extends MechanicalMixerBlock {
    public NetheriteMixerBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public class_2591<? extends MechanicalMixerBlockEntity> getBlockEntityType() {
        return ModMachines.mixerType();
    }
}
