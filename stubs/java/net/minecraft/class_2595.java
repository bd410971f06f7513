// Stand-in for Minecraft's ChestBlockEntity (class_2595): 27 item slots saved under "Items".
package net.minecraft;

public class class_2595 extends class_2586 implements class_1263 {
    private final class_2371<class_1799> items = class_2371.ofSize(27, class_1799.field_8037);

    public class_2595(class_2338 pos, class_2680 state) {
        super(class_2591.CHEST, pos, state);
    }

    @Override public int size() { return items.size(); }

    @Override public class_1799 method_5438(int slot) { return slot >= 0 && slot < items.size() ? items.get(slot) : class_1799.field_8037; }

    @Override public void method_5447(int slot, class_1799 stack) {
        if (slot >= 0 && slot < items.size()) items.set(slot, stack);
        method_5431();
    }

    @Override public void method_5448() {
        for (int i = 0; i < items.size(); i++) items.set(i, class_1799.field_8037);
    }

    /**
     * Only Items is read or written; Minecraft's chest also handles Lock, CustomName and
     * LootTable, and with a loot table set skips Items.
     */
    @Override public void method_11014(class_2487 nbt) {
        method_5448();
        class_2499 list = nbt.method_10554("Items", 10);
        for (int i = 0; i < list.size(); i++) {
            class_2487 entry = list.method_10602(i);
            int slot = entry.method_10571("Slot") & 255;
            if (slot < items.size()) items.set(slot, class_1799.method_7915(entry));
        }
    }

    @Override protected void method_11007(class_2487 nbt) {
        class_2499 list = new class_2499();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).method_7960()) continue;
            class_2487 entry = new class_2487();
            entry.method_10567("Slot", (byte) i);
            items.get(i).method_7953(entry);
            list.add(entry);
        }
        nbt.method_10566("Items", list);
    }
}
