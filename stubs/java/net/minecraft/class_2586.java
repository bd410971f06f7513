// Stand-in for Minecraft's BlockEntity (class_2586): per-position block data saved as NBT.
package net.minecraft;

public abstract class class_2586 {
    private final class_2591<?> field_11864;
    protected class_1937 field_11863;
    protected final class_2338 field_11867;
    protected boolean field_11865;
    private class_2680 field_11866;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.field_11864 = type;
        this.field_11867 = pos.method_10062();
        this.field_11866 = state;
    }

    public class_1937 method_10997() { return field_11863; }

    public void method_31662(class_1937 world) { this.field_11863 = world; }

    public class_2338 method_11016() { return field_11867; }

    public class_2680 method_11010() { return field_11866; }

    public void method_31664(class_2680 state) { this.field_11866 = state; }

    public class_2591<?> method_11017() { return field_11864; }

    public boolean method_11015() { return field_11865; }

    public void method_11012() { this.field_11865 = true; }

    public void method_10996() { this.field_11865 = false; }

    /**
     * Does nothing here; Minecraft's markDirty, when a world is set, marks the chunk for saving
     * and updates comparators.
     */
    public void method_5431() {
    }

    public void method_11014(class_2487 nbt) {
    }

    protected void method_11007(class_2487 nbt) {
    }

    public final class_2487 method_38244() {
        class_2487 nbt = new class_2487();
        method_11007(nbt);
        return nbt;
    }

    public final class_2487 method_38242() {
        class_2487 nbt = method_38244();
        class_2960 id = class_7923.field_41181.method_10221(field_11864);
        // An unregistered type just leaves out id; Minecraft throws a RuntimeException for it.
        if (id != null) nbt.method_10582("id", id.toString());
        nbt.method_10569("x", field_11867.method_10263());
        nbt.method_10569("y", field_11867.method_10264());
        nbt.method_10569("z", field_11867.method_10260());
        return nbt;
    }

    @Override public String toString() {
        return getClass().getSimpleName() + "{" + class_7923.field_41181.method_10221(field_11864) + " at " + field_11867 + "}";
    }
}
