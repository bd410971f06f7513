/*
 * Widens which items a Create spout will accept. The canItemBeFilled check in onItemReceived and
 * whenItemHeld is wrapped so items ThermalCoating can coat are also accepted while the tank holds
 * hot fluid. The shadowed tank getter supplies that fluid.
 */
package dev.zennonor.configurableliquidfuel.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.simibubi.create.content.fluids.spout.SpoutBlockEntity;

import dev.zennonor.configurableliquidfuel.thermal.ThermalCoating;

import io.github.fabricators_of_create.porting_lib.fluids.FluidStack;

import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(value = SpoutBlockEntity.class, remap = false)
public abstract class ThermalCoatingSpoutEligibilityMixin {
    /**
     * The body never runs, because the shadow is bound to SpoutBlockEntity's own method; the throw
     * only satisfies the compiler.
     */
    @Shadow private FluidStack getCurrentFluidInTank() { throw new AssertionError(); }

    /**
     * require = 2 makes loading fail unless both listed methods contain the wrapped call.
     */
    @WrapOperation(method = {"onItemReceived", "whenItemHeld"},
            at = @At(value = "INVOKE", target = "Lcom/simibubi/create/content/fluids/spout/FillingBySpout;canItemBeFilled"),
            require = 2)
    private boolean coating$eligible(class_1937 level, class_1799 input, Operation<Boolean> original) {
        // When the original check is true, ThermalCoating is not asked. Otherwise both a hot tank
        // fluid and a coatable input are needed.
        return original.call(level, input) || ThermalCoating.isHot(getCurrentFluidInTank()) && ThermalCoating.canCoat(input);
    }
}
