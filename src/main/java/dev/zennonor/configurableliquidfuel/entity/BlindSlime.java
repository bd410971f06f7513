package dev.zennonor.configurableliquidfuel.entity;

import java.util.EnumSet;
import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * A passive slime pet that follows whoever first feeds it a slime ball. It never despawns, drops
 * no experience and deals no contact damage.
 */
public class BlindSlime extends Slime {

    private static final String OWNER_NBT_KEY = "Owner";
    /**
     * Values are squared so they compare directly with distanceToSqr. Following starts beyond 6
     * blocks, stops within 3 and teleports beyond 16. The gap between 6 and 3 keeps the goal from
     * toggling every tick.
     */
    private static final double START_FOLLOW_DISTANCE_SQUARED = 36.0D;
    private static final double STOP_FOLLOW_DISTANCE_SQUARED = 9.0D;
    private static final double TELEPORT_DISTANCE_SQUARED = 256.0D;

    private UUID ownerUuid;

    public BlindSlime(EntityType<? extends Slime> entityType, Level level) {
        super(entityType, level);
        // Without this the slime would be despawned like any wild slime.
        setPersistenceRequired();
        xpReward = 0;
    }

    @Override
    protected void registerGoals() {
        goalSelector.addGoal(1, new FloatGoal(this));
        goalSelector.addGoal(2, new FollowOwnerGoal(this));
        goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
    }

    public void setOwner(Player player) {
        ownerUuid = player.getUUID();
    }

    public LivingEntity getOwner() {
        // Returns null on the client, when unowned, or when the owner is not loaded in this level.
        if (ownerUuid == null || !(level() instanceof ServerLevel serverLevel)) {
            return null;
        }

        Entity owner = serverLevel.getEntity(ownerUuid);
        return owner instanceof LivingEntity livingEntity ? livingEntity : null;
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);

        // An unowned slime writes no key, and loading maps a missing key back to null.
        if (ownerUuid != null) {
            tag.putUUID(OWNER_NBT_KEY, ownerUuid);
        }
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        ownerUuid = tag.hasUUID(OWNER_NBT_KEY) ? tag.getUUID(OWNER_NBT_KEY) : null;
        // The base read restores the persistence flag from the tag, so it is forced on again after
        // loading.
        setPersistenceRequired();
    }

    @Override
    protected boolean shouldDespawnInPeaceful() {
        return false;
    }

    @Override
    protected boolean isDealsDamage() {
        return false;
    }

    @Override
    protected void dealDamage(LivingEntity target) {
        // Passive pet behavior: never do slime contact damage.
    }

    @Override
    public void playerTouch(Player player) {
        // Passive pet behavior: never damage nearby players by touching them.
    }

    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack held = player.getItemInHand(hand);
        if (!held.is(Items.SLIME_BALL)) {
            return super.mobInteract(player, hand);
        }

        // Only the owner may feed an owned slime. Anyone else gets PASS, so the interaction falls
        // through.
        if (ownerUuid != null && !ownerUuid.equals(player.getUUID())) {
            return InteractionResult.PASS;
        }

        // Owner, health and item changes happen only on the server. The client just reports
        // success so the hand swings.
        if (!level().isClientSide) {
            // The first player to feed an unowned slime becomes its owner.
            if (ownerUuid == null) {
                setOwner(player);
            }

            heal(4.0F);
            // Creative players keep their slime ball.
            if (!player.getAbilities().instabuild) {
                held.shrink(1);
            }

            playSound(SoundEvents.SLIME_SQUISH_SMALL, 0.8F, 1.2F);
            if (level() instanceof ServerLevel serverLevel) {
                serverLevel.sendParticles(ParticleTypes.HEART, getX(), getY() + 0.6D, getZ(), 5,
                    0.25D, 0.25D, 0.25D, 0.02D);
            }
        }

        return InteractionResult.sidedSuccess(level().isClientSide);
    }

    private static final class FollowOwnerGoal extends Goal {
        private final BlindSlime slime;
        private LivingEntity owner;

        private FollowOwnerGoal(BlindSlime slime) {
            this.slime = slime;
            setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean canUse() {
            // The looked-up owner is cached for canContinueToUse and tick, which do not look it up
            // again.
            owner = slime.getOwner();
            return owner != null
                && owner.isAlive()
                && slime.distanceToSqr(owner) > START_FOLLOW_DISTANCE_SQUARED;
        }

        @Override
        public boolean canContinueToUse() {
            return owner != null
                && owner.isAlive()
                && slime.distanceToSqr(owner) > STOP_FOLLOW_DISTANCE_SQUARED;
        }

        @Override
        public void stop() {
            // The cached owner is dropped so it is not held after the goal ends.
            owner = null;
            slime.getNavigation().stop();
        }

        @Override
        public void tick() {
            if (owner == null) {
                return;
            }

            slime.getLookControl().setLookAt(owner, 10.0F, slime.getMaxHeadXRot());
            if (slime.distanceToSqr(owner) > TELEPORT_DISTANCE_SQUARED) {
                slime.teleportTo(owner.getX(), owner.getY(), owner.getZ());
            } else {
                // Speed is a multiplier on the movement attribute.
                slime.getNavigation().moveTo(owner, 1.15D);
            }
        }
    }
}
