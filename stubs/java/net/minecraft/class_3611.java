// Stand-in for Minecraft's Fluid (class_3611): a fluid type with its interned states.
package net.minecraft;

public abstract class class_3611 {
    protected final class_2689<class_3611, class_3610> stateManager;
    private class_3610 defaultState;

    protected class_3611() {
        class_2689.class_2690<class_3611, class_3610> builder = new class_2689.class_2690<>(this);
        method_15775(builder);
        this.stateManager = builder.method_11668(class_3611::method_15785, class_3610::new);
        this.defaultState = stateManager.method_11664();
    }

    protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) {
    }

    public final class_3610 method_15785() { return defaultState; }

    public abstract class_1792 method_15774();

    protected abstract class_2680 method_15790(class_3610 state);

    public abstract boolean method_15793(class_3610 state);

    public abstract int method_15779(class_3610 state);

    public boolean method_15780(class_3611 fluid) { return fluid == this; }

    /**
     * Minecraft leaves this abstract; here a fluid that does not override it reports 0.
     */
    public float height(class_3610 state, class_1922 world, class_2338 pos) { return 0.0F; }

    @Override public String toString() { return "Fluid{" + class_7923.field_41173.method_10221(this) + "}"; }
}
