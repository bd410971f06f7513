// Stand-in for Create's pressing behaviour: one press stroke of CYCLE ticks, acting at the bottom of the stroke.
package com.simibubi.create.content.kinetics.press;

import com.simibubi.create.foundation.blockEntity.behaviour.BehaviourType;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import net.minecraft.class_1799;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_243;

public class PressingBehaviour extends BlockEntityBehaviour {
    public static final BehaviourType<PressingBehaviour> TYPE = new BehaviourType<>("Pressing");
    /**
     * A stroke here lasts 40 ticks at any nonzero speed, while Create's CYCLE is 240 and is
     * advanced faster at higher shaft speed.
     */
    public static final int CYCLE = 40;

    public enum Mode { BASIN }

    private final MechanicalPressBlockEntity press;
    public boolean running;
    public int runningTicks;

    public PressingBehaviour(MechanicalPressBlockEntity press) {
        super(press);
        this.press = press;
    }

    @Override
    public BehaviourType<?> getType() { return TYPE; }

    /**
     * The mode is ignored in this stub, while Create stores it on the behaviour.
     */
    public void start(Mode mode) {
        running = true;
        runningTicks = 0;
    }

    @Override
    public void tick() {
        if (!running || press.getSpeed() == 0) return;
        if (++runningTicks == CYCLE / 2 && !getWorld().field_9236 && !press.isVirtual())
            press.onBasinPressed();
        if (runningTicks >= CYCLE) {
            running = false;
            runningTicks = 0;
        }
    }

    public void makeCompactingParticleEffect(class_243 at, class_1799 stack) {
        for (int i = 0; i < 4; i++) {
            double angle = i * Math.PI / 2;
            getWorld().method_8406(new class_2392(class_2398.ITEM, stack), at.field_1352, at.field_1351, at.field_1350,
                    Math.cos(angle) * .1, .1, Math.sin(angle) * .1);
        }
    }

    @Override
    public void read(class_2487 tag, boolean clientPacket) {
        running = tag.method_10577("Running");
        runningTicks = tag.method_10550("RunningTicks");
    }

    @Override
    public void write(class_2487 tag, boolean clientPacket) {
        tag.method_10556("Running", running);
        tag.method_10569("RunningTicks", runningTicks);
    }
}
