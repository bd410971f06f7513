// Stand-in for Ponder's world section element: a part of the scene shown on its own and moved as one.
package net.createmod.ponder.api.element;

import net.createmod.ponder.api.scene.Selection;
import net.minecraft.class_243;

public final class WorldSectionElement implements PonderElement {
    private final Selection section;
    private class_243 offset;

    public WorldSectionElement(Selection section) {
        this.section = section;
    }

    public void move(class_243 by) {
        offset = offset == null ? by : offset.method_1019(by);
    }

    @Override
    public String describe() {
        return offset == null ? null
                : String.format("section %s moved by %.2f, %.2f, %.2f", section, offset.field_1352, offset.field_1351, offset.field_1350);
    }
}
