// Stand-in for Create's kinetic block entity: a machine turning at a speed (rpm) and the stress it applies.
package com.simibubi.create.content.kinetics.base;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public class KineticBlockEntity extends SmartBlockEntity {
    protected float speed;
    public float lastStressApplied;

    public KineticBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    public float getSpeed() { return speed; }

    public void setSpeed(float speed) {
        this.speed = speed;
        notifyUpdate();
    }

    /**
     * Always zero here, unlike Create, which looks up the block's configured stress impact.
     */
    public float calculateStressApplied() {
        lastStressApplied = 0;
        return lastStressApplied;
    }

    @Override
    protected void read(class_2487 tag, boolean clientPacket) {
        super.read(tag, clientPacket);
        speed = tag.method_10583("Speed");
    }

    @Override
    protected void write(class_2487 tag, boolean clientPacket) {
        super.write(tag, clientPacket);
        tag.method_10548("Speed", speed);
    }
}
