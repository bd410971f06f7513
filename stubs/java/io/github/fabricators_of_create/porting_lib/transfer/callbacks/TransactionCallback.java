// Stand-in for Porting Lib's transaction callback: runs an action once the outermost transaction commits.
package io.github.fabricators_of_create.porting_lib.transfer.callbacks;

import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;

public final class TransactionCallback {
    public static void onSuccess(TransactionContext transaction, Runnable action) {
        transaction.addOuterCloseCallback(result -> {
            if (result.wasCommitted()) action.run();
        });
    }

    private TransactionCallback() {
    }
}
