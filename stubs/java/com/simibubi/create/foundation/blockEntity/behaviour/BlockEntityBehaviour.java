// Stand-in for Create's block entity behaviour: a part of a smart block entity that ticks and saves with it.
package com.simibubi.create.foundation.blockEntity.behaviour;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;

import net.minecraft.class_1937;
import net.minecraft.class_2487;

public abstract class BlockEntityBehaviour {
    public final SmartBlockEntity blockEntity;

    protected BlockEntityBehaviour(SmartBlockEntity blockEntity) {
        this.blockEntity = blockEntity;
    }

    public abstract BehaviourType<?> getType();

    public void tick() {
    }

    public void read(class_2487 tag, boolean clientPacket) {
    }

    public void write(class_2487 tag, boolean clientPacket) {
    }

    public class_1937 getWorld() { return blockEntity.method_10997(); }
}
