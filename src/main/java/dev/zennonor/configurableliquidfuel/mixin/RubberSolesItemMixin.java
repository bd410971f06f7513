/*
 * After class_918 renders an item stack, draws RubberSolesVisuals geometry on top for stacks that
 * WorkshopProcessing.hasSoles accepts. The overlay uses the same pose, buffers, light and overlay
 * as the item itself, shaped by the model's per-context transform.
 */
package dev.zennonor.configurableliquidfuel.mixin;

import dev.zennonor.configurableliquidfuel.client.RubberSolesVisuals;
import dev.zennonor.configurableliquidfuel.thermal.WorkshopProcessing;

import net.minecraft.class_1087;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_918.class)
public abstract class RubberSolesItemMixin {
    /**
     * TAIL runs after the item's own model is drawn, so the overlay is layered over it.
     */
    @Inject(method = "render", at = @At("TAIL"))
    private void workshop$soles(class_1799 stack, class_811 context, boolean leftHand, class_4587 pose,
            class_4597 buffers, int light, int overlay, class_1087 model, CallbackInfo ci) {
        // Stacks without soles return before pose is touched.
        if (!WorkshopProcessing.hasSoles(stack)) return;
        pose.method_22903();
        // The transform is chosen by context and leftHand, so the overlay follows the item in
        // every display context.
        model.method_4709().method_3503(context).method_23075(leftHand, pose);
        // A -0.5 shift on each axis puts the overlay in the same offset space as the item's model.
        pose.method_22904(-0.5D, -0.5D, -0.5D);
        RubberSolesVisuals.item(pose, buffers, light, overlay);
        // Pairs with method_22903 above so later renders don't inherit the overlay's transform.
        pose.method_22909();
    }
}
