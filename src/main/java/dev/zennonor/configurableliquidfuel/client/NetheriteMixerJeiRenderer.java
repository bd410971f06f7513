/*
 * Draws an animated mixer over a basin for JEI, all in one shared pose: a spinning cogwheel, the
 * tier's mixer block, a bobbing pole, a tinted spinning head, and the basin. Tier 1 picks the
 * diamond mixer and colour; any other value picks the netherite ones.
 */
package dev.zennonor.configurableliquidfuel.client;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.AllPartialModels;
import com.simibubi.create.foundation.gui.CustomLightingSettings;

import dev.zennonor.configurableliquidfuel.registry.ModMachines;

import net.createmod.catnip.animation.AnimationTickHolder;
import net.createmod.catnip.gui.ILightingSettings;
import net.createmod.catnip.gui.element.GuiGameElement;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_7833;

public final class NetheriteMixerJeiRenderer {
    private static final ILightingSettings LIGHTING = CustomLightingSettings.builder()
            .firstLightRotation(12.5F, -45)
            .secondLightRotation(-20, -50)
            .build();

    public static void draw(class_332 graphics, int x, int y) {
        // Defaults to tier 2, the netherite look.
        draw(graphics, x, y, 2);
    }

    public static void draw(class_332 graphics, int x, int y, int tier) {
        class_4587 pose = graphics.method_51448();
        // The push here and the pop in finally keep the translation and rotations from leaking
        // into later GUI drawing, even if a render call throws.
        pose.method_22903();
        try {
            // The model is moved to depth 200 at the given position, then given two fixed
            // rotations for the viewing angle.
            pose.method_46416(x, y, 200);
            pose.method_22907(class_7833.field_40714.rotationDegrees(-15.5F));
            pose.method_22907(class_7833.field_40716.rotationDegrees(22.5F));

            float time = AnimationTickHolder.getRenderTime();
            // angle cycles from 0 to 360 at 4 degrees per unit of render time; the cog turns at
            // twice and the head at four times this rate.
            float angle = (time * 4) % 360;
            // For r from method_15374, headOffset = (r + 1) / 5 + 0.5, so r from -1 to 1 yields
            // 0.5 to 0.9, and r of 0 gives 0.7. The pole and head share this offset, so they move
            // together.
            float headOffset = (class_3532.method_15374(time / 32) + 1) / 5 + 0.5F;

            GuiGameElement.of(AllPartialModels.SHAFTLESS_COGWHEEL)
                    .lighting(LIGHTING)
                    .rotateBlock(0, angle * 2, 0)
                    .scale(23)
                    .render(graphics);

            GuiGameElement.of((tier == 1 ? ModMachines.diamondMixer() : ModMachines.mixer()).method_9564())
                    .lighting(LIGHTING)
                    .scale(23)
                    .render(graphics);

            GuiGameElement.of(AllPartialModels.MECHANICAL_MIXER_POLE)
                    .lighting(LIGHTING)
                    .atLocal(0, headOffset, 0)
                    .scale(23)
                    .render(graphics);

            GuiGameElement.of(AllPartialModels.MECHANICAL_MIXER_HEAD)
                    .lighting(LIGHTING)
                    .color(tier == 1 ? 0x60E8DE : 0x665B63)
                    .rotateBlock(0, angle * 4, 0)
                    .atLocal(0, headOffset, 0)
                    .scale(23)
                    .render(graphics);

            // Every part uses scale 23; the basin is offset 1.65 on the local y axis so it sits
            // apart from the mixer parts.
            GuiGameElement.of(AllBlocks.BASIN.getDefaultState())
                    .lighting(LIGHTING)
                    .atLocal(0, 1.65, 0)
                    .scale(23)
                    .render(graphics);
        } finally {
            pose.method_22909();
        }
    }

    private NetheriteMixerJeiRenderer() {
    }
}
