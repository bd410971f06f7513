// Stand-in for Minecraft's MobEntity (class_1308): goals, navigation, move and look control, interaction,
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    protected class_1408 field_6189;
    protected class_1333 field_6206;
    protected class_1335 field_6207;
    protected int field_6194;
    private boolean field_6200;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.field_6189 = method_5965(world);
        this.field_6206 = new class_1333(this);
        this.field_6207 = new class_1335(this);
        if (world != null && !world.field_9236) method_5959();
    }

    public static class_5132.class_5133 method_26828() {
        return class_1309.method_26827().method_26867(class_5134.field_23717);
    }

    protected void method_5959() {}

    protected class_1408 method_5965(class_1937 world) { return new class_1408(this, world); }

    public class_1408 method_5942() { return field_6189; }

    public class_1333 method_5988() { return field_6206; }

    public class_1335 method_5962() { return field_6207; }

    public int method_5978() { return 40; }

    public int method_20240() { return 10; }

    public class_1355 goalSelector() { return field_6201; }

    public void method_5971() { this.field_6200 = true; }

    public boolean method_5947() { return field_6200; }

    /**
     * Always false in this stub, while Minecraft's MobEntity returns whether the mob is riding a
     * vehicle.
     */
    public boolean method_17326() { return false; }

    public boolean method_5974(double distanceSquared) { return true; }

    protected boolean method_23734() { return false; }

    public void method_5982() {
        if (method_37908().method_8407() == class_1267.field_5801 && method_23734()) {
            method_31472();
            return;
        }
        if (method_5947() || method_17326()) return;
        class_1657 player = method_37908().method_18460(this, -1.0);
        if (player == null) return;
        double distance = player.method_5858(this);
        int range = method_5864().method_5891().method_27919();
        // Only the far despawn range is checked here. Minecraft's MobEntity also lets an idle mob
        // past a nearer range despawn at random, and resets its idle count while a player is
        // close.
        if (distance > (double) range * range && method_5974(distance)) method_31472();
    }

    @Override public final class_1269 method_5688(class_1657 player, class_1268 hand) {
        if (!method_5805()) return class_1269.field_5811;
        return method_5992(player, hand);
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    @Override public int method_6110() { return field_6194; }

    @Override public void method_5773() {
        if (!method_37908().field_9236) {
            method_5982();
            if (method_31481()) return;
        }
        super.method_5773();
    }

    @Override protected final void method_6023() {
        field_6185.method_6275();
        field_6201.method_6275();
        field_6189.method_6360();
        method_5958();
        field_6207.method_6240();
        field_6206.method_6231();
    }

    protected void method_5958() {}

    @Override public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("PersistenceRequired", field_6200);
    }

    @Override public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        field_6200 = nbt.method_10577("PersistenceRequired");
    }
}
