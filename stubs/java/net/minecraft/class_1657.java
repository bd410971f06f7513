// Stand-in for Minecraft's PlayerEntity (class_1657): abilities, inventory, cooldowns and interaction.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final class_1661 field_7514 = new class_1661(this);
    private final class_1656 field_7503 = new class_1656();
    private final class_1796 cooldowns = new class_1796();
    private final String name;

    protected class_1657(class_1937 world, class_2338 pos, float yaw, String name) {
        super(class_1299.field_6097, world);
        this.name = name;
        method_5725(pos, yaw, 0.0F);
    }

    public class_1661 method_31548() { return field_7514; }

    public class_1656 method_31549() { return field_7503; }

    public class_1796 method_7357() { return cooldowns; }

    public boolean isCreative() { return field_7503.field_7477; }

    /**
     * Only the world-modify ability decides here, while Minecraft also lets a stack's can-place-on
     * data allow placement when that ability is off.
     */
    public boolean method_7343(class_2338 pos, class_2350 facing, class_1799 stack) { return field_7503.field_7476; }

    @Override public class_2561 method_5477() { return class_2561.method_43470(name); }

    @Override public class_1799 method_6118(class_1304 slot) {
        return switch (slot) {
            case field_6173 -> field_7514.method_7391();
            case field_6171 -> field_7514.field_7544.get(0);
            case field_6166 -> field_7514.field_7548.get(0);
            case field_6172 -> field_7514.field_7548.get(1);
            case field_6174 -> field_7514.field_7548.get(2);
            case field_6169 -> field_7514.field_7548.get(3);
        };
    }

    @Override public void method_5673(class_1304 slot, class_1799 stack) {
        switch (slot) {
            case field_6173 -> field_7514.field_7547.set(field_7514.field_7545, stack);
            case field_6171 -> field_7514.field_7544.set(0, stack);
            case field_6166 -> field_7514.field_7548.set(0, stack);
            case field_6172 -> field_7514.field_7548.set(1, stack);
            case field_6174 -> field_7514.field_7548.set(2, stack);
            case field_6169 -> field_7514.field_7548.set(3, stack);
        }
    }

    /**
     * retainOwnership is ignored in this stub, unlike Minecraft, which then records the player as
     * the thrower; Minecraft also gives the drop a pickup delay and a throw velocity.
     */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        if (stack.method_7960()) return null;
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23320() - 0.3, method_23321(), stack);
        method_37908().method_8649(item);
        return item;
    }

    public class_1269 method_7287(class_1297 entity, class_1268 hand) {
        if (method_7325()) return class_1269.field_5811;
        class_1799 stack = method_5998(hand);
        int count = stack.method_7947();
        class_1269 result = entity.method_5688(this, hand);
        if (result.method_23665() && isCreative() && stack == method_5998(hand) && stack.method_7947() < count) stack.method_7939(count);
        return result;
    }

    @Override public boolean method_5679(class_1282 source) { return super.method_5679(source) || field_7503.field_7480; }

    @Override protected void method_6108() {
        method_6033(method_6063());
        field_6272 = false;
        field_6213 = 0;
        method_5646();
    }

    @Override public void method_6007() {
        cooldowns.method_7903();
        if (method_37908().field_9236 || method_7325()) return;
        method_5852();
        for (class_1297 entity : method_37908().method_8335(this, method_5829().method_1009(1.0, 0.5, 1.0)))
            if (!entity.method_31481()) entity.method_5694(this);
    }

    @Override public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("SelectedItemSlot", field_7514.field_7545);
    }

    @Override public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        field_7514.field_7545 = nbt.method_10550("SelectedItemSlot");
    }
}
