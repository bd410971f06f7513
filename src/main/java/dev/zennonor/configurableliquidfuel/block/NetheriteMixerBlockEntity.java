/*
 * Mixer block entity that keeps Create's mixing logic, adds a sulfur-processing hook during each
 * run and reports a fixed stress load.
 */
package dev.zennonor.configurableliquidfuel.block;

import com.simibubi.create.content.kinetics.mixer.MechanicalMixerBlockEntity;

import dev.zennonor.configurableliquidfuel.registry.ModMachines;
import dev.zennonor.configurableliquidfuel.thermal.SulfurProcessingEffects;

import net.minecraft.class_2338;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public final class NetheriteMixerBlockEntity extends MechanicalMixerBlockEntity {
    public NetheriteMixerBlockEntity(class_2338 pos, class_2680 state) {
        // The short form defaults to ModMachines.mixerType(); the three-argument form lets another
        // registered type reuse this class.
        this(ModMachines.mixerType(), pos, state);
    }

    public NetheriteMixerBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    @Override
    public void tick() {
        super.tick();
        // Runs after super.tick has updated running and runningTicks, and only on the tick where
        // runningTicks equals 20 while the shaft turns, passing the recipe in use.
        if (running && runningTicks == 20 && getSpeed() != 0) {
            SulfurProcessingEffects.tick(this, currentRecipe);
        }
    }

    @Override
    public float calculateStressApplied() {
        // Stress is always 8 regardless of speed; the value is stored in lastStressApplied as well
        // as returned.
        lastStressApplied = 8;
        return lastStressApplied;
    }
}
