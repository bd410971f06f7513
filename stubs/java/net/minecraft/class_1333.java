// Stand-in for Minecraft's LookControl (class_1333): turns a mob's head toward a target point.
package net.minecraft;

public class class_1333 {
    protected final class_1308 field_6361;
    protected float field_6359;
    protected float field_6358;
    private boolean active;
    protected double field_6364;
    protected double field_6363;
    protected double field_6362;

    public class_1333(class_1308 entity) {
        this.field_6361 = entity;
    }

    public void method_20248(double x, double y, double z) {
        method_6230(x, y, z, field_6361.method_20240(), field_6361.method_5978());
    }

    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) {
        method_6230(entity.method_23317(), entity.method_23320(), entity.method_23321(), maxYawChange, maxPitchChange);
    }

    public void method_6230(double x, double y, double z, float maxYawChange, float maxPitchChange) {
        this.field_6364 = x;
        this.field_6363 = y;
        this.field_6362 = z;
        this.field_6359 = maxYawChange;
        this.field_6358 = maxPitchChange;
        this.active = true;
    }

    public void method_6231() {
        // A look lasts a single tick here, while Minecraft's LookControl keeps it for two ticks
        // and, when idle, turns the head back toward the body.
        if (!active) return;
        active = false;
        double dx = field_6364 - field_6361.method_23317(), dy = field_6363 - field_6361.method_23320(), dz = field_6362 - field_6361.method_23321();
        float yaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
        float pitch = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0 / Math.PI);
        field_6361.method_5847(method_6229(field_6361.method_5791(), yaw, field_6359));
        field_6361.method_36457(method_6229(field_6361.method_36455(), pitch, field_6358));
    }

    protected float method_6229(float from, float to, float max) {
        float delta = ((to - from) % 360.0F + 540.0F) % 360.0F - 180.0F;
        return from + Math.max(-max, Math.min(max, delta));
    }
}
