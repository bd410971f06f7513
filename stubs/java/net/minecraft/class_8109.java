// Stand-in for Minecraft's DamageSources (class_8109): the world's factory of damage sources.
package net.minecraft;

/**
 * Each call builds a new damage source; Minecraft makes the fixed-type sources once and returns
 * the same object each time.
 */
public class class_8109 {
    private final class_2378<class_8110> field_42296;

    public class_8109(class_5455 registryManager) {
        this.field_42296 = registryManager.method_30530(class_7924.field_42534);
    }

    public final class_1282 method_48795(class_5321<class_8110> key) {
        return new class_1282(field_42296.method_40290(key));
    }

    public final class_1282 method_48796(class_5321<class_8110> key, class_1297 attacker) {
        return new class_1282(field_42296.method_40290(key), attacker);
    }

    public final class_1282 method_48797(class_5321<class_8110> key, class_1297 source, class_1297 attacker) {
        return new class_1282(field_42296.method_40290(key), source, attacker);
    }

    public class_1282 method_48794() { return method_48795(class_8111.field_42335); }

    public class_1282 method_48813() { return method_48795(class_8111.field_42337); }

    public class_1282 method_48817() { return method_48795(class_8111.field_42338); }

    public class_1282 method_48820() { return method_48795(class_8111.field_42339); }

    public class_1282 method_48827() { return method_48795(class_8111.field_42345); }

    public class_1282 method_48829() { return method_48795(class_8111.field_42347); }

    public class_1282 method_48819(class_1297 source, class_1297 attacker) {
        return method_48797(attacker != null ? class_8111.field_42332 : class_8111.field_42331, source, attacker);
    }

    public class_1282 method_48812(class_1309 attacker) { return method_48796(class_8111.field_42360, attacker); }
}
