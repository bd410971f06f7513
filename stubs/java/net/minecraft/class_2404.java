// Stand-in for Minecraft's FluidBlock (class_2404): the block form of a flowable fluid.
package net.minecraft;

public class class_2404 extends class_2248 {
    public static final class_2758 field_11278 = class_2758.method_11867("level", 0, 15);
    protected final class_3609 fluid;

    public class_2404(class_3609 fluid, class_4970.class_2251 settings) {
        super(settings);
        this.fluid = fluid;
        method_9590(field_10647.method_11664().method_11657(field_11278, 0));
    }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11278);
    }

    @Override public class_3610 method_9545(class_2680 state) {
        int level = state.method_11654(field_11278);
        if (level == 0) return fluid.method_15729(false);
        return fluid.method_15728(level >= 8 ? 8 : 8 - level, level >= 8);
    }

    /**
     * Lava burning happens here; Minecraft's FluidBlock leaves it to the entity's own tick, with
     * the same fire and damage.
     */
    @Override public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        if (world.field_9236 || !fluid.method_15780(class_3612.field_15908) || entity.method_5753()) return;
        entity.method_5639(15);
        entity.method_5643(world.method_48963().method_48817(), 4.0F);
    }
}
