/*
 * Makes an entity carrying the zinc-sulfur mixture explode when hit by damage in the checked tag
 * or of the superheated type, instead of taking the hit normally, unless a thermal coating on its
 * stack protects against that source.
 */
package dev.zennonor.configurableliquidfuel.mixin;

import dev.zennonor.configurableliquidfuel.registry.ModSulfur;
import dev.zennonor.configurableliquidfuel.thermal.ThermalCoating;

import net.minecraft.class_1282;
import net.minecraft.class_1542;
import net.minecraft.class_1937;
import net.minecraft.class_8103;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1542.class)
public abstract class ZincSulfurExplosionMixin {
    @Inject(method = "hurt", at = @At("HEAD"), cancellable = true)
    private void superheatedLava$igniteMixture(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1542 entity = (class_1542) (Object) this;
        // A coating that protects against this source leaves the normal damage handling untouched.
        if (ThermalCoating.protects(entity.method_6983(), source)) return;
        if (!entity.method_6983().method_31574(ModSulfur.zincSulfurMixture())) return;
        if (!source.method_48789(class_8103.field_42246) && !source.method_49708(ThermalCoating.SUPERHEATED_DAMAGE)) return;
        // When any of these three checks holds, the hit is cancelled with false and nothing
        // explodes.
        if (entity.method_37908().field_9236 || entity.method_31481() || entity.method_5679(source)) { cir.setReturnValue(false); return; }
        // The heated mixture detonates instead of burning away
        entity.method_31472();
        // The explosion has power 40, sits at the entity's own coordinates and has the entity as
        // its source; the hit then reports true.
        entity.method_37908().method_8437(entity, entity.method_23317(), entity.method_23318(), entity.method_23321(), 40.0F, class_1937.class_7867.field_40891);
        cir.setReturnValue(true);
    }
}
