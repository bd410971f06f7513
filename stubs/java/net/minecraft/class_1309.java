// Stand-in for Minecraft's LivingEntity (class_1309): health and attributes, equipment, damage with
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_1320, class_1324> attributes;
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health;
    public float field_6253;
    public int field_6235;
    public int field_6213;
    protected boolean field_6272;
    public float field_6241;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = class_5135.method_26873(type);
        this.attributes = (defaults != null ? defaults : method_26827().method_26866()).createInstances();
        this.health = method_6063();
    }

    public static class_5132.class_5133 method_26827() {
        return class_5132.method_26861().method_26867(class_5134.field_23716).method_26867(class_5134.field_23718)
                .method_26867(class_5134.field_23719).method_26867(class_5134.field_23724);
    }

    public class_1324 method_5996(class_1320 attribute) { return attributes.get(attribute); }

    public double method_26825(class_1320 attribute) {
        class_1324 instance = attributes.get(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return instance.method_6194();
    }

    public float method_6063() { return (float) method_26825(class_5134.field_23716); }

    public float method_6032() { return health; }

    public void method_6033(float health) { this.health = Math.max(0.0F, Math.min(method_6063(), health)); }

    public void method_6025(float amount) {
        if (health > 0.0F) method_6033(health + amount);
    }

    public boolean method_29504() { return health <= 0.0F; }

    @Override public boolean method_5805() { return !method_31481() && health > 0.0F; }

    public float method_5791() { return field_6241; }

    @Override public void method_5847(float headYaw) { this.field_6241 = headYaw; }

    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }

    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack);
    }

    public class_1799 method_6047() { return method_5998(class_1268.field_5808); }

    public class_1799 method_6079() { return method_5998(class_1268.field_5810); }

    @Override public boolean method_5643(class_1282 source, float amount) {
        if (method_5679(source) || method_37908().field_9236 || method_29504()) return false;
        if (field_6008 > 10) {
            if (amount <= field_6253) return false;
            method_6074(source, amount - field_6253);
            field_6253 = amount;
        } else {
            field_6253 = amount;
            field_6008 = 20;
            method_6074(source, amount);
            field_6235 = 10;
        }
        if (method_29504()) method_6078(source);
        return true;
    }

    protected void method_6074(class_1282 source, float amount) {
        // Subtracts the raw amount, while Minecraft's LivingEntity first lowers it for armor,
        // enchantments and resistance and takes part of it from absorption.
        if (!method_5679(source)) method_6033(health - amount);
    }

    public void method_6078(class_1282 source) {
        if (method_31481() || field_6272) return;
        // Only marks the entity dead, while Minecraft's LivingEntity also drops loot and sets the
        // dying pose.
        field_6272 = true;
    }

    public int method_6110() { return 0; }

    protected void method_6108() {
        if (++field_6213 >= 20 && !method_37908().field_9236) method_5650(class_5529.field_26998);
    }

    @Override public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        // The three-block safe fall is fixed here, while Minecraft also subtracts jump boost and
        // plays a fall sound.
        int damage = (int) Math.ceil((fallDistance - 3.0F) * damageMultiplier);
        if (damage <= 0) return false;
        method_5643(damageSource, damage);
        return true;
    }

    @Override protected void method_5825() { method_5643(method_37908().method_48963().method_48829(), 4.0F); }

    @Override public void method_5773() {
        super.method_5773();
        if (field_6235 > 0) field_6235--;
        if (field_6008 > 0) field_6008--;
        if (method_29504()) {
            method_6108();
            return;
        }
        method_6007();
    }

    public void method_6007() {
        if (!method_37908().field_9236) method_6023();
        moveWithPhysics(0.08, 0.91);
    }

    protected void method_6023() {}

    public void method_6043() {
        class_243 v = method_18798();
        // Upward velocity is fixed at 0.42, while Minecraft scales it by the block's jump factor,
        // adds jump boost and pushes sprinting entities forward.
        method_18800(v.field_1352, 0.42, v.field_1350);
    }

    @Override public void method_5652(class_2487 nbt) {
        nbt.method_10548("Health", health);
        nbt.method_10569("HurtTime", field_6235);
        nbt.method_10569("DeathTime", field_6213);
    }

    @Override public void method_5749(class_2487 nbt) {
        if (nbt.method_10545("Health")) health = nbt.method_10583("Health");
        field_6235 = nbt.method_10550("HurtTime");
        field_6213 = nbt.method_10550("DeathTime");
    }
}
