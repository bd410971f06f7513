/*
 * Adds a risk to Create's basin pressing of the sulfur compacting recipe. Just before
 * applyBasinRecipe asks for the processed-recipe trigger, a dry basin may lose one sulfur from its
 * output and get a class_1541 spawned at its centre. The shadowed currentRecipe and getBasin
 * supply the recipe and basin being processed.
 */
package dev.zennonor.configurableliquidfuel.mixin;

import com.simibubi.create.content.processing.basin.BasinBlockEntity;
import com.simibubi.create.content.processing.basin.BasinOperatingBlockEntity;

import dev.zennonor.configurableliquidfuel.registry.ModSulfur;

import java.util.Optional;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.StorageView;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.class_1541;
import net.minecraft.class_1860;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3612;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = BasinOperatingBlockEntity.class, remap = false)
public abstract class SulfurPressingSafetyMixin {
    /**
     * Read, never written, here; null means no recipe is in progress.
     */
    @Shadow protected class_1860<?> currentRecipe;
    @Shadow protected abstract Optional<BasinBlockEntity> getBasin();

    /**
     * The hook sits at the getProcessedRecipeTrigger call inside applyBasinRecipe, so it fires
     * once per recipe application.
     */
    @Inject(
        method = "applyBasinRecipe",
        at = @At(value = "INVOKE", target = "Lcom/simibubi/create/content/processing/basin/BasinOperatingBlockEntity;getProcessedRecipeTrigger()Ljava/util/Optional;")
    )
    private void superheatedLava$pressingRisk(CallbackInfo ci) {
        BasinOperatingBlockEntity operator = (BasinOperatingBlockEntity) (Object) this;
        // Only a class_3218 level proceeds; the pattern binds it for the random roll and spawn
        // below.
        if (!(operator.method_10997() instanceof class_3218 level) || currentRecipe == null) return;
        // The id string must match exactly; other compacting recipes are ignored.
        if (!currentRecipe.method_8114().toString().equals("createlavafedburners:compacting/sulfur")) return;

        // Without water in the basin, each pressing has a 1 in 100 chance to set off a primed TNT
        BasinBlockEntity basin = getBasin().orElse(null);
        // A missing basin also ends the check, before any roll is made.
        if (basin == null || superheatedLava$hasWater(basin) || level.field_9229.method_43048(100) != 0) return;

        // An outer transaction is committed at once. If no sulfur is present, extract moves
        // nothing, but the spawn below still happens.
        try (Transaction transaction = Transaction.openOuter()) {
            basin.getOutputInventory().extract(ItemVariant.of(ModSulfur.sulfur()), 1L, transaction);
            transaction.commit();
        }

        class_2338 pos = basin.method_11016();
        // Adding 0.5 on each axis places the entity at the block's centre; the null last argument
        // sets no owner.
        class_1541 tnt = new class_1541(level, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, null);
        // method_6967 gets 1 before the entity is added to the level.
        tnt.method_6967(1);
        level.method_8649(tnt);
    }

    @Unique
    private static boolean superheatedLava$hasWater(BasinBlockEntity basin) {
        // Each non-empty view in the basin's fluid storage is checked, with null passed as the
        // side.
        for (StorageView<FluidVariant> view : basin.getFluidStorage(null).nonEmptyViews()) {
            // One view with a positive amount of the fluid matching class_3612.field_15910 is
            // enough; an empty storage gives false.
            if (view.getAmount() > 0L && view.getResource().getFluid().method_15780(class_3612.field_15910)) return true;
        }
        return false;
    }
}
