// Stand-in for Minecraft's SlimeEntity (class_1621): a sized slime whose touch hurts players when it may attack, and that moves only in its own heading.
package net.minecraft;

public class class_1621 extends class_1308 {
    private int size = 1;

    public class_1621(class_1299<? extends class_1621> type, class_1937 world) {
        super(type, world);
        field_6207 = new class_1625(this);
        method_23311();
    }

    /**
     * Unlike Minecraft, this stub ignores heal and leaves the health, speed and attack attributes
     * as they are, while Minecraft also clamps the size, scales those attributes and heals the
     * slime when heal is true.
     */
    public void method_7161(int size, boolean heal) {
        this.size = size;
        method_23311();
        field_6194 = size;
    }

    @Override protected float sizeScale() { return 0.255F * size; }

    public boolean method_7157() { return size <= 1; }

    protected boolean method_7163() { return !method_7157(); }

    protected float method_7158() {
        class_1324 attack = method_5996(class_5134.field_23721);
        return attack == null ? 0.0F : (float) attack.method_6194();
    }

    protected void method_7155(class_1309 target) {
        if (!method_5805()) return;
        double reach = 0.6 * size;
        if (method_5858(target) < reach * reach + 1.0 && target.method_5643(method_37908().method_48963().method_48812(this), method_7158()))
            method_5783(class_3417.field_15148, 1.0F, 1.0F);
    }

    @Override public void method_5694(class_1657 player) {
        if (method_7163()) method_7155(player);
    }

    @Override protected boolean method_23734() { return size > 0; }

    @Override public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("Size", size - 1);
    }

    @Override public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        method_7161(Math.max(1, nbt.method_10550("Size") + 1), false);
    }

    /** The slime's own move control: a wanted move sends it forward in the heading it was given, wherever the target is. */
    static class class_1625 extends class_1335 {
        private final float heading;

        class_1625(class_1621 slime) {
            super(slime);
            this.heading = slime.method_36454();
        }

        @Override public void method_6240() {
            if (wanted == null) return;
            wanted = null;
            double angle = Math.toRadians(heading + 90.0F), step = mob.method_26825(class_5134.field_23719) * speed;
            class_243 v = mob.method_18798();
            mob.method_18800(Math.cos(angle) * step, v.field_1351, Math.sin(angle) * step);
            mob.method_36456(heading);
        }
    }
}
