/*
 * Shields class_1542 entities whose stack carries a thermal coating. ThermalCoating.protects
 * decides per damage source whether hurt is refused. Any positive ThermalCoating.protection level
 * makes fireImmune report true.
 */
package dev.zennonor.configurableliquidfuel.mixin;

import dev.zennonor.configurableliquidfuel.thermal.ThermalCoating;

import net.minecraft.class_1282;
import net.minecraft.class_1542;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = class_1542.class, priority = 1100)
public abstract class ThermalCoatingItemMixin {
    /**
     * At HEAD, a false return skips the original hurt entirely, so protected damage never reaches
     * it.
     */
    @Inject(method = "hurt", at = @At("HEAD"), cancellable = true)
    private void coating$protect(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        if (ThermalCoating.protects(((class_1542) (Object) this).method_6983(), source)) {
            cir.setReturnValue(false);
        }
    }

    @Inject(method = "fireImmune", at = @At("RETURN"), cancellable = true)
    private void coating$ordinaryFire(CallbackInfoReturnable<Boolean> cir) {
        // Only raises the result to true. An item that is already fire-immune stays so, and zero
        // protection leaves the original value.
        if (ThermalCoating.protection(((class_1542) (Object) this).method_6983()) > 0) cir.setReturnValue(true);
    }
}
