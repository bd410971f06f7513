// Stand-in for Create's basin: input and output items and fluids, heated by the block below.
package com.simibubi.create.content.processing.basin;

import com.simibubi.create.content.processing.burner.BlazeBurnerBlock;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlock.HeatLevel;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.filtering.FilteringBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.fluid.SmartFluidTankBehaviour;
import com.simibubi.create.foundation.item.SmartInventory;

import io.github.fabricators_of_create.porting_lib.fluids.FluidStack;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.createmod.catnip.data.Couple;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidConstants;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.storage.StorageView;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public class BasinBlockEntity extends SmartBlockEntity {
    public SmartFluidTankBehaviour inputTank;
    public SmartFluidTankBehaviour outputTank;
    private FilteringBehaviour filtering;
    private final SmartInventory inputInventory = new SmartInventory(9, 64, this::notifyUpdate);
    private final SmartInventory outputInventory = new SmartInventory(9, 64, this::notifyUpdate);

    public BasinBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    @Override
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
        inputTank = new SmartFluidTankBehaviour(SmartFluidTankBehaviour.INPUT, this, 2, FluidConstants.BUCKET, true);
        outputTank = new SmartFluidTankBehaviour(SmartFluidTankBehaviour.OUTPUT, this, 2, FluidConstants.BUCKET, true).forbidInsertion();
        filtering = new FilteringBehaviour(this);
        behaviours.add(inputTank);
        behaviours.add(outputTank);
        behaviours.add(filtering);
    }

    public SmartInventory getInputInventory() { return inputInventory; }

    public SmartInventory getOutputInventory() { return outputInventory; }

    public Couple<SmartFluidTankBehaviour> getTanks() { return Couple.create(inputTank, outputTank); }

    public FilteringBehaviour getFilter() { return filtering; }

    public Storage<FluidVariant> getFluidStorage(class_2350 side) {
        return combine(inputTank.getCapability(), outputTank.getCapability());
    }

    public Storage<ItemVariant> getItemStorage(class_2350 side) {
        return combine(inputInventory, outputInventory);
    }

    private static <T> Storage<T> combine(Storage<T> in, Storage<T> out) {
        return new Storage<>() {
            @Override
            public long insert(T resource, long maxAmount, TransactionContext transaction) { return in.insert(resource, maxAmount, transaction); }

            @Override
            public long extract(T resource, long maxAmount, TransactionContext transaction) { return out.extract(resource, maxAmount, transaction); }

            @Override
            public Iterator<StorageView<T>> iterator() {
                List<StorageView<T>> views = new ArrayList<>();
                in.iterator().forEachRemaining(views::add);
                out.iterator().forEachRemaining(views::add);
                return views.iterator();
            }
        };
    }

    /**
     * Results always go into this basin's own output inventory and tank, while Create's basin
     * hands them to a neighbouring inventory when it faces to a side.
     */
    public boolean acceptOutputs(List<class_1799> outputItems, List<FluidStack> outputFluids, TransactionContext transaction) {
        outputTank.allowInsertion();
        try (Transaction nested = transaction.openNested()) {
            for (class_1799 stack : outputItems)
                if (outputInventory.insert(ItemVariant.of(stack), stack.method_7947(), nested) != stack.method_7947()) return false;
            for (FluidStack fluid : outputFluids)
                if (outputTank.getCapability().insert(fluid.getType(), fluid.getAmount(), nested) != fluid.getAmount()) return false;
            nested.commit();
            return true;
        } finally {
            outputTank.forbidInsertion();
        }
    }

    public HeatLevel getHeatLevel() {
        // Only a block with the burner's heat state counts here, while Create also treats passive
        // heat sources such as a lit campfire below as smouldering.
        return field_11863 == null ? HeatLevel.NONE : BlazeBurnerBlock.getHeatLevelOf(field_11863.method_8320(field_11867.method_10074()));
    }

    @Override
    protected void read(class_2487 tag, boolean clientPacket) {
        super.read(tag, clientPacket);
        inputInventory.deserializeNBT(tag.method_10562("InputItems"));
        outputInventory.deserializeNBT(tag.method_10562("OutputItems"));
    }

    @Override
    protected void write(class_2487 tag, boolean clientPacket) {
        super.write(tag, clientPacket);
        tag.method_10566("InputItems", inputInventory.serializeNBT());
        tag.method_10566("OutputItems", outputInventory.serializeNBT());
    }
}
