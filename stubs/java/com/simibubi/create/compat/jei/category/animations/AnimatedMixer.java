// Stand-in for Create's JEI mixer animation: a mechanical mixer over a basin, drawn through GuiGameElement.
package com.simibubi.create.compat.jei.category.animations;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.AllPartialModels;

import net.createmod.catnip.gui.element.GuiGameElement;
import net.minecraft.class_332;

public class AnimatedMixer {
    /**
     * The offsets are ignored and nothing spins, unlike Create's animated mixer.
     */
    public void draw(class_332 graphics, int xOffset, int yOffset) {
        GuiGameElement.of(AllPartialModels.SHAFTLESS_COGWHEEL).scale(23).render(graphics);
        GuiGameElement.of(AllBlocks.MECHANICAL_MIXER.getDefaultState()).scale(23).render(graphics);
        GuiGameElement.of(AllPartialModels.MECHANICAL_MIXER_POLE).scale(23).render(graphics);
        GuiGameElement.of(AllPartialModels.MECHANICAL_MIXER_HEAD).scale(23).render(graphics);
        GuiGameElement.of(AllBlocks.BASIN.getDefaultState()).scale(23).render(graphics);
    }
}
