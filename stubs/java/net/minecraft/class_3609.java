// Stand-in for Minecraft's FlowableFluid (class_3609): a fluid with still and flowing forms.
package net.minecraft;

public abstract class class_3609 extends class_3611 {
    public static final class_2758 field_15900 = class_2758.method_11867("level", 1, 8);
    public static final class_2746 field_15902 = class_2746.method_11825("falling");

    @Override protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) {
        builder.method_11667(field_15902);
    }

    public abstract class_3611 method_15750();

    public abstract class_3611 method_15751();

    protected abstract boolean method_15737(class_1937 world);

    public class_3610 method_15728(int level, boolean falling) {
        return method_15750().method_15785().method_11657(field_15900, level).method_11657(field_15902, falling);
    }

    public class_3610 method_15729(boolean falling) {
        return method_15751().method_15785().method_11657(field_15902, falling);
    }

    protected static int method_15741(class_3610 state) {
        if (state.method_15771()) return 0;
        return 8 - Math.min(state.method_15761(), 8) + (state.method_11654(field_15902) ? 8 : 0);
    }

    @Override public float height(class_3610 state, class_1922 world, class_2338 pos) {
        return method_15780(world.method_8316(pos.method_10084()).method_15772()) ? 1.0F : state.method_15761() / 9.0F;
    }
}
