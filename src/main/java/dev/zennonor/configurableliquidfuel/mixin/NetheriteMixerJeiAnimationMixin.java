/*
 * Swaps the animated mixer in Create's JEI mixing category for a custom drawing when a recipe
 * needs a higher-tier mixer. The draw call on AnimatedMixer is wrapped, and the recipe and mouse
 * arguments after original are captured from the enclosing draw method. With @Pseudo, a missing
 * MixingCategory does not stop loading.
 */
package dev.zennonor.configurableliquidfuel.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.simibubi.create.content.processing.basin.BasinRecipe;

import dev.zennonor.configurableliquidfuel.client.NetheriteMixerJeiRenderer;
import dev.zennonor.configurableliquidfuel.registry.ModMachines;

import net.minecraft.class_310;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Coerce;

@Pseudo
@Mixin(targets = "com.simibubi.create.compat.jei.category.MixingCategory", remap = false)
public abstract class NetheriteMixerJeiAnimationMixin {
    /**
     * require = 1 makes loading fail if draw has no matching AnimatedMixer call.
     */
    @WrapOperation(method = "draw", at = @At(value = "INVOKE", target = "Lcom/simibubi/create/compat/jei/category/animations/AnimatedMixer;draw"), require = 1)
    private void lavaFedBurners$drawActualMixer(
        @Coerce Object mixer,
        class_332 graphics,
        int x,
        int y,
        Operation<Void> original,
        BasinRecipe recipe,
        @Coerce Object slots,
        class_332 recipeGraphics,
        double mouseX,
        double mouseY
    ) {
        // The tier comes from ModMachines.requiredTier with the level at
        // class_310.method_1551().field_1687, so it depends on client state at draw time.
        int tier = ModMachines.requiredTier(class_310.method_1551().field_1687, recipe);
        // Only a positive tier is redrawn; zero or a negative tier calls original with the same
        // mixer, graphics and position.
        if (tier > 0) NetheriteMixerJeiRenderer.draw(graphics, x, y, tier);
        else original.call(mixer, graphics, x, y);
    }
}
