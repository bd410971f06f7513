// Stand-in for Create's mechanical press: compacts the basin two blocks below with its pressing behaviour.
package com.simibubi.create.content.kinetics.press;

import com.simibubi.create.AllRecipeTypes;
import com.simibubi.create.content.processing.basin.BasinOperatingBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import java.util.List;

import net.minecraft.class_1860;
import net.minecraft.class_2338;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public class MechanicalPressBlockEntity extends BasinOperatingBlockEntity {
    public PressingBehaviour pressingBehaviour;

    public MechanicalPressBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    @Override
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
        pressingBehaviour = new PressingBehaviour(this);
        behaviours.add(pressingBehaviour);
    }

    public PressingBehaviour getPressingBehaviour() { return pressingBehaviour; }

    @Override
    protected boolean matchStaticFilters(class_1860<?> recipe) {
        // Only compacting recipes qualify here, while Create's press also accepts crafting recipes
        // that it can compress.
        return recipe.method_17716() == AllRecipeTypes.COMPACTING.getType();
    }

    @Override
    protected boolean isRunning() { return pressingBehaviour.running; }

    @Override
    public void startProcessingBasin() {
        pressingBehaviour.start(PressingBehaviour.Mode.BASIN);
    }

    void onBasinPressed() {
        applyBasinRecipe();
    }
}
