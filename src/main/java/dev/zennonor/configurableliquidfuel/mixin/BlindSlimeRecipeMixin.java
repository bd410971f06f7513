/*
 * Hooks Create's basin operator just before applyBasinRecipe reads its processed-recipe trigger.
 * On a server level, when the recipe in progress is the loaded recipe
 * createlavafedburners:mixing/blind_slime, it spawns a named BlindSlime beside the basin. It gives
 * the slime the nearest player as owner, shows particles, and takes one result item back out of
 * the basin. The shadowed currentRecipe and getBasin supply the recipe being run and the basin it
 * works on.
 */
package dev.zennonor.configurableliquidfuel.mixin;

import com.simibubi.create.content.processing.basin.BasinBlockEntity;
import com.simibubi.create.content.processing.basin.BasinOperatingBlockEntity;
import com.simibubi.create.foundation.item.SmartInventory;

import dev.zennonor.configurableliquidfuel.entity.BlindSlime;
import dev.zennonor.configurableliquidfuel.registry.ModEntities;

import java.util.Optional;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1860;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = BasinOperatingBlockEntity.class, remap = false)
public abstract class BlindSlimeRecipeMixin {
    private static final class_2960 PET_RECIPE =
            new class_2960("createlavafedburners", "mixing/blind_slime");

    @Shadow
    protected class_1860<?> currentRecipe;

    @Shadow
    protected abstract Optional<BasinBlockEntity> getBasin();

    @Inject(method = "applyBasinRecipe", at = @At(value = "INVOKE",
            target = "Lcom/simibubi/create/content/processing/basin/BasinOperatingBlockEntity;getProcessedRecipeTrigger()Ljava/util/Optional;",
            shift = At.Shift.BEFORE))
    private void superheatedLava$spawnBlindSlime(CallbackInfo callbackInfo) {
        BasinOperatingBlockEntity operator = (BasinOperatingBlockEntity) (Object) this;
        if (!(operator.method_10997() instanceof class_3218 level) || !isPetRecipe(level, this.currentRecipe)) {
            return;
        }

        BlindSlime slime = ModEntities.BLIND_SLIME.method_5883(level);
        // If the entity type yields no instance, nothing is spawned and the basin output is left
        // as is.
        if (slime == null) {
            return;
        }

        // The spawn point is basinPos plus (1.2, 0.2, 0.5). For example, basinPos (10, 64, 10)
        // gives (11.2, 64.2, 10.5), with a random yaw from 0 to 360.
        class_2338 basinPos = operator.method_11016().method_10087(2);
        double x = basinPos.method_10263() + 1.2D;
        double y = basinPos.method_10264() + 0.2D;
        double z = basinPos.method_10260() + 0.5D;
        slime.method_5808(x, y, z, level.field_9229.method_43057() * 360.0F, 0.0F);
        slime.method_5665(class_2561.method_43470("needooh"));

        // The owner is the closest player within 8 blocks of the spawn point; with none in range
        // the slime stays unowned.
        class_1657 owner = level.method_18459(x, y, z, 8.0D, false);
        if (owner != null) {
            slime.setOwner(owner);
        }

        level.method_8649(slime);
        level.method_14199(class_2398.field_11201, x, y + 0.5D, z, 8, 0.35D, 0.25D, 0.35D, 0.04D);
        removeTechnicalRecipeOutput();
    }

    /**
     * Takes one class_1802.field_8777 item from the first output slot holding any. It shrinks a
     * copy of the stack and writes it back with setStackInSlot, then stops after that first match.
     * It does nothing when there is no basin or no such item.
     */
    private void removeTechnicalRecipeOutput() {
        getBasin().ifPresent(basin -> {
            SmartInventory output = basin.getOutputInventory();
            for (int slot = 0; slot < output.getSlotCount(); slot++) {
                class_1799 stack = output.getStackInSlot(slot).method_7972();
                if (stack.method_31574(class_1802.field_8777)) {
                    stack.method_7934(1);
                    output.setStackInSlot(slot, stack);
                    return;
                }
            }
        });
    }

    /**
     * Finds the recipe by identity among all recipes the level's recipe manager holds, then
     * compares that recipe's id with PET_RECIPE. A recipe absent from the manager counts as no
     * match.
     */
    private static boolean isPetRecipe(class_3218 level, class_1860<?> recipe) {
        for (class_1860<?> loaded : level.method_8433().method_8126()) {
            if (loaded == recipe) {
                return loaded.method_8114().equals(PET_RECIPE);
            }
        }
        return false;
    }
}
