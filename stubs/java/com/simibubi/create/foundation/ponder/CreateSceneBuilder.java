// Stand-in for Create's Ponder scene builder: Ponder's builder plus kinetics, belts, depots, deployers and crafters.
package com.simibubi.create.foundation.ponder;

import java.util.function.Consumer;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.kinetics.belt.BeltBlockEntity;
import com.simibubi.create.content.logistics.depot.DepotBlockEntity;

import net.createmod.ponder.api.element.ElementLink;
import net.createmod.ponder.api.element.PonderElement;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.Selection;
import net.createmod.ponder.foundation.PonderLevel;
import net.createmod.ponder.foundation.PonderScene;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2741;
import net.minecraft.class_7923;

public class CreateSceneBuilder extends SceneBuilder {
    private static final double BELT_BLOCKS_PER_RPM_TICK = 1 / 480.0;

    private final WorldInstructions world = new WorldInstructions();

    public CreateSceneBuilder(SceneBuilder builder) {
        super(builder.scene());
    }

    @Override
    public WorldInstructions world() {
        return world;
    }

    public class WorldInstructions extends SceneBuilder.WorldInstructions {
        public void setKineticSpeed(Selection selection, float speed) {
            run(running -> {
                for (class_2338 pos : selection)
                    if (running.getWorld().level().method_8321(pos) instanceof KineticBlockEntity kinetic) kinetic.setSpeed(speed);
            });
        }

        public <T extends class_2586> void modifyBlockEntityNBT(Selection selection, Class<T> type, Consumer<class_2487> change) {
            run(running -> {
                for (class_2338 pos : selection)
                    running.getWorld().modifyBlockEntity(pos, type, be -> {
                        class_2487 data = be.method_38244();
                        change.accept(data);
                        be.method_11014(data);
                    });
            });
        }

        /**
         * The insertion side is ignored in this stub: the item starts at the block centre and is
         * moved by this class's own element. In Create, the stack goes into the belt's inventory,
         * positioned by the side it enters from.
         */
        public ElementLink<BeltItemElement> createItemOnBelt(class_2338 beltLocation, class_2350 insertionSide, class_1799 stack) {
            ElementLink<BeltItemElement> link = new ElementLink<>();
            run(running -> link.set(running.addElement(new BeltItemElement(beltLocation, stack.method_7972()))));
            return link;
        }

        public void stallBeltItem(ElementLink<BeltItemElement> link, boolean stalled) {
            run(running -> link.get().stalled = stalled);
        }

        public void changeBeltItemTo(ElementLink<BeltItemElement> link, class_1799 stack) {
            run(running -> link.get().stack = stack.method_7972());
        }

        /**
         * Only a depot takes the stack directly in this stub, and any other block gets a free belt
         * element, whereas Create hands the stack to the block's belt input behaviour from the
         * given side.
         */
        public void createItemOnBeltLike(class_2338 location, class_2350 insertionSide, class_1799 stack) {
            run(running -> {
                if (running.getWorld().level().method_8321(location) instanceof DepotBlockEntity depot)
                    depot.setHeldItem(stack.method_7972());
                else running.addElement(new BeltItemElement(location, stack.method_7972()));
            });
        }

        public void removeItemsFromBelt(class_2338 location) {
            run(running -> {
                if (running.getWorld().level().method_8321(location) instanceof DepotBlockEntity depot) depot.setHeldItem(class_1799.field_8037);
                running.elements().removeIf(element -> element instanceof BeltItemElement item && item.blockPos().equals(location));
            });
        }

        /**
         * The duration is ignored in this stub: the distance is added at once to a recorded
         * number, whereas Create animates the deployer head over that many ticks.
         */
        public void moveDeployer(class_2338 pos, float distance, int duration) {
            run(running -> machine(running, pos).extension += distance);
        }

        public void setCraftingResult(class_2338 crafter, class_1799 result) {
            run(running -> machine(running, crafter).result = result.method_7972());
        }
    }

    private static MachineElement machine(PonderScene scene, class_2338 pos) {
        for (PonderElement element : scene.elements())
            if (element instanceof MachineElement machine && machine.pos.equals(pos)) return machine;
        return scene.addElement(new MachineElement(pos));
    }

    public static final class BeltItemElement implements PonderElement {
        private double x, y, z;
        private class_1799 stack;
        private boolean stalled;

        BeltItemElement(class_2338 pos, class_1799 stack) {
            x = pos.method_10263() + .5;
            y = pos.method_10264() + .5;
            z = pos.method_10260() + .5;
            this.stack = stack;
        }

        class_2338 blockPos() {
            return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
        }

        @Override
        public void tick(PonderScene scene) {
            if (stalled) return;
            PonderLevel world = scene.getWorld();
            class_2338 pos = blockPos();
            if (!(world.level().method_8321(pos) instanceof BeltBlockEntity belt)) return;
            class_2350 facing = world.level().method_8320(pos).method_11654(class_2741.field_12481);
            double step = -belt.getSpeed() * BELT_BLOCKS_PER_RPM_TICK;
            class_2350 travel = step < 0 ? facing.method_10153() : facing;
            class_2338 ahead = pos.method_10093(travel);
            int dx = ahead.method_10263() - pos.method_10263(), dz = ahead.method_10260() - pos.method_10260();
            x += dx * Math.abs(step);
            z += dz * Math.abs(step);
            if (world.level().method_8321(ahead) instanceof BeltBlockEntity) return;
            double centerX = pos.method_10263() + .5, centerZ = pos.method_10260() + .5;
            if ((x - centerX) * dx > 0) x = centerX;
            if ((z - centerZ) * dz > 0) z = centerZ;
        }

        @Override
        public String describe() {
            return String.format("belt item %dx %s at %.2f, %.2f, %.2f%s", stack.method_7947(),
                    class_7923.field_41178.method_10221(stack.method_7909()), x, y, z, stalled ? " (stalled)" : "");
        }
    }

    private static final class MachineElement implements PonderElement {
        final class_2338 pos;
        float extension;
        class_1799 result;

        MachineElement(class_2338 pos) {
            this.pos = pos;
        }

        @Override
        public String describe() {
            String where = "(" + pos.method_10263() + "," + pos.method_10264() + "," + pos.method_10260() + ")";
            return result != null ? "crafter " + where + " result " + result.method_7947() + "x "
                    + class_7923.field_41178.method_10221(result.method_7909())
                    : String.format("deployer %s head extended %.1f", where, extension);
        }
    }
}
