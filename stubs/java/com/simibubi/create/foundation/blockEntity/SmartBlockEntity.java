// Stand-in for Create's smart block entity: behaviours, ticking, and NBT through read/write.
package com.simibubi.create.foundation.blockEntity;

import com.simibubi.create.foundation.blockEntity.behaviour.BehaviourType;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public abstract class SmartBlockEntity extends class_2586 {
    private final Map<BehaviourType<?>, BlockEntityBehaviour> behaviours = new LinkedHashMap<>();
    private boolean virtualMode;
    private int lazyTickCounter;
    protected int lazyTickRate = 10;

    protected SmartBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
        List<BlockEntityBehaviour> list = new ArrayList<>();
        addBehaviours(list);
        for (BlockEntityBehaviour behaviour : list) behaviours.put(behaviour.getType(), behaviour);
    }

    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
    }

    /**
     * Create also runs a one-time initialize before the first tick, which this stub has no step
     * for.
     */
    public void tick() {
        for (BlockEntityBehaviour behaviour : behaviours.values()) behaviour.tick();
        if (--lazyTickCounter <= 0) {
            lazyTickCounter = lazyTickRate;
            lazyTick();
        }
    }

    public void lazyTick() {
    }

    protected void read(class_2487 tag, boolean clientPacket) {
        for (BlockEntityBehaviour behaviour : behaviours.values()) behaviour.read(tag, clientPacket);
    }

    protected void write(class_2487 tag, boolean clientPacket) {
        for (BlockEntityBehaviour behaviour : behaviours.values()) behaviour.write(tag, clientPacket);
    }

    @Override
    public void method_11014(class_2487 tag) {
        super.method_11014(tag);
        read(tag, false);
    }

    @Override
    protected void method_11007(class_2487 tag) {
        super.method_11007(tag);
        write(tag, false);
    }

    public void notifyUpdate() {
        // This stub only marks the entity changed, whereas Create's version also sends the new
        // data to clients.
        method_5431();
    }

    @SuppressWarnings("unchecked")
    public <T extends BlockEntityBehaviour> T getBehaviour(BehaviourType<T> type) {
        return (T) behaviours.get(type);
    }

    public void markVirtual() { virtualMode = true; }

    public boolean isVirtual() { return virtualMode; }
}
