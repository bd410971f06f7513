/*
 * Around Create's static basin recipe apply, takes a MixtureByproducts snapshot at HEAD. At RETURN
 * it passes that snapshot and the boolean result to MixtureByproducts.completed, then the recipe
 * and result to ProductionAdvancements.completed.
 */
package dev.zennonor.configurableliquidfuel.mixin;

import com.simibubi.create.content.processing.basin.BasinBlockEntity;
import com.simibubi.create.content.processing.basin.BasinRecipe;

import dev.zennonor.configurableliquidfuel.thermal.MixtureByproducts;
import dev.zennonor.configurableliquidfuel.thermal.ProductionAdvancements;

import java.util.ArrayDeque;

import net.minecraft.class_1860;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Desc;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Snapshots the basin before a recipe is applied, then hands the outcome to the byproduct
 *  and advancement hooks. */
@Mixin(value = BasinRecipe.class, remap = false)
public abstract class MixtureByproductMixin {
    /**
     * A per-thread stack, so a nested apply call on the same thread pairs each RETURN with its own
     * HEAD snapshot, last in, first out.
     */
    @Unique
    private static final ThreadLocal<ArrayDeque<MixtureByproducts.Snapshot>> lavaFed$before =
            ThreadLocal.withInitial(ArrayDeque::new);

    @Inject(target = @Desc(value = "apply", args = { BasinBlockEntity.class, class_1860.class }, ret = boolean.class), at = @At("HEAD"))
    private static void lavaFed$capture(BasinBlockEntity basin, class_1860<?> recipe,
            CallbackInfoReturnable<Boolean> cir) {
        lavaFed$before.get().push(MixtureByproducts.snapshot(basin, recipe));
    }

    @Inject(target = @Desc(value = "apply", args = { BasinBlockEntity.class, class_1860.class }, ret = boolean.class), at = @At("RETURN"))
    private static void lavaFed$bonus(BasinBlockEntity basin, class_1860<?> recipe, CallbackInfoReturnable<Boolean> cir) {
        ArrayDeque<MixtureByproducts.Snapshot> stack = lavaFed$before.get();
        MixtureByproducts.Snapshot before = stack.pop();
        // Once the stack is empty the thread-local is dropped; the next get builds a new deque
        // through withInitial.
        if (stack.isEmpty()) {
            lavaFed$before.remove();
        }
        // Byproducts are handled before advancements, and both receive the same success flag.
        MixtureByproducts.completed(basin, before, cir.getReturnValueZ());
        ProductionAdvancements.completed(basin, recipe, cir.getReturnValueZ());
    }
}
