// Stand-in for Fabric's single-variant storage: one slot holding one variant up to a capacity, undone on abort.
package net.fabricmc.fabric.api.transfer.v1.storage.base;

import java.util.Iterator;
import java.util.List;

import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.storage.StorageView;
import net.fabricmc.fabric.api.transfer.v1.storage.TransferVariant;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;

public abstract class SingleVariantStorage<T extends TransferVariant<?>> extends SnapshotParticipant<ResourceAmount<T>>
        implements Storage<T>, StorageView<T> {
    public T variant = getBlankVariant();
    public long amount = 0;

    protected abstract T getBlankVariant();

    protected abstract long getCapacity(T variant);

    protected boolean canInsert(T variant) { return true; }

    @Override
    public long insert(T insertedVariant, long maxAmount, TransactionContext transaction) {
        if (maxAmount < 0) throw new IllegalArgumentException("Negative amount");
        // This stub gives 0 for a blank variant; Fabric's single-variant storage throws an
        // IllegalArgumentException for a blank resource.
        if (insertedVariant.isBlank() || !canInsert(insertedVariant)) return 0;
        if (!variant.isBlank() && !variant.equals(insertedVariant)) return 0;
        long inserted = Math.min(maxAmount, getCapacity(insertedVariant) - amount);
        if (inserted <= 0) return 0;
        updateSnapshots(transaction);
        variant = insertedVariant;
        amount += inserted;
        return inserted;
    }

    @Override
    public long extract(T extractedVariant, long maxAmount, TransactionContext transaction) {
        if (maxAmount < 0) throw new IllegalArgumentException("Negative amount");
        // This stub gives 0 when asked for a blank variant; Fabric's storage throws, and it also
        // consults a canExtract hook that this stub does not have.
        if (variant.isBlank() || !variant.equals(extractedVariant)) return 0;
        long extracted = Math.min(maxAmount, amount);
        if (extracted <= 0) return 0;
        updateSnapshots(transaction);
        amount -= extracted;
        if (amount == 0) variant = getBlankVariant();
        return extracted;
    }

    @Override public boolean isResourceBlank() { return variant.isBlank(); }
    @Override public T getResource() { return variant; }
    @Override public long getAmount() { return amount; }
    @Override public long getCapacity() { return getCapacity(variant); }
    @Override public Iterator<StorageView<T>> iterator() { return List.<StorageView<T>>of(this).iterator(); }

    @Override protected ResourceAmount<T> createSnapshot() { return new ResourceAmount<>(variant, amount); }

    @Override
    protected void readSnapshot(ResourceAmount<T> snapshot) {
        variant = snapshot.resource();
        amount = snapshot.amount();
    }
}
