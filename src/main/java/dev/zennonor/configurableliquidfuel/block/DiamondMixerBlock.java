package dev.zennonor.configurableliquidfuel.block;

import com.simibubi.create.content.kinetics.mixer.MechanicalMixerBlock;
import com.simibubi.create.content.kinetics.mixer.MechanicalMixerBlockEntity;

import dev.zennonor.configurableliquidfuel.registry.ModMachines;

import net.minecraft.class_2591;
import net.minecraft.class_4970;

/** Separate mixer block: same logic as the iron mixer, with its own block-entity type. */
public final class DiamondMixerBlock extends MechanicalMixerBlock {
    public DiamondMixerBlock(class_4970.class_2251 properties) { super(properties); }

    /**
     * Returning the diamond type makes this block create a DiamondMixerBlockEntity rather than the
     * iron mixer's block entity.
     */
    @Override
    public class_2591<? extends MechanicalMixerBlockEntity> getBlockEntityType() { return ModMachines.diamondMixerType(); }
}
