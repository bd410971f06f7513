// Stand-in for Create's belt segment: its controller, the belt's length and this segment's index.
package com.simibubi.create.content.kinetics.belt;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

/**
 * Holds no items, casing or colour, unlike Create's belt segment.
 */
public class BeltBlockEntity extends KineticBlockEntity {
    public int beltLength;
    public int index;
    private class_2338 controller;

    public BeltBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    public void setController(class_2338 controller) {
        this.controller = controller;
        notifyUpdate();
    }

    @Override
    protected void read(class_2487 tag, boolean clientPacket) {
        super.read(tag, clientPacket);
        controller = tag.method_10545("Controller") ? class_2338.method_10092(tag.method_10537("Controller")) : null;
        beltLength = tag.method_10550("Length");
        index = tag.method_10550("Index");
    }

    @Override
    protected void write(class_2487 tag, boolean clientPacket) {
        super.write(tag, clientPacket);
        if (controller != null) tag.method_10544("Controller", controller.method_10063());
        tag.method_10569("Length", beltLength);
        tag.method_10569("Index", index);
    }
}
