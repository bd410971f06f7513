/*
 * Hooks the screen-effect renderer so a player judged "blue" by BlueFireVisuals sees the fire
 * overlay and sees it with a substitute sprite. The tail of renderScreenEffect calls the
 * renderer's own fire-drawing method, and the redirect inside renderFire swaps the sprite on every
 * draw, including that extra one.
 */
package dev.zennonor.configurableliquidfuel.mixin;

import dev.zennonor.configurableliquidfuel.client.BlueFireVisuals;

import net.minecraft.class_1058;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4603;
import net.minecraft.class_4730;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Shows the fire overlay on superheated lava contact and swaps its sprite for the blue one. */
@Mixin(class_4603.class)
public abstract class BlueFireOverlayMixin {
    /**
     * Body is never run; Mixin binds this signature to the target's own static method, so calling
     * it draws the stock overlay.
     */
    @Shadow
    private static void method_23070(class_310 minecraft, class_4587 poses) {
        throw new AssertionError();
    }

    /**
     * Runs after the normal effects; a player for whom method_5809 is true is skipped here.
     */
    @Inject(method = "renderScreenEffect", at = @At("TAIL"))
    private static void superheatedLava$contactOverlay(class_310 minecraft, class_4587 poses, CallbackInfo ci) {
        class_746 player = minecraft.field_1724;
        if (player != null && !player.method_7325() && !player.method_5809() && BlueFireVisuals.blue(player)) {
            method_23070(minecraft, poses);
        }
    }

    /**
     * Every sprite lookup inside renderFire passes through here. It falls back to the material's
     * own sprite, so non-blue players see the usual fire.
     */
    @Redirect(method = "renderFire",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/client/resources/model/Material;sprite()Lnet/minecraft/client/renderer/texture/TextureAtlasSprite;"))
    private static class_1058 superheatedLava$blue(class_4730 material) {
        return BlueFireVisuals.blue(class_310.method_1551().field_1724)
                ? BlueFireVisuals.sprite(material) : material.method_24148();
    }
}
