/*
 * Adds extra lines to a stack's tooltip after the original method has built its list, so each
 * added line comes after the lines already there. The checks run in a fixed order: installed
 * soles, workshop supply hint, tunneling charge hint, superheated lava warning, a material
 * description for six named items, then the coating level. Each check that matches adds one
 * translated, coloured line.
 */
package dev.zennonor.configurableliquidfuel.mixin;

import dev.zennonor.configurableliquidfuel.registry.ModFluids;
import dev.zennonor.configurableliquidfuel.registry.ModSulfurIndustry;
import dev.zennonor.configurableliquidfuel.thermal.ThermalCoating;
import dev.zennonor.configurableliquidfuel.thermal.WorkshopProcessing;

import java.util.List;
import java.util.Set;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public abstract class ThermalCoatingTooltipMixin {
    @Inject(method = "getTooltipLines", at = @At("RETURN"))
    private void coating$tooltip(CallbackInfoReturnable<List<class_2561>> cir) {
        // The coating level is read once up front; only a positive value adds a line further down.
        int protection = ThermalCoating.protection((class_1799) (Object) this);
        class_1799 stack = (class_1799) (Object) this;
        if (WorkshopProcessing.hasSoles(stack)) {
            cir.getReturnValue().add(class_2561.method_43471("createlavafedburners.workshop.soles_installed").method_27692(class_124.field_1075));
        }
        if (WorkshopProcessing.isSupply(stack)) {
            // Rubber soles get the soles hint; every other supply gets the repair hint.
            cir.getReturnValue().add(class_2561.method_43471(stack.method_31574(ModSulfurIndustry.rubberSoles()) ? "createlavafedburners.workshop.soles_hint" : "createlavafedburners.workshop.repair_hint").method_27692(class_124.field_1080));
        }
        if (stack.method_31574(ModSulfurIndustry.tunnelingCharge()) || stack.method_31574(ModSulfurIndustry.advancedTunnelingCharge())) {
            // Both charges enter this branch, and the advanced one is tested again to pick its own
            // hint key.
            cir.getReturnValue().add(class_2561.method_43471(stack.method_31574(ModSulfurIndustry.advancedTunnelingCharge())
                ? "createlavafedburners.workshop.advanced_charge_hint" : "createlavafedburners.workshop.charge_hint").method_27692(class_124.field_1080));
        }

        class_2960 itemId = class_7923.field_41178.method_10221(stack.method_7909());
        if (stack.method_31574(ModFluids.SUPERHEATED_LAVA_BUCKET)) {
            cir.getReturnValue().add(class_2561.method_43471("createlavafedburners.lava_melting.warning").method_27692(class_124.field_1065));
        }
        // Both the namespace and the path must match, so an item with one of these paths in
        // another namespace gets no line; refractory_glass in this namespace gets the key
        // createlavafedburners.materials.refractory_glass.
        if (itemId.method_12836().equals("createlavafedburners")
                && Set.of("heated_sheet","tempered_sheet","refractory_bricks","refractory_cladding","refractory_glass","overheat_sensor").contains(itemId.method_12832())) {
            cir.getReturnValue().add(class_2561.method_43471("createlavafedburners.materials." + itemId.method_12832()).method_27692(class_124.field_1080));
        }
        if (protection > 0) {
            // The level becomes the key suffix, so level 2 reads createlavafedburners.coating.2.
            cir.getReturnValue().add(class_2561.method_43471("createlavafedburners.coating." + protection).method_27692(class_124.field_1075));
        }
    }
}
