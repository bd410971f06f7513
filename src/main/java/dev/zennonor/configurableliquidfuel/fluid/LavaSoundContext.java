package dev.zennonor.configurableliquidfuel.fluid;

/** Per-thread flag marking that a superheated lava bucket is being handled. */
public final class LavaSoundContext {
    /**
     * Starts false on every thread. A value set on one thread is not visible to the others.
     */
    public static final ThreadLocal<Boolean> SUPERHEATED_BUCKET = ThreadLocal.withInitial(() -> false);

    private LavaSoundContext() {
    }
}
