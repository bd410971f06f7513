/*
 * Reorders the list that Create's basin operator returns from getMatchingRecipes, so that recipes
 * needing more heat are tried first. It sorts in place, descending, by the ordinal of each
 * recipe's required heat.
 */
package dev.zennonor.configurableliquidfuel.mixin;

import com.simibubi.create.content.processing.basin.BasinOperatingBlockEntity;
import com.simibubi.create.content.processing.recipe.ProcessingRecipe;

import java.util.Comparator;
import java.util.List;

import net.minecraft.class_1860;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = BasinOperatingBlockEntity.class, remap = false)
public abstract class BasinRecipePriorityMixin {
    /**
     * The sort runs on the returned list itself, so that list has to be modifiable.
     */
    @Inject(method = "getMatchingRecipes", at = @At("RETURN"))
    private void superheatedLava$preferHotterRecipe(CallbackInfoReturnable<List<class_1860<?>>> callbackInfo) {
        callbackInfo.getReturnValue().sort(Comparator
                .comparingInt(BasinRecipePriorityMixin::superheatedLava$heatLevel)
                .reversed());
    }

    /**
     * Anything that is not a ProcessingRecipe ranks as ordinal 0, level with the first heat
     * constant.
     */
    private static int superheatedLava$heatLevel(class_1860<?> recipe) {
        return recipe instanceof ProcessingRecipe processingRecipe
                ? processingRecipe.getRequiredHeat().ordinal()
                : 0;
    }
}
