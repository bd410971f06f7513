/*
 * Overrides the fill and empty sounds that Fabric's fluid-variant attributes report, so
 * superheated lava uses the fixed sounds chosen here. Each hook cancels only when it matches;
 * otherwise the normal lookup runs.
 */
package dev.zennonor.configurableliquidfuel.mixin;

import dev.zennonor.configurableliquidfuel.fluid.FuelFluidRules;
import dev.zennonor.configurableliquidfuel.fluid.LavaSoundContext;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariantAttributes;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Gives superheated lava the lava bucket sounds in Fabric fluid transfers. */
@Mixin(value = FluidVariantAttributes.class, remap = false)
public abstract class LavaTransferSoundMixin {
    @Inject(method = "getFillSound", at = @At("HEAD"), cancellable = true)
    private static void superheatedLava$fill(FluidVariant fluid, CallbackInfoReturnable<class_3414> cir) {
        if (FuelFluidRules.isSuperheatedLava(fluid.getFluid())) {
            // Setting a return value on a cancellable HEAD injection skips the original method
            // entirely.
            cir.setReturnValue(class_3417.field_15202);
        }
    }

    @Inject(method = "getEmptySound", at = @At("HEAD"), cancellable = true)
    private static void superheatedLava$empty(FluidVariant fluid, CallbackInfoReturnable<class_3414> cir) {
        // && binds tighter than ||: a superheated fluid always matches, while a blank variant
        // matches only while LavaTankSoundMixin's flag is set.
        if (FuelFluidRules.isSuperheatedLava(fluid.getFluid())
                || fluid.isBlank() && LavaSoundContext.SUPERHEATED_BUCKET.get()) {
            cir.setReturnValue(class_3417.field_15010);
        }
    }
}
