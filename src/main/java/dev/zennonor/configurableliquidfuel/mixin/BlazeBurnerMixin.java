/*
 * Gives every Blaze Burner block entity a fluid tank and hooks into the burner's tick, read and
 * write methods. The tank is built in addBehaviours and handed out through BurnerFluidAccess. It
 * is saved and loaded under the ConfigurableLiquidFuelTank key. After each burner tick, the entity
 * is passed to BurnerFuelLogic.tick.
 */
package dev.zennonor.configurableliquidfuel.mixin;

import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.simibubi.create.foundation.fluid.SmartFluidTank;

import dev.zennonor.configurableliquidfuel.fluid.BurnerFluidAccess;
import dev.zennonor.configurableliquidfuel.fluid.BurnerFuelLogic;
import dev.zennonor.configurableliquidfuel.registry.ModFluids;

import java.util.List;

import io.github.fabricators_of_create.porting_lib.fluids.FluidStack;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidConstants;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3612;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = BlazeBurnerBlockEntity.class, remap = false)
public abstract class BlazeBurnerMixin extends SmartBlockEntity implements BurnerFluidAccess {
    /**
     * Stays null until addBehaviours runs, which is why read and write check it first.
     */
    @Unique
    private SmartFluidTank configurableLiquidFuel$tank;

    /**
     * Present only to satisfy SmartBlockEntity's constructor; a mixin class is never instantiated
     * itself.
     */
    protected BlazeBurnerMixin(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    /**
     * Returns the tank built in addBehaviours, or null before that call.
     */
    @Override
    public SmartFluidTank configurableLiquidFuel$getTank() {
        return configurableLiquidFuel$tank;
    }

    @Override
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
        // Every fill or drain marks the entity changed so the tank's contents are saved. The
        // capacity is one bucket.
        configurableLiquidFuel$tank = new SmartFluidTank(FluidConstants.BUCKET, fluidStack -> method_5431()) {
            @Override
            public boolean isFluidValid(FluidStack stack) {
                // Any stack whose fluid is not one of these two is refused by the tank.
                return stack.getFluid() == class_3612.field_15908 || stack.getFluid() == ModFluids.SUPERHEATED_LAVA;
            }
        };
    }

    /**
     * TAIL places this call after the rest of the burner's tick, within the same tick.
     */
    @Inject(method = "tick", at = @At("TAIL"))
    private void configurableLiquidFuel$tick(CallbackInfo callbackInfo) {
        // The cast goes through Object because the compiler treats this class as unrelated to
        // BlazeBurnerBlockEntity.
        BurnerFuelLogic.tick((BlazeBurnerBlockEntity) (Object) this);
    }

    @Inject(method = "read", at = @At("TAIL"))
    private void configurableLiquidFuel$read(class_2487 compound, boolean clientPacket, CallbackInfo callbackInfo) {
        // A tag without the key leaves the tank's current contents unchanged.
        if (configurableLiquidFuel$tank != null && compound.method_10545("ConfigurableLiquidFuelTank")) {
            configurableLiquidFuel$tank.readFromNBT(compound.method_10562("ConfigurableLiquidFuelTank"));
        }
    }

    @Inject(method = "write", at = @At("TAIL"))
    private void configurableLiquidFuel$write(class_2487 compound, boolean clientPacket, CallbackInfo callbackInfo) {
        if (configurableLiquidFuel$tank != null) {
            // The tank goes into a fresh child tag under the same key that read looks for; if the
            // two keys differed, the contents would not be restored on load.
            compound.method_10566("ConfigurableLiquidFuelTank", configurableLiquidFuel$tank.writeToNBT(new class_2487()));
        }
    }
}
