// Stand-in for Minecraft's MoveControl (class_1335): steps a mob straight toward the position its navigation wants.
package net.minecraft;

public class class_1335 {
    protected final class_1308 mob;
    protected class_243 wanted;
    protected double speed;

    public class_1335(class_1308 mob) {
        this.mob = mob;
    }

    public void method_6239(double x, double y, double z, double speed) {
        this.wanted = new class_243(x, y, z);
        this.speed = speed;
    }

    public void method_6240() {
        if (wanted == null) return;
        double dx = wanted.field_1352 - mob.method_23317(), dz = wanted.field_1350 - mob.method_23321();
        wanted = null;
        double distance = Math.sqrt(dx * dx + dz * dz);
        double step = Math.min(distance, mob.method_26825(class_5134.field_23719) * speed);
        class_243 v = mob.method_18798();
        // Sets the velocity directly, while Minecraft's MoveControl sets a forward speed and lets
        // the mob's travel step move it.
        mob.method_18800(dx / distance * step, v.field_1351, dz / distance * step);
        mob.method_36456((float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F);
        if (mob.field_5976 && mob.method_24828()) mob.method_6043();
    }
}
