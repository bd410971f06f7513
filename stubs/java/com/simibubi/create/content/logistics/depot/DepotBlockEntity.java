// Stand-in for Create's depot: holds one stack for machines above to process, and keeps their extra results.
package com.simibubi.create.content.logistics.depot;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.item.SmartInventory;

import io.github.fabricators_of_create.porting_lib.transfer.TransferUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public class DepotBlockEntity extends SmartBlockEntity {
    private final SmartInventory held = new SmartInventory(1, 64, this::notifyUpdate);
    private final SmartInventory outputs = new SmartInventory(8, 64, this::notifyUpdate);

    public DepotBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    public class_1799 getHeldItem() { return held.getStackInSlot(0); }

    public void setHeldItem(class_1799 stack) { held.setStackInSlot(0, stack); }

    public void applyResults(class_1799 remainder, List<class_1799> results) {
        setHeldItem(remainder);
        for (class_1799 result : results) {
            if (getHeldItem().method_7960()) setHeldItem(result);
            else {
                long inserted = TransferUtil.insertItem(outputs, result);
                if (inserted < result.method_7947()) class_2248.method_9577(field_11863, field_11867.method_10084(), result.method_46651(result.method_7947() - (int) inserted));
            }
        }
    }

    public List<class_1799> takeAll() {
        List<class_1799> all = new ArrayList<>();
        for (SmartInventory inventory : List.of(held, outputs)) {
            for (int slot = 0; slot < inventory.getSlotCount(); slot++)
                if (!inventory.getStackInSlot(slot).method_7960()) all.add(inventory.getStackInSlot(slot));
            inventory.method_5448();
        }
        return all;
    }

    @Override
    protected void read(class_2487 tag, boolean clientPacket) {
        super.read(tag, clientPacket);
        setHeldItem(class_1799.method_7915(tag.method_10562("HeldItem")));
        outputs.deserializeNBT(tag.method_10562("Outputs"));
    }

    @Override
    protected void write(class_2487 tag, boolean clientPacket) {
        super.write(tag, clientPacket);
        tag.method_10566("HeldItem", getHeldItem().method_7953(new class_2487()));
        tag.method_10566("Outputs", outputs.serializeNBT());
    }
}
