package dev.zennonor.configurableliquidfuel.block;

import com.simibubi.create.content.kinetics.mixer.MechanicalMixerBlockEntity;

import dev.zennonor.configurableliquidfuel.registry.ModMachines;
import dev.zennonor.configurableliquidfuel.thermal.SulfurProcessingEffects;

import net.minecraft.class_2338;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

/**
 * Diamond mixer: same logic as the iron mixer, but its own block-entity type
 * and its own stress value. The only behavioural change is the sulfur
 * processing side effect applied while a recipe runs.
 */
public final class DiamondMixerBlockEntity extends MechanicalMixerBlockEntity {
    public DiamondMixerBlockEntity(class_2338 pos, class_2680 state) {
        this(ModMachines.diamondMixerType(), pos, state);
    }

    public DiamondMixerBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    @Override
    public void tick() {
        // The parent tick runs first, so the check below sees running and runningTicks as updated
        // for this tick.
        super.tick();
        // Applied once per mixing cycle, when the running counter reaches 20.
        if (running && runningTicks == 20 && getSpeed() != 0)
            SulfurProcessingEffects.tick(this, currentRecipe);
    }

    @Override
    public float calculateStressApplied() {
        // A fixed 6, whatever the speed or recipe. lastStressApplied is kept equal to the returned
        // value.
        this.lastStressApplied = 6f; // its own unit
        return lastStressApplied;
    }
}
