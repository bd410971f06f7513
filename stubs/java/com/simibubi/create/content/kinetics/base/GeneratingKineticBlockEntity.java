// Stand-in for Create's generating kinetic block entity: a source that sets its own speed.
package com.simibubi.create.content.kinetics.base;

import net.minecraft.class_2338;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public abstract class GeneratingKineticBlockEntity extends KineticBlockEntity {
    protected GeneratingKineticBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    public abstract float getGeneratedSpeed();

    public void updateGeneratedRotation() {
        if (getGeneratedSpeed() != speed) setSpeed(getGeneratedSpeed());
    }
}
