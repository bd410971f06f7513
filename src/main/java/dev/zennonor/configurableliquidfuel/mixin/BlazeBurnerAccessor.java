/*
 * Exposes the Blaze Burner block entity's remaining burn time, its active fuel field and its
 * setBlockHeat method as interface methods, used by casting the entity to this interface.
 */
package dev.zennonor.configurableliquidfuel.mixin;

import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(value = BlazeBurnerBlockEntity.class, remap = false)
public interface BlazeBurnerAccessor {
    @Accessor("remainingBurnTime")
    int configurableLiquidFuel$getRemainingBurnTime();

    @Accessor("remainingBurnTime")
    void configurableLiquidFuel$setRemainingBurnTime(int remainingBurnTime);

    /**
     * Only a setter exists for the active fuel; nothing here reads it back.
     */
    @Accessor("activeFuel")
    void configurableLiquidFuel$setActiveFuel(BlazeBurnerBlockEntity.FuelType activeFuel);

    /**
     * Calls the burner's own setBlockHeat rather than writing a field directly.
     */
    @Invoker("setBlockHeat")
    void configurableLiquidFuel$setBlockHeat(BlazeBurnerBlock.HeatLevel heatLevel);
}
