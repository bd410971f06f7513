/*
 * At the tail of each server level tick, advances pending mixture blasts and then lava melting,
 * once per level.
 */
package dev.zennonor.configurableliquidfuel.mixin;

import dev.zennonor.configurableliquidfuel.thermal.LavaMelting;
import dev.zennonor.configurableliquidfuel.thermal.PendingMixtureBlasts;

import java.util.function.BooleanSupplier;

import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Ticks pending mixture blasts and lava melting at the end of each server world tick. */
@Mixin(class_3218.class)
public abstract class MixtureWorldTickMixin {
    /**
     * TAIL runs these after the level's own tick work, and blasts are always handled before
     * melting.
     */
    @Inject(method = "tick", at = @At("TAIL"))
    private void lavaFed$pendingBlasts(BooleanSupplier time, CallbackInfo ci) {
        PendingMixtureBlasts.tick((class_3218) (Object) this);
        LavaMelting.tick((class_3218) (Object) this);
    }
}
