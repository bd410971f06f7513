// Stand-in for the Simulated mod's portable engine: turns while it has burn time left, faster when superheated.
package dev.simulated_team.simulated.content.blocks.portable_engine;

import com.simibubi.create.api.equipment.goggles.IHaveGoggleInformation;
import com.simibubi.create.content.kinetics.base.GeneratingKineticBlockEntity;

import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3829;

public class PortableEngineBlockEntity extends GeneratingKineticBlockEntity implements IHaveGoggleInformation, class_3829 {
    private int currentBurnTime;
    private boolean superHeated;

    public PortableEngineBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    @Override
    public void tick() {
        super.tick();
        if (field_11863 != null && !field_11863.field_9236) {
            if (currentBurnTime > 0 && --currentBurnTime == 0) superHeated = false;
            updateGeneratedRotation();
        }
    }

    @Override
    public float getGeneratedSpeed() { return currentBurnTime > 0 ? superHeated ? 32 : 16 : 0; }

    public int getCurrentBurnTime() { return currentBurnTime; }

    public void setCurrentBurnTime(int time) {
        currentBurnTime = time;
        notifyUpdate();
    }

    public void setSuperHeated(boolean superHeated) { this.superHeated = superHeated; }

    public int getTotalBurnTime() { return currentBurnTime; }

    @Override
    public void method_5448() {
        currentBurnTime = 0;
        superHeated = false;
    }

    @Override
    public boolean addToGoggleTooltip(List<class_2561> tooltip, boolean isPlayerSneaking) {
        tooltip.add(class_2561.method_43470("Burn time: " + currentBurnTime + " ticks" + (superHeated ? " (superheated)" : "")));
        tooltip.add(class_2561.method_43470("Total burn time: " + getTotalBurnTime() + " ticks"));
        return true;
    }

    @Override
    protected void read(class_2487 tag, boolean clientPacket) {
        super.read(tag, clientPacket);
        currentBurnTime = tag.method_10550("BurnTime");
        superHeated = tag.method_10577("SuperHeated");
    }

    @Override
    protected void write(class_2487 tag, boolean clientPacket) {
        super.write(tag, clientPacket);
        tag.method_10569("BurnTime", currentBurnTime);
        tag.method_10556("SuperHeated", superHeated);
    }
}
