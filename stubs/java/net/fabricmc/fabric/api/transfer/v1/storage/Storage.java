// Stand-in for Fabric's transfer storage: something resources can be inserted into and extracted from.
package net.fabricmc.fabric.api.transfer.v1.storage;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;

public interface Storage<T> extends Iterable<StorageView<T>> {
    default boolean supportsInsertion() { return true; }

    long insert(T resource, long maxAmount, TransactionContext transaction);

    default boolean supportsExtraction() { return true; }

    long extract(T resource, long maxAmount, TransactionContext transaction);

    /**
     * This stub copies the matching views into a list when called; Fabric's version filters lazily
     * while the result is iterated.
     */
    default Iterable<StorageView<T>> nonEmptyViews() {
        List<StorageView<T>> views = new ArrayList<>();
        for (StorageView<T> view : this) if (!view.isResourceBlank() && view.getAmount() > 0) views.add(view);
        return views;
    }
}
