// Stand-in for Minecraft's AbstractNbtNumber (class_2514): a numeric NBT value.
package net.minecraft;

public abstract class class_2514 implements class_2520 {
    public abstract Number method_10702();

    @Override public class_2520 method_10707() { return this; }

    @Override public String toString() { return method_10714(); }

    @Override public boolean equals(Object o) {
        // Boxed compare: NaN equals NaN, 0.0 not -0.0, unlike Minecraft.
        return o != null && o.getClass() == getClass() && ((class_2514) o).method_10702().equals(method_10702());
    }

    @Override public int hashCode() { return method_10702().hashCode(); }
}
