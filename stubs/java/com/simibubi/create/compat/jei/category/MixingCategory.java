// Stand-in for Create's JEI mixing category: basin recipes drawn with the animated mechanical mixer.
package com.simibubi.create.compat.jei.category;

import com.simibubi.create.compat.jei.category.animations.AnimatedMixer;
import com.simibubi.create.content.processing.basin.BasinRecipe;

import mezz.jei.api.gui.ingredient.IRecipeSlotsView;

import net.minecraft.class_332;

public class MixingCategory extends BasinCategory {
    private final AnimatedMixer mixer = new AnimatedMixer();

    public MixingCategory(Info<BasinRecipe> info) {
        super(info);
    }

    public static MixingCategory standard(Info<BasinRecipe> info) {
        return new MixingCategory(info);
    }

    @Override
    public void draw(BasinRecipe recipe, IRecipeSlotsView slots, class_332 graphics, double mouseX, double mouseY) {
        super.draw(recipe, slots, graphics, mouseX, mouseY);
        // Create's category also draws a heat bar and an animated burner, and this stub draws
        // neither.
        mixer.draw(graphics, getBackground().getWidth() / 2 + 3, 34);
    }
}
