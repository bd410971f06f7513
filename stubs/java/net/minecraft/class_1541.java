// Stand-in for Minecraft's TntEntity (class_1541): primed TNT that falls and explodes when its fuse ends.
package net.minecraft;

public class class_1541 extends class_1297 {
    private int fuse = 80;

    public class_1541(class_1299<? extends class_1541> type, class_1937 world) {
        super(type, world);
    }

    /**
     * The igniter argument is ignored in this stub, unlike Minecraft, which keeps it as the TNT's
     * causing entity.
     */
    public class_1541(class_1937 world, double x, double y, double z, class_1309 igniter) {
        this(class_1299.field_6063, world);
        method_5814(x, y, z);
        double angle = world.field_9229.method_43058() * Math.PI * 2;
        method_18800(-Math.sin(angle) * 0.02, 0.2, -Math.cos(angle) * 0.02);
    }

    public void method_6967(int fuse) { this.fuse = fuse; }

    public int method_6969() { return fuse; }

    @Override public void method_5773() {
        super.method_5773();
        moveWithPhysics(0.04, 0.98);
        if (--fuse <= 0) {
            method_31472();
            if (!method_37908().field_9236) method_6971();
        }
    }

    protected void method_6971() {
        method_37908().method_8437(this, method_23317(), method_23318() + method_17682() / 16.0, method_23321(), 4.0F,
                class_1937.class_7867.field_40891);
    }

    @Override protected void method_5652(class_2487 nbt) { nbt.method_10569("Fuse", fuse); }

    @Override protected void method_5749(class_2487 nbt) { fuse = nbt.method_10550("Fuse"); }
}
