// Stand-in for Create's fluid tank behaviour: smart tanks saved with the block entity, exposed as one storage.
package com.simibubi.create.foundation.blockEntity.behaviour.fluid;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BehaviourType;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.simibubi.create.foundation.fluid.SmartFluidTank;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.storage.StorageView;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.minecraft.class_2487;

public class SmartFluidTankBehaviour extends BlockEntityBehaviour {
    public static final BehaviourType<SmartFluidTankBehaviour> TYPE = new BehaviourType<>("Tank");
    public static final BehaviourType<SmartFluidTankBehaviour> INPUT = new BehaviourType<>("Input");
    public static final BehaviourType<SmartFluidTankBehaviour> OUTPUT = new BehaviourType<>("Output");

    private final BehaviourType<SmartFluidTankBehaviour> type;
    private final List<SmartFluidTank> tanks = new ArrayList<>();
    private final boolean enforceVariety;
    private final Storage<FluidVariant> capability = new Capability();
    private boolean insertionAllowed = true;

    public SmartFluidTankBehaviour(BehaviourType<SmartFluidTankBehaviour> type, SmartBlockEntity blockEntity, int tanks,
            long tankCapacity, boolean enforceVariety) {
        super(blockEntity);
        this.type = type;
        this.enforceVariety = enforceVariety;
        for (int i = 0; i < tanks; i++) this.tanks.add(new SmartFluidTank(tankCapacity, fluid -> blockEntity.notifyUpdate()));
    }

    public static SmartFluidTankBehaviour single(SmartBlockEntity blockEntity, long capacity) {
        return new SmartFluidTankBehaviour(TYPE, blockEntity, 1, capacity, false);
    }

    public SmartFluidTankBehaviour allowInsertion() {
        insertionAllowed = true;
        return this;
    }

    public SmartFluidTankBehaviour forbidInsertion() {
        insertionAllowed = false;
        return this;
    }

    @Override
    public BehaviourType<?> getType() { return type; }

    public SmartFluidTank getPrimaryHandler() { return tanks.get(0); }

    public List<SmartFluidTank> getTanks() { return tanks; }

    public Storage<FluidVariant> getCapability() { return capability; }

    @Override
    public void write(class_2487 tag, boolean clientPacket) {
        class_2487 list = new class_2487();
        for (int i = 0; i < tanks.size(); i++) list.method_10566(String.valueOf(i), tanks.get(i).writeToNBT(new class_2487()));
        tag.method_10566(type.getName() + "Tanks", list);
    }

    @Override
    public void read(class_2487 tag, boolean clientPacket) {
        class_2487 list = tag.method_10562(type.getName() + "Tanks");
        for (int i = 0; i < tanks.size(); i++) tanks.get(i).readFromNBT(list.method_10562(String.valueOf(i)));
    }

    private final class Capability implements Storage<FluidVariant> {
        @Override
        public long insert(FluidVariant resource, long maxAmount, TransactionContext transaction) {
            if (!insertionAllowed) return 0;
            long inserted = 0;
            boolean held = false;
            for (SmartFluidTank tank : tanks) {
                if (tank.isResourceBlank() || !tank.getResource().equals(resource)) continue;
                held = true;
                inserted += tank.insert(resource, maxAmount - inserted, transaction);
            }
            for (SmartFluidTank tank : tanks) {
                if (inserted == maxAmount || enforceVariety && held) break;
                if (!tank.isResourceBlank()) continue;
                long moved = tank.insert(resource, maxAmount - inserted, transaction);
                inserted += moved;
                held |= moved > 0;
            }
            return inserted;
        }

        @Override
        public long extract(FluidVariant resource, long maxAmount, TransactionContext transaction) {
            long extracted = 0;
            for (SmartFluidTank tank : tanks) extracted += tank.extract(resource, maxAmount - extracted, transaction);
            return extracted;
        }

        @Override
        public Iterator<StorageView<FluidVariant>> iterator() {
            return new ArrayList<StorageView<FluidVariant>>(tanks).iterator();
        }
    }
}
