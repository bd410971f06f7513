/*
 * Takes over Create's recipe application when the recipe's held ingredient is a single workshop
 * supply, hands the work to WorkshopProcessing.apply and returns its one result in place of the
 * normal output.
 */
package dev.zennonor.configurableliquidfuel.mixin;

import com.simibubi.create.content.kinetics.deployer.ItemApplicationRecipe;
import com.simibubi.create.foundation.recipe.RecipeApplier;

import dev.zennonor.configurableliquidfuel.thermal.WorkshopProcessing;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1860;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = RecipeApplier.class, remap = false)
public abstract class WorkshopRecipeApplyMixin {
    @Inject(method = "applyRecipeOn(Lnet/minecraft/class_1937;Lnet/minecraft/class_1799;Lnet/minecraft/class_1860;Z)Ljava/util/List;", at = @At("HEAD"), cancellable = true)
    private static void workshop$apply(class_1937 level, class_1799 input, class_1860<?> recipe, boolean remainder, CallbackInfoReturnable<List<class_1799>> cir) {
        // Any other recipe type runs through Create's own applier unchanged.
        if (!(recipe instanceof ItemApplicationRecipe application)) return;
        class_1799[] supplies = application.getRequiredHeldItem().method_8105();
        // Ingredients with several matching stacks, or whose one stack is not a supply, are also
        // left to the normal path.
        if (supplies.length != 1 || !WorkshopProcessing.isSupply(supplies[0])) return;
        class_1799 result = WorkshopProcessing.apply(input, supplies[0]);
        // An empty result is replaced by a copy of the input, so the returned list always holds
        // exactly one stack.
        cir.setReturnValue(List.of(result.method_7960() ? input.method_7972() : result));
    }
}
