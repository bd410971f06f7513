package dev.zennonor.configurableliquidfuel.fluid;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;

/**
 * Lava-like block whose contact effects hit each entity at most once per game tick. The last hit
 * tick is kept in the entity's persistent data.
 */
public final class SuperheatedLavaBlock extends LiquidBlock {
    private static final String LAST_DAMAGE_TICK = "CreateLavaFedBurnersSuperheatedLavaDamageTick";
    private static final float DAMAGE = 8.0f;

    public SuperheatedLavaBlock(FlowingFluid fluid, BlockBehaviour.Properties properties) {
        super(fluid, properties);
    }

    @Override
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
        if (level.isClientSide || entity.fireImmune()) {
            return;
        }

        CompoundTag data = entity.getPersistentData();
        long gameTime = level.getGameTime();

        // entityInside can run for several overlapping fluid blocks in the same tick. The stored
        // tick lets only the first call ignite and hurt.
        if (!data.contains(LAST_DAMAGE_TICK) || data.getLong(LAST_DAMAGE_TICK) != gameTime) {
            data.putLong(LAST_DAMAGE_TICK, gameTime);
            entity.igniteForSeconds(15.0f);
            // The burn sound plays only when the damage was actually applied.
            if (entity.hurt(level.damageSources().lava(), DAMAGE)) {
                entity.playSound(SoundEvents.GENERIC_BURN, 0.4f, 2.2f);
            }
        }
    }
}
