// Stand-in for Create's mechanical mixer: lowers its head into the basin two blocks below, mixes, applies the
package com.simibubi.create.content.kinetics.mixer;

import com.simibubi.create.AllRecipeTypes;
import com.simibubi.create.content.processing.basin.BasinOperatingBlockEntity;

import net.minecraft.class_1860;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public class MechanicalMixerBlockEntity extends BasinOperatingBlockEntity {
    public boolean running;
    public int runningTicks;
    public int processingTicks;

    public MechanicalMixerBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    @Override
    public float calculateStressApplied() {
        // Fixed at 4, unlike Create, which takes the mixer's stress impact from its config.
        lastStressApplied = 4;
        return lastStressApplied;
    }

    @Override
    protected boolean matchStaticFilters(class_1860<?> recipe) {
        // Only mixing recipes pass, unlike Create, which can also accept shapeless crafting
        // recipes with two or more ingredients.
        return recipe.method_17716() == AllRecipeTypes.MIXING.getType();
    }

    @Override
    protected boolean isRunning() { return running; }

    @Override
    public void startProcessingBasin() {
        if (running && runningTicks <= 20) return;
        running = true;
        runningTicks = 0;
        processingTicks = 0;
    }

    private int mixingTime() {
        // Ignores the recipe's processing duration, unlike Create, which scales the mixing time by
        // it.
        return Math.max(8, (int) (1280 / Math.abs(getSpeed())));
    }

    @Override
    public void tick() {
        super.tick();
        if (!running || getSpeed() == 0) return;
        if (runningTicks < 20) {
            if (++runningTicks == 20) processingTicks = mixingTime();
        } else if (runningTicks == 20) {
            if (--processingTicks <= 0) {
                runningTicks++;
                if (field_11863 != null && !field_11863.field_9236 && !isVirtual()) applyBasinRecipe();
            }
        } else if (++runningTicks >= 40) {
            running = false;
            runningTicks = 0;
        }
    }

    public float getRenderedHeadOffset(float partialTicks) {
        if (!running) return 0;
        float travel = runningTicks < 20 ? (runningTicks + partialTicks) / 20 : runningTicks == 20 ? 1 : (40 - runningTicks - partialTicks) / 20;
        return Math.max(0, Math.min(1, travel)) * 13 / 16f;
    }

    public float getRenderedHeadRotationSpeed(float partialTicks) {
        return running && runningTicks == 20 ? getSpeed() * 2 : getSpeed() / 2;
    }

    @Override
    protected void read(class_2487 tag, boolean clientPacket) {
        super.read(tag, clientPacket);
        running = tag.method_10577("Running");
        runningTicks = tag.method_10550("RunningTicks");
        processingTicks = tag.method_10550("ProcessingTicks");
    }

    @Override
    protected void write(class_2487 tag, boolean clientPacket) {
        super.write(tag, clientPacket);
        tag.method_10556("Running", running);
        tag.method_10569("RunningTicks", runningTicks);
        tag.method_10569("ProcessingTicks", processingTicks);
    }
}
