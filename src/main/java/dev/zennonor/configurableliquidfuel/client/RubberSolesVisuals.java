/*
 * Draws a flat black box as a sole under each leg of a worn boots model, and a thin bar on the
 * item icon, both with a vanilla concrete texture. Each box is a standalone model part that part()
 * builds once into a static field.
 */
package dev.zennonor.configurableliquidfuel.client;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_572;
import net.minecraft.class_630;

/** Draws rubber soles under the worn legs and on the item icon. */
public final class RubberSolesVisuals {
    private static final class_2960 TEXTURE = new class_2960("minecraft", "textures/block/black_concrete.png");
    /**
     * Spans x and z from -2.6 to 2.6 and y from 12 to 13.2 in model units.
     */
    private static final class_630 SOLE = part(-2.6F, 12.0F, -2.6F, 5.2F, 1.2F, 5.2F);
    private static final class_630 ICON = part(2.5F, 2.0F, 7.4F, 10.0F, 1.4F, 1.2F);

    /**
     * Builds a fresh single-cuboid part with UV origin 0,0 on a 16×16 texture.
     */
    private static class_630 part(float x, float y, float z, float width, float height, float depth) {
        class_5609 mesh = new class_5609();
        mesh.method_32111().method_32117("sole", class_5606.method_32108()
                .method_32101(0, 0).method_32097(x, y, z, width, height, depth), class_5603.field_27701);
        return class_5607.method_32110(mesh, 16, 16).method_32109();
    }

    public static void worn(class_4587 poseStack, class_4597 buffers, int light, class_572<?> boots) {
        class_4588 consumer = buffers.getBuffer(class_1921.method_23578(TEXTURE));
        poseStack.method_22903();
        // When field_3448 is set, the whole pair is halved in size and moved by 1.5 before each
        // leg's own transform applies.
        if (boots.field_3448) {
            poseStack.method_22905(0.5F, 0.5F, 0.5F);
            poseStack.method_22904(0.0D, 1.5D, 0.0D);
        }

        for (class_630 foot : new class_630[] { boots.field_3397, boots.field_3392 }) {
            poseStack.method_22903();
            // Applies the leg part's pivot and rotation, so the sole follows the leg as it moves.
            foot.method_22703(poseStack);
            // Uses a fixed overlay constant, since worn receives no overlay argument.
            SOLE.method_22698(poseStack, consumer, light, class_4608.field_21444);
            poseStack.method_22909();
        }
        // Each push is matched by a pop, so the caller's stack is left as it was.
        poseStack.method_22909();
    }

    public static void item(class_4587 poseStack, class_4597 buffers, int light, int overlay) {
        ICON.method_22698(poseStack, buffers.getBuffer(class_1921.method_23578(TEXTURE)), light, overlay);
    }

    private RubberSolesVisuals() {
    }
}
