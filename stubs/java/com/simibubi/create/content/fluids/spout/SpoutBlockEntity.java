// Stand-in for Create's spout: a 1000 mB tank pouring into the item on the depot two blocks below.
package com.simibubi.create.content.fluids.spout;

import com.simibubi.create.content.logistics.depot.DepotBlockEntity;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.fluid.SmartFluidTankBehaviour;

import io.github.fabricators_of_create.porting_lib.fluids.FluidStack;

import java.util.List;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidConstants;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public class SpoutBlockEntity extends SmartBlockEntity {
    public static final int FILLING_TIME = 20;

    public SmartFluidTankBehaviour tank;
    public int processingTicks;

    public SpoutBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    @Override
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
        tank = SmartFluidTankBehaviour.single(this, FluidConstants.BUCKET);
        behaviours.add(tank);
    }

    private FluidStack getCurrentFluidInTank() {
        return tank.getPrimaryHandler().getFluid();
    }

    @Override
    public void tick() {
        super.tick();
        if (field_11863 == null || field_11863.field_9236 || isVirtual()) return;
        DepotBlockEntity depot = field_11863.method_8321(field_11867.method_10079(class_2350.field_11033, 2)) instanceof DepotBlockEntity below ? below : null;
        if (depot == null || depot.getHeldItem().method_7960()) {
            processingTicks = 0;
            return;
        }
        if (processingTicks > 0 || onItemReceived(depot.getHeldItem())) whenItemHeld(depot);
    }

    private boolean onItemReceived(class_1799 stack) {
        return FillingBySpout.canItemBeFilled(field_11863, stack)
                && FillingBySpout.getRequiredAmountForItem(field_11863, stack, getCurrentFluidInTank().copy()) > 0;
    }

    private void whenItemHeld(DepotBlockEntity depot) {
        class_1799 stack = depot.getHeldItem();
        FluidStack fluid = getCurrentFluidInTank();
        long required = FillingBySpout.canItemBeFilled(field_11863, stack)
                ? FillingBySpout.getRequiredAmountForItem(field_11863, stack, fluid.copy()) : -1;
        if (required <= 0 || required > fluid.getAmount()) {
            processingTicks = 0;
            return;
        }
        // Starting a pour plays no sound and sends no update to clients here, while Create's spout
        // does both.
        if (processingTicks == 0) {
            processingTicks = FILLING_TIME;
            return;
        }
        // The item is filled when the countdown runs out, while Create's spout fills it once five
        // ticks remain and leaves the rest for the pour to finish.
        if (--processingTicks > 0) return;
        class_1799 remainder = stack.method_7972();
        class_1799 filled = FillingBySpout.fillItem(field_11863, required, remainder, fluid);
        if (filled.method_7960()) return;
        tank.getPrimaryHandler().setFluid(fluid);
        depot.applyResults(remainder, List.of(filled));
    }

    @Override
    protected void read(class_2487 tag, boolean clientPacket) {
        super.read(tag, clientPacket);
        processingTicks = tag.method_10550("ProcessingTicks");
    }

    @Override
    protected void write(class_2487 tag, boolean clientPacket) {
        super.write(tag, clientPacket);
        tag.method_10569("ProcessingTicks", processingTicks);
    }
}
