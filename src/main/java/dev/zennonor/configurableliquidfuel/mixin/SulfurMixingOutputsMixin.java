/*
 * Raises the output cap of one kind of Create basin recipe so it can yield up to six rolled
 * byproducts. The recipe must take netherrack and roll only sulfur and stone pieces. Every other
 * recipe keeps the cap BasinRecipe computes.
 */
package dev.zennonor.configurableliquidfuel.mixin;

import com.simibubi.create.content.processing.basin.BasinRecipe;
import com.simibubi.create.content.processing.recipe.ProcessingOutput;

import dev.zennonor.configurableliquidfuel.registry.ModSulfur;

import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = BasinRecipe.class, remap = false)
public abstract class SulfurMixingOutputsMixin {
    /**
     * At RETURN the original count is already in cir, so it can be raised, never lowered.
     */
    @Inject(method = "getMaxOutputCount", at = @At("RETURN"), cancellable = true)
    private void lavaFedBurners$allowSulfurByproducts(CallbackInfoReturnable<Integer> cir) {
        BasinRecipe recipe = (BasinRecipe) (Object) this;
        // Applies only to a recipe with exactly one ingredient that matches netherrack and exactly
        // 6 rollable results.
        if (recipe.method_8117().size() != 1
                || !recipe.method_8117().get(0).method_8093(new class_1799(class_1802.field_8328))
                || recipe.getRollableResults().size() != 6) return;

        // Both flags must end up true: a recipe of six sulfur pieces and no stone does not
        // qualify.
        boolean sulfur = false;
        boolean stone = false;
        // Any result that is neither piece returns at once and leaves the original count.
        for (ProcessingOutput output : recipe.getRollableResults()) {
            class_1799 stack = output.getStack();
            if (stack.method_31574(ModSulfur.sulfurPiece())) sulfur = true;
            else if (stack.method_31574(ModSulfur.stonePiece())) stone = true;
            else return;
        }
        if (!sulfur || !stone) return;

        // Math.max keeps a larger original cap: an original of 1 becomes 6, and 8 stays 8.
        cir.setReturnValue(Math.max(cir.getReturnValueI(), 6));
    }
}
