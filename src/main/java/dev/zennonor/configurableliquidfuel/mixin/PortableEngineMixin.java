/*
 * Gives the portable engine block entity a fluid tank and burns its contents as fuel. @Pseudo lets
 * the mixin be skipped when that target class is absent. When the engine's burn time reaches zero
 * on the server, one full refill is drained and becomes burn time and a superheat flag. The same
 * tank adds to the reported total burn time. It is saved and loaded with the entity's NBT, emptied
 * by clearContent, and exposed through PortableEngineFluidAccess.
 */
package dev.zennonor.configurableliquidfuel.mixin;

import com.simibubi.create.content.kinetics.base.GeneratingKineticBlockEntity;

import dev.zennonor.configurableliquidfuel.fluid.PortableEngineFluidAccess;
import dev.zennonor.configurableliquidfuel.registry.ModFluids;

import io.github.fabricators_of_create.porting_lib.fluids.FluidStack;
import io.github.fabricators_of_create.porting_lib.transfer.fluid.FluidTank;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3611;
import net.minecraft.class_3612;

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
    /** The same refill in droplets (81 per mB), the unit the tank counts in. */
    @Unique
    private static final long LAVA_PER_REFILL = LAVA_PER_REFILL_MB * 81L;
    /**
     * Burn ticks per refill: the superheated fluid gives half as long as the other fuel (10000
     * against 20000).
     */
    @Unique
    private static final int NORMAL_BURN_TICKS = 20000;
    @Unique
    private static final int SUPERHEATED_BURN_TICKS = 10000;
    @Unique
    private static final String TANK_NBT_KEY = "LavaFedBurnersPortableEngineTank";
    /**
     * Read only when TANK_NBT_KEY is absent. Write uses only TANK_NBT_KEY, so the data moves to
     * that key on the next save.
     */
    @Unique
    private static final String LEGACY_TANK_NBT_KEY = "CRBLavaTank";

    /**
     * Capacity is exactly one refill (81000 droplets), so the tick can refuel only from a full
     * tank. isFluidValid keeps out anything but the two fuels, and every content change calls
     * method_5431 on the engine.
     */
    @Unique
    private final FluidTank lavaFedBurners$portableEngineTank = new FluidTank(LAVA_PER_REFILL) {
        @Override
        public boolean isFluidValid(FluidStack stack) {
            return lavaFedBurners$isValidFuel(stack.getFluid());
        }

        @Override
        protected void onContentsChanged() {
            super.onContentsChanged();
            PortableEngineMixin.this.method_5431();
        }
    };

    protected PortableEngineMixin(class_2591<?> type, class_2338 pos, class_2680 state) {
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
    private boolean lavaFedBurners$isValidFuel(class_3611 fluid) {
        return fluid == class_3612.field_15908 || fluid == ModFluids.SUPERHEATED_LAVA;
    }

    @Unique
    private int lavaFedBurners$getBurnTime(class_3611 fluid) {
        return fluid == ModFluids.SUPERHEATED_LAVA ? SUPERHEATED_BURN_TICKS : NORMAL_BURN_TICKS;
    }

    /**
     * Runs after the engine's own tick, on the server only, and only once burn time is 0, so fuel
     * is never drained during a burn.
     */
    @Inject(method = "tick", at = @At("TAIL"))
    private void lavaFedBurners$consumeLiquidFuel(CallbackInfo callbackInfo) {
        if (field_11863 == null || field_11863.field_9236 || getCurrentBurnTime() > 0) {
            return;
        }

        FluidStack tankStack = lavaFedBurners$portableEngineTank.getFluid();
        // A partial tank waits: for example, 40000 droplets does nothing until the tank reaches
        // 81000.
        if (tankStack.getAmount() < LAVA_PER_REFILL || !lavaFedBurners$isValidFuel(tankStack.getFluid())) {
            return;
        }

        // The fuel type is read before draining, because draining a full tank empties it.
        boolean superHeated = tankStack.getFluid() == ModFluids.SUPERHEATED_LAVA;
        lavaFedBurners$portableEngineTank.drain(LAVA_PER_REFILL, false);

        setSuperHeated(superHeated);
        setCurrentBurnTime(superHeated ? SUPERHEATED_BURN_TICKS : NORMAL_BURN_TICKS);
        // Marks the engine changed and pushes the new burn state out through notifyUpdate.
        method_5431();
        notifyUpdate();
    }

    @Inject(method = "getTotalBurnTime", at = @At("RETURN"), cancellable = true)
    private void lavaFedBurners$includeStoredLiquid(CallbackInfoReturnable<Integer> cir) {
        FluidStack stack = lavaFedBurners$portableEngineTank.getFluid();
        if (stack.isEmpty() || !lavaFedBurners$isValidFuel(stack.getFluid())) {
            return;
        }

        // Integer division counts whole refills only, so this is 0 or 1 at this capacity. For
        // example, 81000 droplets of SUPERHEATED_LAVA add 10000 ticks, while 80999 add nothing.
        int buckets = (int) (stack.getAmount() / LAVA_PER_REFILL);
        cir.setReturnValue(cir.getReturnValueI() + buckets * lavaFedBurners$getBurnTime(stack.getFluid()));
    }

    @Inject(method = "write", at = @At("TAIL"))
    private void lavaFedBurners$writeTank(class_2487 tag, boolean clientPacket, CallbackInfo callbackInfo) {
        tag.method_10566(TANK_NBT_KEY, lavaFedBurners$portableEngineTank.writeToNBT(new class_2487()));
    }

    @Inject(method = "read", at = @At("TAIL"))
    private void lavaFedBurners$readTank(class_2487 tag, boolean clientPacket, CallbackInfo callbackInfo) {
        // With neither key present, the tank keeps whatever it already held.
        if (tag.method_10545(TANK_NBT_KEY)) {
            lavaFedBurners$portableEngineTank.readFromNBT(tag.method_10562(TANK_NBT_KEY));
        } else if (tag.method_10545(LEGACY_TANK_NBT_KEY)) {
            lavaFedBurners$portableEngineTank.readFromNBT(tag.method_10562(LEGACY_TANK_NBT_KEY));
        }
    }

    /**
     * remap = true sends this target name through Minecraft's mappings, unlike the class-wide
     * remap = false.
     */
    @Inject(method = "clearContent", at = @At("TAIL"), remap = true)
    private void lavaFedBurners$clearTank(CallbackInfo callbackInfo) {
        lavaFedBurners$portableEngineTank.setFluid(FluidStack.EMPTY);
    }
}
