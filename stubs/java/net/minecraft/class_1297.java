// Stand-in for Minecraft's Entity (class_1297): position, velocity and box, simple block physics, block
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public abstract class class_1297 {
    private static final double EPS = 1.0E-7;
    private static int nextId;
    private final class_1299<?> field_5961;
    private final class_1937 field_6002;
    private final int field_5986 = ++nextId;
    protected UUID field_6021;
    private class_243 field_22467 = class_243.field_1353;
    private class_2338 field_22468 = new class_2338(0, 0, 0);
    private class_243 field_18276 = class_243.field_1353;
    private class_238 field_6005 = new class_238(0, 0, 0, 0, 0, 0);
    private float field_6031;
    private float field_5965;
    private boolean field_5952;
    public boolean field_5976;
    public float field_6017;
    private int field_5956;
    public int field_6008;
    public int field_6012;
    private boolean field_6009;
    private boolean noGravity;
    private boolean silent;
    private class_2561 customName;
    private class_5529 field_26995;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.field_5961 = type;
        this.field_6002 = world;
        // UUIDs here are derived from the entity counter, so they repeat across runs, unlike
        // Minecraft's random UUIDs.
        this.field_6021 = UUID.nameUUIDFromBytes(("entity-" + field_5986).getBytes(StandardCharsets.UTF_8));
        method_5814(0.0, 0.0, 0.0);
    }

    protected abstract void method_5749(class_2487 nbt);

    protected abstract void method_5652(class_2487 nbt);

    public UUID method_5667() { return field_6021; }

    public class_1299<?> method_5864() { return field_5961; }

    public class_1937 method_37908() { return field_6002; }

    public final double method_23317() { return field_22467.field_1352; }

    public final double method_23318() { return field_22467.field_1351; }

    public final double method_23321() { return field_22467.field_1350; }

    public final class_243 method_19538() { return field_22467; }

    public class_2338 method_24515() { return field_22468; }

    public float method_17681() { return field_5961.method_17685() * sizeScale(); }

    public float method_17682() { return field_5961.method_17686() * sizeScale(); }

    protected float sizeScale() { return 1.0F; }

    public float method_5751() { return method_17682() * 0.85F; }

    public double method_23320() { return method_23318() + method_5751(); }

    public final class_243 method_33571() { return new class_243(method_23317(), method_23320(), method_23321()); }

    public void method_5814(double x, double y, double z) {
        this.field_22467 = new class_243(x, y, z);
        this.field_22468 = class_2338.method_49637(x, y, z);
        method_23311();
    }

    public void method_23311() {
        double w = method_17681() / 2.0;
        double x = method_23317(), y = method_23318(), z = method_23321();
        this.field_6005 = new class_238(x - w, y, z - w, x + w, y + method_17682(), z + w);
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_36456(yaw);
        method_36457(pitch);
        method_5814(x, y, z);
    }

    public void method_5725(class_2338 pos, float yaw, float pitch) {
        method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, yaw, pitch);
    }

    public void method_20620(double x, double y, double z) { method_5808(x, y, z, field_6031, field_5965); }

    public void method_5859(double x, double y, double z) { method_20620(x, y, z); }

    public class_238 method_5829() { return field_6005; }

    public float method_36454() { return field_6031; }

    public float method_36455() { return field_5965; }

    /**
     * Wrapping yaw here, and clamping pitch in the next setter, differs from Minecraft, whose
     * setters keep any finite value and leave this to refreshPositionAndAngles.
     */
    public void method_36456(float yaw) { this.field_6031 = yaw % 360.0F; }

    public void method_36457(float pitch) { this.field_5965 = Math.max(-90.0F, Math.min(90.0F, pitch)); }

    /**
     * Head yaw is the body yaw here, while Minecraft's base entity returns 0 and only living
     * entities track a head yaw.
     */
    public float method_5791() { return field_6031; }

    public void method_5847(float headYaw) {}

    public final class_243 method_5720() {
        double f = field_5965 * Math.PI / 180.0, g = -field_6031 * Math.PI / 180.0;
        return new class_243(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
    }

    public class_243 method_18798() { return field_18276; }

    public void method_18799(class_243 velocity) { this.field_18276 = velocity; }

    public void method_18800(double x, double y, double z) { method_18799(new class_243(x, y, z)); }

    public boolean method_24828() { return field_5952; }

    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }

    public double method_5649(double x, double y, double z) {
        double dx = method_23317() - x, dy = method_23318() - y, dz = method_23321() - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double method_5707(class_243 pos) { return method_5649(pos.field_1352, pos.field_1351, pos.field_1350); }

    public double method_5858(class_1297 entity) { return method_5707(entity.method_19538()); }

    public void method_5773() { method_5670(); }

    public void method_5670() {
        // Age counts up here, while in Minecraft the world's entity tick increments it, not
        // baseTick.
        field_6012++;
        // On the client this returns before fire, lava and void handling, where Minecraft's
        // baseTick clears the fire and carries on.
        if (field_6002.field_9236) return;
        if (method_5771()) {
            method_5730();
            field_6017 *= 0.5F;
        }
        if (field_5956 > 0) {
            if (method_5753()) {
                field_5956 = Math.max(0, field_5956 - 4);
            } else {
                if (field_5956 % 20 == 0 && !method_5771()) method_5643(field_6002.method_48963().method_48813(), 1.0F);
                field_5956--;
            }
        }
        if (method_5799()) method_5646();
        // The void limit is fixed at y -128, unlike Minecraft's, which sits 64 below the world's
        // bottom.
        if (method_23318() < -128.0) method_5825();
    }

    protected void method_5825() { method_31472(); }

    public void method_5730() {
        if (method_5753()) return;
        method_5639(15);
        if (method_5643(field_6002.method_48963().method_48817(), 4.0F))
            method_5783(class_3417.field_14821, 0.4F, 2.0F + field_6002.field_9229.method_43057() * 0.4F);
    }

    protected void moveWithPhysics(double gravity, double drag) {
        class_243 v = field_18276;
        boolean inFluid = method_5799() || method_5771();
        double vy = noGravity ? v.field_1351 : v.field_1351 - (inFluid ? gravity / 4 : gravity);
        moveBy(v.field_1352, vy, v.field_1350);
        double friction = field_5952 ? drag * 0.6 : drag;
        if (inFluid) friction = 0.8;
        field_18276 = new class_243(field_5976 ? 0 : field_18276.field_1352 * friction,
                field_18276.field_1351 * (inFluid ? 0.8 : 0.98), field_5976 ? 0 : field_18276.field_1350 * friction);
        method_5852();
    }

    public void moveBy(double dx, double dy, double dz) {
        double y = sweep(field_6005, 1, dy);
        class_238 box = field_6005.offset(0, y, 0);
        double x = sweep(box, 0, dx);
        box = box.offset(x, 0, 0);
        double z = sweep(box, 2, dz);
        field_5976 = x != dx || z != dz;
        boolean wasOnGround = field_5952;
        field_5952 = dy < 0 && y != dy;
        field_22467 = field_22467.method_1031(x, y, z);
        field_22468 = class_2338.method_49637(method_23317(), method_23318(), method_23321());
        method_23311();
        field_18276 = new class_243(x != dx ? 0 : dx, y != dy ? 0 : dy, z != dz ? 0 : dz);
        if (field_5952) {
            if (!wasOnGround || field_6017 > 0) {
                class_2338 below = class_2338.method_49637(method_23317(), method_23318() - 0.2, method_23321());
                class_2680 landed = field_6002.method_8320(below);
                if (field_6017 > 0) landed.method_26204().method_9554(field_6002, landed, below, this, field_6017);
            }
            field_6017 = 0;
        } else if (y < 0) {
            field_6017 -= (float) y;
        }
        if (method_5799() || method_5771()) field_6017 = 0;
    }

    private double sweep(class_238 box, int axis, double delta) {
        if (delta == 0) return 0;
        double[] min = {box.field_1323, box.field_1322, box.field_1321};
        double[] max = {box.field_1320, box.field_1325, box.field_1324};
        int a1 = (axis + 1) % 3, a2 = (axis + 2) % 3;
        int[] p = new int[3];
        int from = (int) Math.floor(delta < 0 ? min[axis] - EPS : max[axis] + EPS);
        int to = (int) Math.floor(delta < 0 ? min[axis] + delta : max[axis] + delta);
        for (int c = from; delta < 0 ? c >= to : c <= to; c += delta < 0 ? -1 : 1) {
            p[axis] = c;
            for (int i = (int) Math.floor(min[a1] + EPS); i <= (int) Math.floor(max[a1] - EPS); i++) {
                for (int j = (int) Math.floor(min[a2] + EPS); j <= (int) Math.floor(max[a2] - EPS); j++) {
                    p[a1] = i;
                    p[a2] = j;
                    if (blocksMovement(new class_2338(p[0], p[1], p[2])))
                        return delta < 0 ? Math.max(delta, c + 1 - min[axis]) : Math.min(delta, c - max[axis]);
                }
            }
        }
        return delta;
    }

    protected boolean blocksMovement(class_2338 pos) {
        class_2680 state = field_6002.method_8320(pos);
        return !state.method_26215() && state.method_26204().settings().collidable() && state.method_26227().method_15769();
    }

    protected void method_5852() {
        class_238 box = field_6005;
        for (int x = (int) Math.floor(box.field_1323 + EPS); x <= (int) Math.floor(box.field_1320 - EPS); x++)
            for (int y = (int) Math.floor(box.field_1322 + EPS); y <= (int) Math.floor(box.field_1325 - EPS); y++)
                for (int z = (int) Math.floor(box.field_1321 + EPS); z <= (int) Math.floor(box.field_1324 - EPS); z++) {
                    if (method_31481()) return;
                    class_2338 pos = new class_2338(x, y, z);
                    class_2680 state = field_6002.method_8320(pos);
                    state.method_26204().method_9548(state, field_6002, pos, this);
                    method_5622(state);
                }
    }

    protected void method_5622(class_2680 state) {}

    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) { return false; }

    private boolean touchesFluid(class_3611 kind) {
        class_238 box = field_6005;
        for (int x = (int) Math.floor(box.field_1323 + EPS); x <= (int) Math.floor(box.field_1320 - EPS); x++)
            for (int y = (int) Math.floor(box.field_1322 + EPS); y <= (int) Math.floor(box.field_1325 - EPS); y++)
                for (int z = (int) Math.floor(box.field_1321 + EPS); z <= (int) Math.floor(box.field_1324 - EPS); z++) {
                    class_3610 fluid = field_6002.method_8316(new class_2338(x, y, z));
                    if (!fluid.method_15769() && fluid.method_15772().method_15780(kind)) return true;
                }
        return false;
    }

    public boolean method_5799() { return touchesFluid(class_3612.field_15910); }

    public boolean method_5771() { return touchesFluid(class_3612.field_15908); }

    public boolean method_5753() { return field_5961.method_19946(); }

    public int method_20802() { return field_5956; }

    public void method_20803(int fireTicks) { this.field_5956 = fireTicks; }

    public void method_5639(int seconds) {
        if (field_5956 < seconds * 20) field_5956 = seconds * 20;
    }

    public void method_5646() { field_5956 = 0; }

    public boolean method_5809() { return !method_5753() && field_5956 > 0; }

    public void method_5684(boolean invulnerable) { this.field_6009 = invulnerable; }

    public boolean method_5679(class_1282 source) {
        // Nothing bypasses invulnerability except a creative-mode attacker, while Minecraft also
        // lets damage types tagged bypasses_invulnerability through.
        return method_31481() || field_6009 && !(source.attacker() instanceof class_1657 player && player.method_31549().field_7477)
                || source.method_48789(class_8103.field_42246) && method_5753();
    }

    public boolean method_5643(class_1282 source, float amount) { return false; }

    public void method_5694(class_1657 player) {}

    public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    public class_3419 method_5634() { return class_3419.field_15254; }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        // Sound plays at the centre of the entity's block, where Minecraft plays it at the exact
        // position.
        if (!silent) field_6002.method_8396(null, field_22468, sound, method_5634(), volume, pitch);
    }

    public boolean method_7325() { return false; }

    public class_2561 method_5797() { return customName; }

    public void method_5665(class_2561 name) { this.customName = name; }

    public class_2561 method_5477() { return customName != null ? customName : field_5961.method_5897(); }

    public void method_5650(class_5529 reason) {
        if (field_26995 == null) field_26995 = reason;
    }

    public void method_31472() { method_5650(class_5529.field_26999); }

    public boolean method_31481() { return field_26995 != null; }

    public boolean method_5805() { return !method_31481(); }

    public String method_5653() {
        return field_5961.method_5893() ? class_1299.method_5890(field_5961).toString() : null;
    }

    public boolean method_5662(class_2487 nbt) {
        String id = method_5653();
        if (id == null || method_31481()) return false;
        nbt.method_10582("id", id);
        method_5647(nbt);
        return true;
    }

    /**
     * Position, motion and rotation are saved under separate PosX, MotionX and Yaw style keys,
     * Fire as an int and CustomName as plain text, so this NBT differs from Minecraft's Pos,
     * Motion and Rotation lists and JSON names.
     */
    public class_2487 method_5647(class_2487 nbt) {
        nbt.method_10549("PosX", method_23317());
        nbt.method_10549("PosY", method_23318());
        nbt.method_10549("PosZ", method_23321());
        nbt.method_10549("MotionX", field_18276.field_1352);
        nbt.method_10549("MotionY", field_18276.field_1351);
        nbt.method_10549("MotionZ", field_18276.field_1350);
        nbt.method_10548("Yaw", field_6031);
        nbt.method_10548("Pitch", field_5965);
        nbt.method_10548("FallDistance", field_6017);
        nbt.method_10569("Fire", field_5956);
        nbt.method_10556("OnGround", field_5952);
        nbt.method_10556("Invulnerable", field_6009);
        nbt.method_25927("UUID", field_6021);
        if (customName != null) nbt.method_10582("CustomName", customName.getString());
        if (noGravity) nbt.method_10556("NoGravity", true);
        if (silent) nbt.method_10556("Silent", true);
        method_5652(nbt);
        return nbt;
    }

    /**
     * Reads only the keys written above and applies none of Minecraft's checks on motion and
     * position values.
     */
    public void method_5651(class_2487 nbt) {
        field_18276 = new class_243(nbt.method_10574("MotionX"), nbt.method_10574("MotionY"), nbt.method_10574("MotionZ"));
        method_5808(nbt.method_10574("PosX"), nbt.method_10574("PosY"), nbt.method_10574("PosZ"), nbt.method_10583("Yaw"), nbt.method_10583("Pitch"));
        field_6017 = nbt.method_10583("FallDistance");
        field_5956 = nbt.method_10550("Fire");
        field_5952 = nbt.method_10577("OnGround");
        field_6009 = nbt.method_10577("Invulnerable");
        if (nbt.method_25928("UUID")) field_6021 = nbt.method_25926("UUID");
        customName = nbt.method_10545("CustomName") ? class_2561.method_43470(nbt.method_10558("CustomName")) : null;
        noGravity = nbt.method_10577("NoGravity");
        silent = nbt.method_10577("Silent");
        method_5749(nbt);
    }

    /**
     * Omits the world name and formats numbers in the default locale, unlike Minecraft's toString.
     */
    @Override public String toString() {
        return getClass().getSimpleName() + "['" + method_5477().getString() + "'/" + field_5986 + ", x=" + String.format("%.2f", method_23317())
                + ", y=" + String.format("%.2f", method_23318()) + ", z=" + String.format("%.2f", method_23321()) + "]";
    }

    /**
     * Only two removal reasons exist here, while Minecraft has five.
     */
    public enum class_5529 {
        field_26998,
        field_26999
    }
}
