// Stand-in for Minecraft's LookAtEntityGoal (class_1361): now and then a mob looks at the nearest entity
package net.minecraft;

import java.util.EnumSet;

public class class_1361 extends class_1352 {
    protected final class_1308 field_6486;
    protected class_1297 field_6484;
    protected final float field_6482;
    private int field_6483;
    protected final float field_6481;
    protected final Class<? extends class_1309> field_6485;

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
        this(mob, targetType, range, 0.02F);
    }

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range, float chance) {
        this.field_6486 = mob;
        this.field_6485 = targetType;
        this.field_6482 = range;
        this.field_6481 = chance;
        method_6265(EnumSet.of(class_4134.field_18406));
    }

    @Override public boolean method_6264() {
        // Always searches for the nearest matching entity, while Minecraft's goal looks at the
        // mob's attack target when it has one.
        if (field_6486.method_37908().field_9236 || field_6486.method_37908().field_9229.method_43057() >= field_6481) return false;
        class_1937 world = field_6486.method_37908();
        class_1297 closest = null;
        for (class_1297 entity : world.method_8335(field_6486, field_6486.method_5829().method_1009(field_6482, 3.0, field_6482))) {
            if (!field_6485.isInstance(entity) || !entity.method_5805() || entity.method_7325()) continue;
            if (field_6486.method_5858(entity) > field_6482 * field_6482) continue;
            if (closest == null || field_6486.method_5858(entity) < field_6486.method_5858(closest)) closest = entity;
        }
        field_6484 = closest;
        return closest != null;
    }

    @Override public boolean method_6266() {
        return field_6484 != null && field_6484.method_5805() && field_6486.method_5858(field_6484) <= field_6482 * field_6482 && field_6483 > 0;
    }

    @Override public void method_6269() { field_6483 = 40 + field_6486.method_37908().field_9229.method_43048(40); }

    @Override public void method_6270() { field_6484 = null; }

    @Override public void method_6268() {
        if (!field_6484.method_5805()) return;
        field_6486.method_5988().method_20248(field_6484.method_23317(), field_6484.method_23320(), field_6484.method_23321());
        field_6483--;
    }
}
