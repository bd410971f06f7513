// Stand-in for Fabric's transaction: one per thread at a time, nested ones stack on it; closing without commit aborts.
package net.fabricmc.fabric.api.transfer.v1.transaction;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub does not check which thread calls a transaction's methods; Fabric's transactions throw
 * when they are used from a thread other than the one that opened them.
 */
public final class Transaction implements AutoCloseable, TransactionContext {
    private static final ThreadLocal<List<Transaction>> OPEN = ThreadLocal.withInitial(ArrayList::new);

    private final List<Transaction> stack;
    private final int depth;
    private final List<CloseCallback> closeCallbacks = new ArrayList<>();
    private final List<OuterCloseCallback> outerCloseCallbacks = new ArrayList<>();
    private boolean open = true;

    private Transaction(List<Transaction> stack) {
        this.stack = stack;
        this.depth = stack.size();
        stack.add(this);
    }

    public static Transaction openOuter() {
        if (!OPEN.get().isEmpty()) throw new IllegalStateException("A transaction is already open on this thread");
        return new Transaction(OPEN.get());
    }

    @Override
    public Transaction openNested() {
        checkInnermost();
        return new Transaction(stack);
    }

    public void commit() {
        finish(Result.COMMITTED);
    }

    @Override
    public void close() {
        if (open) finish(Result.ABORTED);
    }

    @Override
    public int nestingDepth() {
        return depth;
    }

    @Override
    public Transaction getOpenTransaction(int nestingDepth) {
        return stack.get(nestingDepth);
    }

    @Override
    public void addCloseCallback(CloseCallback callback) {
        if (!open) throw new IllegalStateException("The transaction is closed");
        closeCallbacks.add(callback);
    }

    @Override
    public void addOuterCloseCallback(OuterCloseCallback callback) {
        if (!open) throw new IllegalStateException("The transaction is closed");
        stack.get(0).outerCloseCallbacks.add(callback);
    }

    private void checkInnermost() {
        if (!open || stack.get(stack.size() - 1) != this) throw new IllegalStateException("Not the innermost open transaction");
    }

    private void finish(Result result) {
        checkInnermost();
        for (int i = closeCallbacks.size() - 1; i >= 0; i--) closeCallbacks.get(i).onClose(this, result);
        open = false;
        stack.remove(depth);
        if (depth == 0) {
            for (int i = 0; i < outerCloseCallbacks.size(); i++) outerCloseCallbacks.get(i).afterOuterClose(result);
        }
    }
}
