// Stand-in for Porting Lib's transfer helpers: one-call inserts and extracts in their own transaction.
package io.github.fabricators_of_create.porting_lib.transfer;

import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.class_1799;

public final class TransferUtil {
    public static long insertItem(Storage<ItemVariant> storage, class_1799 stack) {
        if (storage == null || stack.method_7960()) return 0;
        try (Transaction transaction = Transaction.openOuter()) {
            long inserted = storage.insert(ItemVariant.of(stack), stack.method_7947(), transaction);
            transaction.commit();
            return inserted;
        }
    }

    private TransferUtil() {
    }
}
