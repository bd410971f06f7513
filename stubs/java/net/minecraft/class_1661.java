// Stand-in for Minecraft's PlayerInventory (class_1661): 36 main slots, 4 armor slots and the off hand.
package net.minecraft;

import java.util.List;

public class class_1661 implements class_1263 {
    public final class_2371<class_1799> field_7547 = class_2371.ofSize(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7548 = class_2371.ofSize(4, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.ofSize(1, class_1799.field_8037);
    public int field_7545;
    public final class_1657 field_7546;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    private List<class_1799> listFor(int slot) {
        return slot < 36 ? field_7547 : slot < 40 ? field_7548 : field_7544;
    }

    private int indexIn(int slot) { return slot < 36 ? slot : slot < 40 ? slot - 36 : 0; }

    public class_1799 method_7391() { return field_7547.get(field_7545); }

    public boolean method_7394(class_1799 stack) {
        if (stack.method_7960()) return false;
        int before = stack.method_7947();
        // Merging starts at slot 0 here, while Minecraft first tries the selected hotbar slot and
        // then the off hand before the other main slots.
        for (int i = 0; i < 36 && !stack.method_7960(); i++) {
            class_1799 slot = field_7547.get(i);
            if (!slot.method_7960() && slot.method_7946() && class_1799.method_31577(slot, stack)) {
                int moved = Math.min(stack.method_7947(), slot.method_7914() - slot.method_7947());
                slot.method_7933(moved);
                stack.method_7934(moved);
            }
        }
        for (int i = 0; i < 36 && !stack.method_7960(); i++) {
            if (field_7547.get(i).method_7960()) {
                int moved = Math.min(stack.method_7947(), stack.method_7914());
                field_7547.set(i, stack.method_46651(moved));
                stack.method_7934(moved);
            }
        }
        if (stack.method_7947() == before && field_7546.method_31549().field_7477) {
            stack.method_7939(0);
            return true;
        }
        return stack.method_7947() < before;
    }

    public boolean method_7379(class_1799 stack) {
        for (int slot = 0; slot < size(); slot++) {
            class_1799 s = method_5438(slot);
            if (!s.method_7960() && class_1799.method_31577(s, stack)) return true;
        }
        return false;
    }

    @Override public int size() { return 41; }

    @Override public class_1799 method_5438(int slot) { return listFor(slot).get(indexIn(slot)); }

    public class_1799 removeStack(int slot) {
        class_1799 stack = method_5438(slot);
        method_5447(slot, class_1799.field_8037);
        return stack;
    }

    @Override public void method_5447(int slot, class_1799 stack) { listFor(slot).set(indexIn(slot), stack); }

    /**
     * This body is empty in the stub, while Minecraft increments the inventory's change count
     * here.
     */
    @Override public void method_5431() {}

    @Override public void method_5448() {
        field_7547.clear();
        field_7548.clear();
        field_7544.clear();
    }
}
