package dev.zennonor.configurableliquidfuel.mixin;

import com.simibubi.create.content.kinetics.base.GeneratingKineticBlockEntity;

import dev.zennonor.configurableliquidfuel.fluid.PortableEngineFluidAccess;
import dev.zennonor.configurableliquidfuel.registry.ModFluids;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo
@Mixin(targets = "dev.simulated_team.simulated.content.blocks.portable_engine.PortableEngineBlockEntity", remap = false)
public abstract class PortableEngineMixin extends GeneratingKineticBlockEntity implements PortableEngineFluidAccess {
    @Unique
    private static final int LAVA_PER_REFILL_MB = 1000;
    @Unique
    private static final int NORMAL_BURN_TICKS = 20000;
    @Unique
    private static final int SUPERHEATED_BURN_TICKS = 10000;
    @Unique
    private static final String TANK_NBT_KEY = "LavaFedBurnersPortableEngineTank";
    @Unique
    private static final String LEGACY_TANK_NBT_KEY = "CRBLavaTank";

    /**
     * Capacity equals one refill (1000 mB), and only lava and superheated lava are accepted.
     */
    @Unique
    private final FluidTank lavaFedBurners$portableEngineTank = new FluidTank(LAVA_PER_REFILL_MB) {
        @Override
        public boolean isFluidValid(FluidStack stack) {
            return lavaFedBurners$isValidFuel(stack.getFluid());
        }

        @Override
        protected void onContentsChanged() {
            super.onContentsChanged();
            // Marks the engine as changed so the tank contents are saved with it.
            PortableEngineMixin.this.setChanged();
        }
    };

    protected PortableEngineMixin(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Shadow
    public abstract int getCurrentBurnTime();

    @Shadow
    public abstract void setCurrentBurnTime(int time);

    @Shadow
    public abstract void setSuperHeated(boolean superHeated);

    @Override
    public FluidTank lavaFedBurners$getPortableEngineTank() {
        return lavaFedBurners$portableEngineTank;
    }

    @Unique
    private boolean lavaFedBurners$isValidFuel(Fluid fluid) {
        return fluid == Fluids.LAVA || fluid == ModFluids.SUPERHEATED_LAVA.get();
    }

    @Unique
    private int lavaFedBurners$getBurnTime(Fluid fluid) {
        return fluid == ModFluids.SUPERHEATED_LAVA.get() ? SUPERHEATED_BURN_TICKS : NORMAL_BURN_TICKS;
    }

    /**
     * Refills only after the engine's own burn time has reached 0. A partial amount below 1000 mB
     * stays in the tank until it is topped up.
     */
    @Inject(method = "tick", at = @At("TAIL"))
    private void lavaFedBurners$consumeLiquidFuel(CallbackInfo callbackInfo) {
        if (level == null || level.isClientSide || getCurrentBurnTime() > 0) {
            return;
        }

        FluidStack tankStack = lavaFedBurners$portableEngineTank.getFluid();
        if (tankStack.getAmount() < LAVA_PER_REFILL_MB || !lavaFedBurners$isValidFuel(tankStack.getFluid())) {
            return;
        }

        boolean superHeated = tankStack.getFluid() == ModFluids.SUPERHEATED_LAVA.get();
        lavaFedBurners$portableEngineTank.drain(LAVA_PER_REFILL_MB, IFluidHandler.FluidAction.EXECUTE);

        setSuperHeated(superHeated);
        // Superheated lava burns half as long: 10000 ticks against 20000 for plain lava.
        setCurrentBurnTime(superHeated ? SUPERHEATED_BURN_TICKS : NORMAL_BURN_TICKS);
        setChanged();
        notifyUpdate();
    }

    @Inject(method = "getTotalBurnTime", at = @At("RETURN"), cancellable = true)
    private void lavaFedBurners$includeStoredLiquid(CallbackInfoReturnable<Integer> cir) {
        FluidStack stack = lavaFedBurners$portableEngineTank.getFluid();
        // An empty tank or an invalid fluid leaves the original total untouched.
        if (stack.isEmpty() || !lavaFedBurners$isValidFuel(stack.getFluid())) {
            return;
        }

        // Integer division means 999 mB counts as 0 buckets. A full tank of superheated lava adds
        // 1 × 10000 ticks.
        int buckets = stack.getAmount() / LAVA_PER_REFILL_MB;
        cir.setReturnValue(cir.getReturnValueI() + buckets * lavaFedBurners$getBurnTime(stack.getFluid()));
    }

    @Inject(method = "write", at = @At("TAIL"))
    private void lavaFedBurners$writeTank(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket,
                                          CallbackInfo callbackInfo) {
        tag.put(TANK_NBT_KEY, lavaFedBurners$portableEngineTank.writeToNBT(registries, new CompoundTag()));
    }

    @Inject(method = "read", at = @At("TAIL"))
    private void lavaFedBurners$readTank(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket,
                                         CallbackInfo callbackInfo) {
        // The current key takes precedence. The legacy key is read only when the current key is
        // missing, and write always uses the current key.
        if (tag.contains(TANK_NBT_KEY)) {
            lavaFedBurners$portableEngineTank.readFromNBT(registries, tag.getCompound(TANK_NBT_KEY));
        } else if (tag.contains(LEGACY_TANK_NBT_KEY)) {
            lavaFedBurners$portableEngineTank.readFromNBT(registries, tag.getCompound(LEGACY_TANK_NBT_KEY));
        }
    }

    @Inject(method = "clearContent", at = @At("TAIL"))
    private void lavaFedBurners$clearTank(CallbackInfo callbackInfo) {
        // Empties the tank together with the engine's own contents.
        lavaFedBurners$portableEngineTank.setFluid(FluidStack.EMPTY);
    }
}
