// Stand-in for Minecraft's FluidState (class_3610): one interned state of a fluid.
package net.minecraft;

import com.google.common.collect.ImmutableMap;

public final class class_3610 extends class_2688<class_3611, class_3610> {
    public class_3610(class_3611 fluid, ImmutableMap<class_2769<?>, Comparable<?>> entries) {
        super(fluid, entries);
    }

    public class_3611 method_15772() { return owner; }

    public boolean method_15769() { return owner == class_3612.field_15906; }

    public boolean method_15771() { return owner.method_15793(this); }

    public int method_15761() { return owner.method_15779(this); }

    public float method_15763(class_1922 world, class_2338 pos) { return owner.height(this, world, pos); }

    public class_2680 method_15759() { return owner.method_15790(this); }
}
