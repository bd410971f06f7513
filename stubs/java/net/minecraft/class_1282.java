// Stand-in for Minecraft's DamageSource (class_1282): a damage type entry plus the entities behind it.
package net.minecraft;

public class class_1282 {
    private final class_6880<class_8110> type;
    private final class_1297 attacker;

    /**
     * The source entity argument is dropped and only the attacker is kept, whereas Minecraft's
     * DamageSource keeps both.
     */
    public class_1282(class_6880<class_8110> type, class_1297 source, class_1297 attacker) {
        this.type = type;
        this.attacker = attacker;
    }

    public class_1282(class_6880<class_8110> type, class_1297 attacker) {
        this(type, attacker, attacker);
    }

    public class_1282(class_6880<class_8110> type) {
        this(type, null, null);
    }

    public boolean method_48789(class_6862<class_8110> tag) { return type.method_40220(tag); }

    public boolean method_49708(class_5321<class_8110> key) { return type.method_40225(key); }

    public class_1297 attacker() { return attacker; }

    public String name() { return type.comp_349().msgId(); }

    @Override public String toString() { return "DamageSource (" + name() + ")"; }
}
