// Stand-in for Minecraft's Goal (class_1352): one behaviour of a mob, with the controls (move, look, jump) it takes.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1352 {
    private final EnumSet<class_4134> field_6451 = EnumSet.noneOf(class_4134.class);

    public abstract boolean method_6264();

    public boolean method_6266() { return method_6264(); }

    public boolean method_6267() { return true; }

    public void method_6269() {}

    public void method_6270() {}

    public void method_6268() {}

    public void method_6265(EnumSet<class_4134> controls) {
        field_6451.clear();
        field_6451.addAll(controls);
    }

    public EnumSet<class_4134> method_6271() { return field_6451; }

    @Override public String toString() { return getClass().getSimpleName(); }

    public enum class_4134 {
        field_18405,
        field_18406,
        field_18407
    }
}
