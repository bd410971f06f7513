package dev.zennonor.configurableliquidfuel.mixin;

import net.minecraft.class_2358;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

// Exposes the fire block's burn and ignite odds for a block state.
@Mixin(class_2358.class)
public interface FireOddsAccessor {
    /**
     * Exposes the fire block's private burn and ignite odds lookups for a given block state.
     */
    @Invoker("getBurnOdds")
    int lavaFedBurners$burnOdds(class_2680 state);

    @Invoker("getIgniteOdds")
    int lavaFedBurners$igniteOdds(class_2680 state);
}
