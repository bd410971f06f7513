/*
 * Changes how JEI lays out Create basin recipes that need an upgraded mixer. The wrap on
 * ItemEntry.asStack replaces the shown stack with a superheated lava bucket when
 * ModMachines.requiresNetheriteMixer is true. The TAIL hook then adds the required mixer as an
 * invisible catalyst, chosen by ModMachines.requiredTier. Both hooks read the level from
 * class_310.method_1551().field_1687, so the shown stack and the catalyst follow the same recipe
 * state. JEI classes are only reached by reflection.
 */
package dev.zennonor.configurableliquidfuel.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.simibubi.create.content.processing.basin.BasinRecipe;

import dev.zennonor.configurableliquidfuel.ConfigurableLiquidFuel;
import dev.zennonor.configurableliquidfuel.registry.ModFluids;
import dev.zennonor.configurableliquidfuel.registry.ModMachines;

import net.minecraft.class_1799;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Coerce;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(targets = "com.simibubi.create.compat.jei.category.BasinCategory", remap = false)
public abstract class NetheriteMixerJeiMixin {
    /**
     * It is static, so one failure is logged once for the whole run rather than once for each
     * recipe laid out.
     */
    @Unique private static boolean lavaFedBurners$loggedFailure;

    /**
     * Each asStack call on an ItemEntry inside setRecipe is wrapped, not just the first. require =
     * 1 fails loading if there are none.
     */
    @WrapOperation(
        method = "setRecipe(Lmezz/jei/api/gui/builder/IRecipeLayoutBuilder;Lcom/simibubi/create/content/processing/basin/BasinRecipe;Lmezz/jei/api/recipe/IFocusGroup;)V",
        at = @At(value = "INVOKE", target = "Lcom/tterrag/registrate/util/entry/ItemEntry;asStack"),
        require = 1
    )
    private class_1799 lavaFedBurners$showLiquidHeat(
        @Coerce Object entry,
        Operation<class_1799> original,
        @Coerce Object builder,
        BasinRecipe recipe,
        @Coerce Object focuses
    ) {
        // When the check is false, the original call runs, so recipes without the requirement keep
        // their usual stack.
        return ModMachines.requiresNetheriteMixer(class_310.method_1551().field_1687, recipe)
                ? new class_1799(ModFluids.SUPERHEATED_LAVA_BUCKET)
                : original.call(entry);
    }

    /**
     * require = 0 lets loading continue if this TAIL point cannot be found; the catalyst is then
     * simply not shown.
     */
    @Inject(
        method = "setRecipe(Lmezz/jei/api/gui/builder/IRecipeLayoutBuilder;Lcom/simibubi/create/content/processing/basin/BasinRecipe;Lmezz/jei/api/recipe/IFocusGroup;)V",
        at = @At("TAIL"),
        require = 0
    )
    private void lavaFedBurners$showRequiredMixer(@Coerce Object builder, BasinRecipe recipe, @Coerce Object focuses, CallbackInfo ci) {
        int tier = ModMachines.requiredTier(class_310.method_1551().field_1687, recipe);
        // Tier 0 means no special mixer, so the layout is left as built.
        if (tier == 0) return;

        // JEI types are reached reflectively so the mixin does not link against them
        try {
            // RecipeIngredientRole is an enum, and CATALYST is read as a static field, hence
            // get(null).
            Class<?> role = Class.forName("mezz.jei.api.recipe.RecipeIngredientRole");
            Object catalyst = role.getField("CATALYST").get(null);
            // The slot returned by addInvisibleIngredients is then given the mixer stack through
            // IIngredientAcceptor.
            Object slot = Class.forName("mezz.jei.api.gui.builder.IRecipeLayoutBuilder")
                    .getMethod("addInvisibleIngredients", role)
                    .invoke(builder, catalyst);
            // Tier 1 adds diamondMixer(); any other nonzero tier, such as 2, adds mixer().
            Class.forName("mezz.jei.api.gui.builder.IIngredientAcceptor")
                    .getMethod("addItemStack", class_1799.class)
                    .invoke(slot, new class_1799(tier == 1 ? ModMachines.diamondMixer() : ModMachines.mixer()));
        } catch (ReflectiveOperationException exception) {
            // InvocationTargetException is a ReflectiveOperationException, so errors thrown inside
            // the JEI methods are also caught and logged here. Other runtime exceptions are not.
            if (!lavaFedBurners$loggedFailure) {
                lavaFedBurners$loggedFailure = true;
                ConfigurableLiquidFuel.LOGGER.warn("Cannot add Netherite Mixer to JEI recipe", exception);
            }
        }
    }
}
