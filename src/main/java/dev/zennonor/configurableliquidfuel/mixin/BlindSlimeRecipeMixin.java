package dev.zennonor.configurableliquidfuel.mixin;

import com.simibubi.create.content.processing.basin.BasinBlockEntity;
import com.simibubi.create.content.processing.basin.BasinOperatingBlockEntity;
import com.simibubi.create.foundation.item.SmartInventory;

import dev.zennonor.configurableliquidfuel.entity.BlindSlime;
import dev.zennonor.configurableliquidfuel.registry.ModEntities;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * When the pet mixing recipe is applied, this spawns a BlindSlime next to the basin and takes one
 * slime ball back out of the basin's output.
 */
@Mixin(value = BasinOperatingBlockEntity.class, remap = false)
public abstract class BlindSlimeRecipeMixin {
    private static final ResourceLocation PET_RECIPE =
            ResourceLocation.fromNamespaceAndPath("createlavafedburners", "mixing/blind_slime");

    @Shadow
    protected Recipe<?> currentRecipe;

    @Shadow
    protected abstract Optional<BasinBlockEntity> getBasin();

    @Inject(method = "applyBasinRecipe", at = @At(value = "INVOKE",
            target = "Lcom/simibubi/create/content/processing/basin/BasinOperatingBlockEntity;getProcessedRecipeTrigger()Ljava/util/Optional;",
            shift = At.Shift.BEFORE))
    private void superheatedLava$spawnBlindSlime(CallbackInfo callbackInfo) {
        BasinOperatingBlockEntity operator = (BasinOperatingBlockEntity) (Object) this;
        // On the client the level is not a ServerLevel, so nothing happens there.
        if (!(operator.getLevel() instanceof ServerLevel level) || !isPetRecipe(level, this.currentRecipe)) {
            return;
        }

        // If create returns null, nothing spawns and the slime ball is left in the output.
        BlindSlime slime = (BlindSlime) ((EntityType<?>) ModEntities.BLIND_SLIME.get()).create(level);
        if (slime == null) {
            return;
        }

        // The basin is two blocks below the operator. The +1.2 X offset places the slime just past
        // the basin's +X face: a basin at x = 10 gives x = 11.2.
        BlockPos basinPos = operator.getBlockPos().below(2);
        double x = basinPos.getX() + 1.2D;
        double y = basinPos.getY() + 0.2D;
        double z = basinPos.getZ() + 0.5D;
        slime.moveTo(x, y, z, level.random.nextFloat() * 360.0F, 0.0F);
        slime.setCustomName(Component.literal("needooh"));

        // With no player within 8 blocks, the slime spawns without an owner.
        Player owner = level.getNearestPlayer(x, y, z, 8.0D, false);
        if (owner != null) {
            slime.setOwner(owner);
        }

        level.addFreshEntity(slime);
        level.sendParticles(ParticleTypes.HEART, x, y + 0.5D, z, 8, 0.35D, 0.25D, 0.35D, 0.04D);
        removeTechnicalRecipeOutput();
    }

    /**
     * Removes a single slime ball from the first slot that holds one; the return ends the loop.
     * With no basin or no slime ball, nothing changes.
     */
    private void removeTechnicalRecipeOutput() {
        getBasin().ifPresent(basin -> {
            SmartInventory output = basin.getOutputInventory();
            for (int slot = 0; slot < output.getSlots(); slot++) {
                if (output.getStackInSlot(slot).is(Items.SLIME_BALL)) {
                    output.extractItem(slot, 1, false);
                    return;
                }
            }
        });
    }

    /**
     * Matches by instance identity against every loaded recipe. This linear scan runs on every
     * basin recipe applied on the server.
     */
    private static boolean isPetRecipe(ServerLevel level, Recipe<?> recipe) {
        for (RecipeHolder<?> holder : level.getRecipeManager().getRecipes()) {
            if (holder.value() == recipe) {
                return holder.id().equals(PET_RECIPE);
            }
        }
        return false;
    }
}
