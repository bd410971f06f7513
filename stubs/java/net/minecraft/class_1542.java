// Stand-in for Minecraft's ItemEntity (class_1542): a dropped stack with an age and 5 health; fireproof
package net.minecraft;

public class class_1542 extends class_1297 {
    private class_1799 stack = class_1799.field_8037;
    private int field_7204;
    private int field_7201 = 5;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(class_1299.field_6052, world);
        method_5814(x, y, z);
        method_18800(world.field_9229.method_43058() * 0.2 - 0.1, 0.2, world.field_9229.method_43058() * 0.2 - 0.1);
        method_6979(stack);
    }

    public class_1799 method_6983() { return stack; }

    public void method_6979(class_1799 stack) { this.stack = stack; }

    @Override public class_2561 method_5477() { return stack.method_7964(); }

    @Override public void method_5773() {
        if (stack.method_7960()) {
            method_31472();
            return;
        }
        super.method_5773();
        if (method_37908().field_9236 || method_31481()) return;
        moveWithPhysics(0.04, 0.98);
        if (++field_7204 >= 6000) method_31472();
    }

    @Override public boolean method_5753() { return stack.method_7909().method_24358() || super.method_5753(); }

    /**
     * Unlike Minecraft, this stub has no check that keeps a nether star stack from taking
     * explosion damage.
     */
    @Override public boolean method_5643(class_1282 source, float amount) {
        if (method_5679(source)) return false;
        if (!stack.method_7960() && !stack.method_7909().method_24357(source)) return false;
        if (method_37908().field_9236) return true;
        field_7201 = (int) (field_7201 - amount);
        if (field_7201 <= 0) method_31472();
        return true;
    }

    @Override protected void method_5652(class_2487 nbt) {
        nbt.method_10569("Health", field_7201);
        nbt.method_10569("Age", field_7204);
        if (!stack.method_7960()) nbt.method_10566("Item", stack.method_7953(new class_2487()));
    }

    @Override protected void method_5749(class_2487 nbt) {
        field_7201 = nbt.method_10550("Health");
        field_7204 = nbt.method_10550("Age");
        if (nbt.method_10545("Item")) stack = class_1799.method_7915(nbt.method_10562("Item"));
        if (stack.method_7960()) method_31472();
    }
}
