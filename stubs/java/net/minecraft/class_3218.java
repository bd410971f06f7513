// Stand-in for Minecraft's ServerWorld (class_3218): the world that ticks: time, scheduled block
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;

public class class_3218 extends class_1937 {
    private record ScheduledTick(long time, long order, class_2338 pos, class_2248 block) {}

    private final net.minecraft.server.MinecraftServer server;
    private final PriorityQueue<ScheduledTick> scheduled = new PriorityQueue<>(
            Comparator.comparingLong(ScheduledTick::time).thenComparingLong(ScheduledTick::order));
    private final Set<String> scheduledKeys = new HashSet<>();
    private long tickOrder;
    private int spawnProtection;
    private class_2338 spawnPos = class_2338.field_10980;

    public class_3218(net.minecraft.server.MinecraftServer server, long seed) {
        super(false, seed);
        this.server = server;
    }

    @Override public net.minecraft.server.MinecraftServer method_8503() { return server; }

    public void method_18765(BooleanSupplier shouldKeepTicking) {
        time++;
        runScheduledTicks();
        int randomTickSpeed = method_8450().randomTickSpeed();
        for (class_2818 chunk : loadedChunks()) method_18203(chunk, randomTickSpeed);
        List<class_1297> ticking = entities(); // one spawned by a block entity first ticks on the next tick
        // Block entities tick before entities here; the game ticks entities first.
        tickBlockEntities();
        tickEntities(ticking);
    }

    public void method_18203(class_2818 chunk, int randomTickSpeed) {
        class_2826[] sections = chunk.method_12006();
        for (int i = 0; i < sections.length; i++) {
            if (sections[i].isEmpty()) continue;
            for (int n = 0; n < randomTickSpeed; n++) {
                int x = field_9229.method_43048(16), y = field_9229.method_43048(16), z = field_9229.method_43048(16);
                class_2680 state = sections[i].method_12254(x, y, z);
                // Only block random ticks run here; the game also runs weather and fluid random
                // ticks.
                if (state.method_26204().settings().randomTicks())
                    state.method_26204().method_9514(state, this, new class_2338(chunk.method_12004().method_8326() + x,
                            chunk.method_31607() + (i << 4) + y, chunk.method_12004().method_8328() + z), field_9229);
            }
        }
    }

    @Override public void method_39279(class_2338 pos, class_2248 block, int delay) {
        String key = pos.method_10063() + "/" + System.identityHashCode(block);
        if (scheduledKeys.add(key)) scheduled.add(new ScheduledTick(time + Math.max(delay, 0), tickOrder++, pos.method_10062(), block));
    }

    private void runScheduledTicks() {
        // Every due tick runs in this call; the game caps how many block ticks run per world tick.
        while (!scheduled.isEmpty() && scheduled.peek().time() <= time) {
            ScheduledTick tick = scheduled.poll();
            scheduledKeys.remove(tick.pos().method_10063() + "/" + System.identityHashCode(tick.block()));
            class_2680 state = method_8320(tick.pos());
            if (state.method_27852(tick.block())) tick.block().method_9588(state, this, tick.pos(), field_9229);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void tickBlockEntities() {
        for (class_2586 blockEntity : blockEntities()) {
            if (blockEntity.method_11015()) continue;
            class_2680 state = method_8320(blockEntity.method_11016());
            if (!(state.method_26204() instanceof class_2343 provider)) continue;
            class_5558 ticker = provider.method_31645(this, state, blockEntity.method_11017());
            if (ticker != null) ticker.tick(this, blockEntity.method_11016(), state, blockEntity);
        }
    }

    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count,
            double deltaX, double deltaY, double deltaZ, double speed) {
        record("particle " + particle + " at " + format(x, y, z) + " count " + count + " spread " + format(deltaX, deltaY, deltaZ)
                + " speed " + format(speed));
        // The game returns how many players were sent the particles, not the count.
        return count;
    }

    @Override public List<class_3222> method_18456() {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 entity : entities()) if (entity instanceof class_3222 player) players.add(player);
        return players;
    }

    public class_1297 method_14190(UUID uuid) { return entityByUuid(uuid); }

    public void setSpawnProtection(int radius, class_2338 center) {
        this.spawnProtection = radius;
        this.spawnPos = center.method_10062();
    }

    /**
     * The player is ignored, so no operator bypasses protection; on a dedicated server operators
     * bypass it, and with no operators listed nothing is protected.
     */
    private boolean spawnProtected(class_1657 player, class_2338 pos) {
        if (spawnProtection <= 0) return false;
        return Math.max(Math.abs(pos.method_10263() - spawnPos.method_10263()), Math.abs(pos.method_10260() - spawnPos.method_10260())) <= spawnProtection;
    }

    @Override public boolean method_8505(class_1657 player, class_2338 pos) {
        return !spawnProtected(player, pos) && method_8621().method_11952(pos);
    }

    @Override public String toString() { return "ServerLevel[world]"; }
}
