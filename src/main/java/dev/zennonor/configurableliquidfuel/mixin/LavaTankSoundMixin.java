/*
 * Brackets Create's fluid-tank use handler with a thread-local flag. The flag says whether the
 * hand holds a superheated lava bucket, so the bucket-empty sound hook in LavaTransferSoundMixin
 * can tell a blank fluid variant apart during that call. HEAD sets the flag and RETURN clears it,
 * so the flag is live only while use runs on this thread.
 */
package dev.zennonor.configurableliquidfuel.mixin;

import com.simibubi.create.content.fluids.tank.FluidTankBlock;

import dev.zennonor.configurableliquidfuel.fluid.LavaSoundContext;
import dev.zennonor.configurableliquidfuel.registry.ModFluids;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = FluidTankBlock.class, remap = false)
public abstract class LavaTankSoundMixin {
    /**
     * remap = true here because use is a Minecraft method, although the Create class itself is not
     * remapped.
     */
    @Inject(method = "use", at = @At("HEAD"), remap = true)
    private void superheatedLava$start(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
            class_1268 hand, class_3965 hit, CallbackInfoReturnable<class_1269> cir) {
        LavaSoundContext.SUPERHEATED_BUCKET.set(
                player.method_5998(hand).method_31574(ModFluids.SUPERHEATED_LAVA_BUCKET));
    }

    @Inject(method = "use", at = @At("RETURN"), remap = true)
    private void superheatedLava$end(CallbackInfoReturnable<class_1269> cir) {
        // Clearing on return stops the flag leaking into later fluid transfers on the same thread.
        LavaSoundContext.SUPERHEATED_BUCKET.remove();
    }
}
