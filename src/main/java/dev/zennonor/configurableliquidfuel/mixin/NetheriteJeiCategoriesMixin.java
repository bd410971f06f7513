/*
 * Hooks Create's JEI plugin in two places. At the end of loadCategories it passes the live
 * category list to NetheriteJeiCategoryRegistration. At the end of onRuntimeAvailable it passes
 * the JEI runtime to RetiredSensorJei.hide.
 */
package dev.zennonor.configurableliquidfuel.mixin;

import dev.zennonor.configurableliquidfuel.client.NetheriteJeiCategoryRegistration;
import dev.zennonor.configurableliquidfuel.client.RetiredSensorJei;

import java.util.List;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Coerce;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Adds the netherite category to Create's JEI categories and hides the retired sensor once the runtime is available. */
@Pseudo
@Mixin(targets = "com.simibubi.create.compat.jei.CreateJEI", remap = false)
public abstract class NetheriteJeiCategoriesMixin {
    /**
     * The plugin's own list, shadowed so additions go directly into the categories Create
     * registers.
     */
    @Shadow
    @Final
    private List<Object> allCategories;

    @Inject(method = "onRuntimeAvailable", at = @At("TAIL"), require = 1)
    private void lavaFedBurners$hideRetiredSensor(@Coerce Object runtime, CallbackInfo ci) {
        RetiredSensorJei.hide(runtime);
    }

    /**
     * Running at TAIL means Create's own categories are already in the list when the netherite one
     * is added.
     */
    @Inject(method = "loadCategories", at = @At("TAIL"), require = 1)
    private void lavaFedBurners$registerNetheriteCategory(CallbackInfo ci) {
        NetheriteJeiCategoryRegistration.register(allCategories);
    }
}
