// Stand-in for Create's basin operator (mixer, press): finds the basin recipes that match and applies the chosen one.
package com.simibubi.create.content.processing.basin;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1860;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public abstract class BasinOperatingBlockEntity extends KineticBlockEntity {
    protected class_1860<?> currentRecipe;

    protected BasinOperatingBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    @Override
    public void lazyTick() {
        super.lazyTick();
        if (field_11863 == null || field_11863.field_9236 || isVirtual() || getSpeed() == 0 || isRunning()) return;
        List<class_1860<?>> recipes = getMatchingRecipes();
        if (recipes.isEmpty()) return;
        currentRecipe = recipes.get(0);
        startProcessingBasin();
    }

    protected abstract boolean isRunning();

    public abstract void startProcessingBasin();

    protected abstract boolean matchStaticFilters(class_1860<?> recipe);

    protected List<class_1860<?>> getMatchingRecipes() {
        List<class_1860<?>> recipes = new ArrayList<>();
        Optional<BasinBlockEntity> basin = getBasin();
        if (basin.isEmpty()) return recipes;
        // Matches keep the recipe manager's order here, so lazyTick takes the first, while Create
        // sorts matches by ingredient count, largest first.
        for (class_1860<?> recipe : field_11863.method_8433().method_8126())
            if (matchStaticFilters(recipe) && basin.get().getFilter().testRecipe(recipe) && matchBasinRecipe(recipe)) recipes.add(recipe);
        return recipes;
    }

    protected boolean matchBasinRecipe(class_1860<?> recipe) {
        Optional<BasinBlockEntity> basin = getBasin();
        return recipe != null && basin.isPresent() && BasinRecipe.match(basin.get(), recipe);
    }

    protected void applyBasinRecipe() {
        Optional<BasinBlockEntity> basin = getBasin();
        if (currentRecipe == null || basin.isEmpty() || !BasinRecipe.apply(basin.get(), currentRecipe)) return;
        getProcessedRecipeTrigger().ifPresent(Runnable::run);
        basin.get().notifyUpdate();
    }

    protected Optional<Runnable> getProcessedRecipeTrigger() {
        return Optional.empty();
    }

    protected Optional<BasinBlockEntity> getBasin() {
        if (field_11863 == null) return Optional.empty();
        return field_11863.method_8321(field_11867.method_10079(class_2350.field_11033, 2)) instanceof BasinBlockEntity basin ? Optional.of(basin) : Optional.empty();
    }
}
