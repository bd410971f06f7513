/*
 * Lets a Create blaze burner take a superheated lava bucket as fuel. At the start of
 * tryUpdateFuel, other stacks go on to the original logic. Refused cases return false. Accepted
 * ones return true at once, and the burner state is only changed when the transaction succeeds.
 * Burn time comes from LiquidFuelConfig, and the fields are written through BlazeBurnerAccessor.
 */
package dev.zennonor.configurableliquidfuel.mixin;

import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;

import dev.zennonor.configurableliquidfuel.config.LiquidFuelConfig;
import dev.zennonor.configurableliquidfuel.registry.ModFluids;

import io.github.fabricators_of_create.porting_lib.transfer.callbacks.TransactionCallback;

import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.minecraft.class_1799;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = BlazeBurnerBlockEntity.class, remap = false)
public abstract class SuperheatedBucketFuelMixin {
    @Inject(method = "tryUpdateFuel", at = @At("HEAD"), cancellable = true)
    private void superheatedLava$bucket(class_1799 stack, boolean overflow, TransactionContext transaction, CallbackInfoReturnable<Boolean> cir) {
        // Any other stack returns without setting a value, so Create's own fuel handling runs.
        if (!stack.method_31574(ModFluids.SUPERHEATED_LAVA_BUCKET)) return;

        BlazeBurnerBlockEntity burner = (BlazeBurnerBlockEntity) (Object) this;
        // && binds tighter than ||: a creative burner is always refused, and a SPECIAL fuel is
        // refused only with more than 1000 ticks left.
        if (burner.isCreative() || burner.getActiveFuel() == BlazeBurnerBlockEntity.FuelType.SPECIAL
                && burner.getRemainingBurnTime() > 1000) {
            cir.setReturnValue(false);
            return;
        }

        // Deferring to onSuccess means an aborted or simulated transaction leaves the burner
        // untouched, though the call still reports true.
        TransactionCallback.onSuccess(transaction, () -> {
            // Nothing is applied when there is no level or when field_9236 is true.
            if (burner.method_10997() == null || burner.method_10997().field_9236) return;
            int cost = LiquidFuelConfig.getLavaPerRefillMb();
            int duration = LiquidFuelConfig.getBurnTicksPerRefill();
            // Integer division comes first: 250 mB and 400 ticks give 1000 / 250 * 400 = 1600,
            // capped at MAX_HEAT_CAPACITY. A cost above 1000 gives 0 ticks. Doing the math in long
            // keeps the product from overflowing before the cap.
            int ticks = (int) Math.min(BlazeBurnerBlockEntity.MAX_HEAT_CAPACITY, 1000L / cost * duration);
            BlazeBurnerAccessor access = (BlazeBurnerAccessor) burner;
            // The accessor sets fuel type, burn time and heat directly. notifyUpdate then sends
            // the new state.
            access.configurableLiquidFuel$setActiveFuel(BlazeBurnerBlockEntity.FuelType.SPECIAL);
            access.configurableLiquidFuel$setRemainingBurnTime(ticks);
            access.configurableLiquidFuel$setBlockHeat(BlazeBurnerBlock.HeatLevel.SEETHING);
            burner.notifyUpdate();
            burner.method_10997().method_8396(null, burner.method_11016(),
                    class_3417.field_15010, class_3419.field_15245, 1F, 1F);
        });
        // Returning true at HEAD skips the original tryUpdateFuel for this stack.
        cir.setReturnValue(true);
    }
}
