/*
 * Adds a veto to item application recipe matching. When the held item in slot 1 is a workshop
 * supply that the recipe accepts, the recipe matches only if WorkshopProcessing.canApply allows
 * that supply on the item in slot 0.
 */
package dev.zennonor.configurableliquidfuel.mixin;

import com.simibubi.create.content.kinetics.deployer.ItemApplicationRecipe;

import dev.zennonor.configurableliquidfuel.thermal.WorkshopProcessing;

import net.minecraft.class_1263;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ItemApplicationRecipe.class, remap = false)
public abstract class WorkshopRecipeMatchMixin {
    @Inject(method = "matches", at = @At("HEAD"), cancellable = true, remap = true)
    private void workshop$match(class_1263 inv, class_1937 level, CallbackInfoReturnable<Boolean> cir) {
        ItemApplicationRecipe self = (ItemApplicationRecipe) (Object) this;
        if (!WorkshopProcessing.isSupply(inv.method_5438(1)) || !self.getRequiredHeldItem().method_8093(inv.method_5438(1))) return;
        // This can only force false; when canApply agrees, the recipe's normal matching still
        // decides.
        if (!WorkshopProcessing.canApply(inv.method_5438(0), inv.method_5438(1))) cir.setReturnValue(false);
    }
}
