// Stand-in for Minecraft's DamageSource (class_1282): a damage type entry plus the entities behind it.
package net.minecraft;

public class class_1282 {
    private final class_6880<class_8110> type;
    private final class_1297 source;
    private final class_1297 attacker;
    private final class_243 position;

    public class_1282(class_6880<class_8110> type, class_1297 source, class_1297 attacker) {
        this(type, source, attacker, null);
    }

    public class_1282(class_6880<class_8110> type, class_1297 attacker) {
        this(type, attacker, attacker, null);
    }

    public class_1282(class_6880<class_8110> type, class_243 position) {
        this(type, null, null, position);
    }

    public class_1282(class_6880<class_8110> type) {
        this(type, null, null, null);
    }

    private class_1282(class_6880<class_8110> type, class_1297 source, class_1297 attacker, class_243 position) {
        this.type = type;
        this.source = source;
        this.attacker = attacker;
        this.position = position;
    }

    public boolean method_48789(class_6862<class_8110> tag) { return type.method_40220(tag); }

    public boolean method_49708(class_5321<class_8110> key) { return type.method_40225(key); }

    public class_1297 method_5529() { return attacker; }

    public class_243 position() { return position; }

    public String method_5525() { return type.comp_349().comp_1242(); }

    public String typeId() {
        return type.method_40230().map(k -> k.method_29177().toString()).orElse(method_5525());
    }

    @Override public String toString() { return "DamageSource (" + method_5525() + ")"; }
}
