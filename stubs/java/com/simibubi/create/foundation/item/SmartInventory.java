// Stand-in for Create's smart inventory: item slots forming a Fabric item storage with transactions.
package com.simibubi.create.foundation.item;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.storage.StorageView;
import net.fabricmc.fabric.api.transfer.v1.storage.base.SnapshotParticipant;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.minecraft.class_1799;
import net.minecraft.class_2487;

public class SmartInventory extends SnapshotParticipant<class_1799[]> implements Storage<ItemVariant> {
    private final class_1799[] stacks;
    private final int stackSize;
    private final Runnable onChanged;
    private final List<Slot> slots = new ArrayList<>();

    public SmartInventory(int slots, int stackSize, Runnable onChanged) {
        this.stacks = new class_1799[slots];
        this.stackSize = stackSize;
        this.onChanged = onChanged;
        for (int i = 0; i < slots; i++) {
            stacks[i] = class_1799.field_8037;
            this.slots.add(new Slot(i));
        }
    }

    public List<Slot> getSlots() { return slots; }

    public int getSlotCount() { return slots.size(); }

    public class_1799 getStackInSlot(int slot) { return stacks[slot]; }

    public void setStackInSlot(int slot, class_1799 stack) {
        stacks[slot] = stack;
        onChanged.run();
    }

    public void method_5448() {
        Arrays.fill(stacks, class_1799.field_8037);
        onChanged.run();
    }

    /**
     * The cap is always at most the item's own max stack size, whereas Create's inventory can be
     * set to stack non-stackable items up to the slot size.
     */
    private int limit(ItemVariant item) { return Math.min(stackSize, item.getItem().method_7882()); }

    @Override
    public long insert(ItemVariant resource, long maxAmount, TransactionContext transaction) {
        if (resource.isBlank() || maxAmount <= 0) return 0;
        long inserted = 0;
        for (int pass = 0; pass < 2 && inserted < maxAmount; pass++) {
            for (int i = 0; i < stacks.length && inserted < maxAmount; i++) {
                class_1799 stack = stacks[i];
                if (pass == 0 ? stack.method_7960() || !resource.matches(stack) : !stack.method_7960()) continue;
                int moved = (int) Math.min(maxAmount - inserted, limit(resource) - stack.method_7947());
                if (moved <= 0) continue;
                updateSnapshots(transaction);
                stacks[i] = resource.toStack(stack.method_7947() + moved);
                inserted += moved;
            }
        }
        return inserted;
    }

    @Override
    public long extract(ItemVariant resource, long maxAmount, TransactionContext transaction) {
        long extracted = 0;
        for (Slot slot : slots) extracted += slot.extract(resource, maxAmount - extracted, transaction);
        return extracted;
    }

    @Override
    public Iterator<StorageView<ItemVariant>> iterator() { return new ArrayList<StorageView<ItemVariant>>(slots).iterator(); }

    @Override
    protected class_1799[] createSnapshot() {
        class_1799[] copy = new class_1799[stacks.length];
        for (int i = 0; i < stacks.length; i++) copy[i] = stacks[i].method_7972();
        return copy;
    }

    @Override
    protected void readSnapshot(class_1799[] snapshot) {
        System.arraycopy(snapshot, 0, stacks, 0, stacks.length);
    }

    @Override
    protected void onFinalCommit() { onChanged.run(); }

    /**
     * Each non-empty slot is saved under its index as the key, which differs from Create's
     * handler, which writes an Items list that carries slot numbers.
     */
    public class_2487 serializeNBT() {
        class_2487 tag = new class_2487();
        for (int i = 0; i < stacks.length; i++)
            if (!stacks[i].method_7960()) tag.method_10566(String.valueOf(i), stacks[i].method_7953(new class_2487()));
        return tag;
    }

    public void deserializeNBT(class_2487 tag) {
        for (int i = 0; i < stacks.length; i++) {
            String key = String.valueOf(i);
            stacks[i] = tag.method_10545(key) ? class_1799.method_7915(tag.method_10562(key)) : class_1799.field_8037;
        }
    }

    public final class Slot implements StorageView<ItemVariant> {
        private final int index;

        private Slot(int index) {
            this.index = index;
        }

        @Override
        public long extract(ItemVariant resource, long maxAmount, TransactionContext transaction) {
            class_1799 stack = stacks[index];
            if (maxAmount <= 0 || stack.method_7960() || !resource.matches(stack)) return 0;
            int moved = (int) Math.min(maxAmount, stack.method_7947());
            updateSnapshots(transaction);
            stacks[index] = moved == stack.method_7947() ? class_1799.field_8037 : resource.toStack(stack.method_7947() - moved);
            return moved;
        }

        @Override
        public boolean isResourceBlank() { return stacks[index].method_7960(); }

        @Override
        public ItemVariant getResource() { return ItemVariant.of(stacks[index]); }

        @Override
        public long getAmount() { return stacks[index].method_7947(); }

        @Override
        public long getCapacity() { return stackSize; }
    }
}
