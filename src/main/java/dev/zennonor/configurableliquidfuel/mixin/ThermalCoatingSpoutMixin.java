/*
 * Gives coatable items a fluid cost and a fill path in Create's FillingBySpout when the fluid is
 * hot. Items with a positive normal amount keep Create's behaviour in both hooks. Items Create
 * would not fill get ThermalCoating.COST as their amount and are handled by
 * ThermalCoating.consume. Both hooks use the same three checks, so the two stay in step.
 */
package dev.zennonor.configurableliquidfuel.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.simibubi.create.content.fluids.spout.FillingBySpout;
import com.simibubi.create.content.fluids.transfer.GenericItemFilling;

import dev.zennonor.configurableliquidfuel.thermal.ThermalCoating;

import io.github.fabricators_of_create.porting_lib.fluids.FluidStack;

import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = FillingBySpout.class, remap = false)
public abstract class ThermalCoatingSpoutMixin {
    /**
     * Sets the coating cost only when the original amount is 0 or less. Items that fill
     * normally keep their own amount.
     */
    @Inject(method = "getRequiredAmountForItem", at = @At("RETURN"), cancellable = true)
    private static void coating$required(class_1937 level, class_1799 input, FluidStack fluid, CallbackInfoReturnable<Long> cir) {
        // For example, a normal fillable item with a positive amount keeps it, even in hot fluid.
        if (cir.getReturnValueJ() <= 0L && ThermalCoating.isHot(fluid) && ThermalCoating.canCoat(input)) {
            cir.setReturnValue(ThermalCoating.COST);
        }
    }

    /**
     * The wrap is inside fillItem, so only the GenericItemFilling route is replaced.
     */
    @WrapOperation(method = "fillItem", at = @At(value = "INVOKE", target = "Lcom/simibubi/create/content/fluids/transfer/GenericItemFilling;fillItem"))
    private static class_1799 coating$fill(class_1937 level, long required, class_1799 input, FluidStack fluid, Operation<class_1799> original) {
        // getRequiredAmountForItem on GenericItemFilling is the original's amount, without the
        // COST set above, so an item that fills normally fails this test.
        if (ThermalCoating.isHot(fluid) && ThermalCoating.canCoat(input)
                && GenericItemFilling.getRequiredAmountForItem(level, input, fluid) <= 0L) {
            return ThermalCoating.consume(level, required, input, fluid);
        }
        // All other cases call GenericItemFilling.fillItem with the unchanged arguments.
        return original.call(level, required, input, fluid);
    }
}
