// Stand-in for Fabric's item variant: an item with optional NBT, blank for air.
package net.fabricmc.fabric.api.transfer.v1.item;

import java.util.Objects;

import net.fabricmc.fabric.api.transfer.v1.storage.TransferVariant;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_2487;
import net.minecraft.class_7923;

public final class ItemVariant implements TransferVariant<class_1792> {
    private final class_1792 item;
    private final class_2487 nbt;

    private ItemVariant(class_1792 item, class_2487 nbt) {
        this.item = item;
        this.nbt = nbt;
    }

    public static ItemVariant of(class_1935 item) {
        return of(item, null);
    }

    private static ItemVariant of(class_1935 item, class_2487 nbt) {
        // This stub maps a null item to air; Fabric's item variant throws for a null item.
        class_1792 type = item == null ? class_1802.field_8162 : item.method_8389();
        return new ItemVariant(type, type == class_1802.field_8162 || nbt == null ? null : nbt.method_10553());
    }

    public static ItemVariant of(class_1799 stack) {
        return of(stack.method_7909(), stack.method_7969());
    }

    public class_1792 getItem() { return item; }

    @Override public boolean isBlank() { return item == class_1802.field_8162; }

    public boolean matches(class_1799 stack) {
        return stack.method_7909() == item && Objects.equals(stack.method_7969(), nbt);
    }

    public class_1799 toStack() {
        return toStack(1);
    }

    public class_1799 toStack(int count) {
        if (isBlank()) return class_1799.field_8037;
        class_1799 stack = new class_1799(item, count);
        if (nbt != null) stack.method_7980(nbt.method_10553());
        return stack;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemVariant variant && variant.item == item && Objects.equals(variant.nbt, nbt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(item, nbt);
    }

    @Override
    public String toString() {
        return isBlank() ? "blank" : class_7923.field_41178.method_10221(item) + (nbt == null ? "" : nbt.toString());
    }
}
