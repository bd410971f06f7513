/*
 * Tints the fog colour blue when the camera is inside superheated lava. At the end of
 * class_758.setupColor, it checks the fluid at the camera's block and its surface height. It then
 * overwrites the three shadowed static colour values and passes them to RenderSystem.clearColor.
 */
package dev.zennonor.configurableliquidfuel.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import dev.zennonor.configurableliquidfuel.fluid.FuelFluidRules;

import net.minecraft.class_2338;
import net.minecraft.class_3610;
import net.minecraft.class_4184;
import net.minecraft.class_638;
import net.minecraft.class_758;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_758.class)
public abstract class SuperheatedLavaFogMixin {
    /**
     * These three statics are the colour channels passed to clearColor below, in that order.
     */
    @Shadow private static float field_4034;
    @Shadow private static float field_4033;
    @Shadow private static float field_4032;

    /**
     * TAIL means the original colour has been set first and is then overwritten only in the lava
     * case.
     */
    @Inject(method = "setupColor", at = @At("TAIL"))
    private static void lavaFedBurners$blueImmersion(class_4184 camera, float partialTicks,
            class_638 level, int renderDistance, float darkness, CallbackInfo ci) {
        class_2338 pos = class_2338.method_49638(camera.method_19326());
        class_3610 fluid = level.method_8316(pos);
        // A camera y at or above the block's y plus the fluid's method_15763 height counts as
        // above the surface, so nothing changes.
        if (!FuelFluidRules.isSuperheatedLava(fluid.method_15772())
                || camera.method_19326().field_1351 >= pos.method_10264() + fluid.method_15763(level, pos)) return;

        // darkness 0 keeps full strength, and darkness 1 scales by 0.6, so the last channel
        // becomes 0.44 × 0.6 = 0.264.
        float dim = 1.0F - 0.4F * darkness;
        field_4034 = 0.025F * dim;
        field_4033 = 0.300F * dim;
        field_4032 = 0.440F * dim;
        // Alpha is passed as 0.
        RenderSystem.clearColor(field_4034, field_4033, field_4032, 0F);
    }
}
