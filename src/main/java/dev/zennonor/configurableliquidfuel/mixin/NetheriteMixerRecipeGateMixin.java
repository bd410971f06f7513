/*
 * Stops a basin machine from matching recipes above its tier before Create's own matching runs.
 */
package dev.zennonor.configurableliquidfuel.mixin;

import com.simibubi.create.content.processing.basin.BasinOperatingBlockEntity;

import dev.zennonor.configurableliquidfuel.block.DiamondMixerBlockEntity;
import dev.zennonor.configurableliquidfuel.block.NetheriteMixerBlockEntity;
import dev.zennonor.configurableliquidfuel.registry.ModMachines;

import net.minecraft.class_1860;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = BasinOperatingBlockEntity.class, remap = false)
public abstract class NetheriteMixerRecipeGateMixin {
    /**
     * Setting the return value at HEAD skips the original matching. When no value is set, the
     * original check decides as usual.
     */
    @Inject(method = "matchBasinRecipe", at = @At("HEAD"), cancellable = true)
    private void lavaFedBurners$requireNetheriteMixer(class_1860<?> recipe, CallbackInfoReturnable<Boolean> cir) {
        BasinOperatingBlockEntity machine = (BasinOperatingBlockEntity) (Object) this;
        // Netherite is tested first. Every other basin operator, including Create's own mixer and
        // press, counts as tier 0.
        int tier = machine instanceof NetheriteMixerBlockEntity ? 2
                : machine instanceof DiamondMixerBlockEntity ? 1 : 0;
        // For example, a diamond mixer (1) facing a recipe of tier 2 is refused, while a tier 1
        // recipe falls through to the normal check.
        if (tier < ModMachines.requiredTier(machine.method_10997(), recipe)) cir.setReturnValue(false);
    }
}
