// Stand-in for Ponder's entity element: an entity living in the scene world.
package net.createmod.ponder.api.element;

import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_7923;

public final class EntityElement implements PonderElement {
    private final class_1297 entity;

    public EntityElement(class_1297 entity) {
        this.entity = entity;
    }

    public class_1297 entity() {
        return entity;
    }

    @Override
    public String describe() {
        if (entity.method_31481()) return null;
        String what = entity instanceof class_1542 item
                ? "item " + class_7923.field_41178.method_10221(item.method_6983().method_7909())
                : "entity " + class_7923.field_41177.method_10221(entity.method_5864());
        return String.format("%s at %.2f, %.2f, %.2f", what, entity.method_23317(), entity.method_23318(), entity.method_23321());
    }
}
