// Stand-in for Minecraft's EntityNavigation (class_1408): hands a target position to the mob's move control until it is reached.
package net.minecraft;

public class class_1408 {
    protected final class_1308 field_6684;
    private class_243 target;
    protected double field_6668;

    public class_1408(class_1308 mob, class_1937 world) {
        this.field_6684 = mob;
    }

    public boolean method_6337(double x, double y, double z, double speed) {
        this.target = new class_243(x, y, z);
        this.field_6668 = speed;
        // Always succeeds and stores a straight-line goal, while Minecraft's navigation searches
        // for a path and returns false when none is found.
        return true;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        return method_6337(entity.method_23317(), entity.method_23318(), entity.method_23321(), speed);
    }

    public void method_6340() { target = null; }

    public class_243 target() { return target; }

    public void method_6360() {
        if (target == null) return;
        double dx = target.field_1352 - field_6684.method_23317(), dz = target.field_1350 - field_6684.method_23321();
        double distance = Math.sqrt(dx * dx + dz * dz);
        if (distance < 0.5) {
            method_6340();
            return;
        }
        field_6684.method_5962().method_6239(target.field_1352, target.field_1351, target.field_1350, field_6668);
    }
}
