// Stand-in for Minecraft's World (class_1937): stores chunks of block states, block entities and
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Keeps everything in memory: chunks are made on first write, entities sit in one list, and
 * sounds, particles and world events are only appended to a text log read through takeEvents,
 * where Minecraft loads and saves chunks and sends these effects to clients.
 */
public abstract class class_1937 implements class_1936 {
    public static final int MAX_UPDATE_DEPTH = 512;
    private static final class_1863 RECIPES = new class_1863();
    public final boolean field_9236;
    public final class_5819 field_9229;
    protected long time;
    private final Map<Long, class_2818> chunks = new LinkedHashMap<>();
    private final class_2784 border = new class_2784();
    private final class_1928 gameRules = new class_1928();
    private final class_8109 damageSources = new class_8109(method_30349());
    private final List<class_1297> entities = new ArrayList<>();
    private final Map<UUID, class_1297> entitiesByUuid = new HashMap<>();
    private final Map<class_2338, Boolean> powerOverrides = new HashMap<>();
    private final List<String> events = new ArrayList<>();
    private int updateDepth;
    private class_1267 difficulty = class_1267.field_5802;

    protected class_1937(boolean isClient, long seed) {
        this.field_9236 = isClient;
        this.field_9229 = class_5819.method_43049(seed);
    }

    public static boolean isOutOfHeightLimit(class_2338 pos) {
        return pos.method_10264() < class_2818.BOTTOM_Y || pos.method_10264() >= class_2818.BOTTOM_Y + 16 * class_2818.SECTIONS;
    }

    public boolean method_22340(class_2338 pos) { return !isOutOfHeightLimit(pos); }

    public class_2818 method_8497(int chunkX, int chunkZ) {
        return chunks.computeIfAbsent(class_1923.toLong(chunkX, chunkZ), k -> new class_2818(this, new class_1923(chunkX, chunkZ)));
    }

    public class_2818 method_8500(class_2338 pos) { return method_8497(pos.method_10263() >> 4, pos.method_10260() >> 4); }

    public List<class_2818> loadedChunks() { return new ArrayList<>(chunks.values()); }

    /** Puts loaded chunks in place of all current ones (no block callbacks); the old block entities are removed. */
    public void replaceChunks(List<class_2818> loaded) {
        for (class_2818 chunk : chunks.values()) chunk.blockEntities.values().forEach(class_2586::method_11012);
        chunks.clear();
        for (class_2818 chunk : loaded) chunks.put(chunk.method_12004().toLong(), chunk);
    }

    private class_2818 existingChunk(class_2338 pos) {
        return chunks.get(class_1923.toLong(pos.method_10263() >> 4, pos.method_10260() >> 4));
    }

    @Override public class_2680 method_8320(class_2338 pos) {
        class_2818 chunk = existingChunk(pos);
        // A chunk that does not exist reads as air and is not created; Minecraft returns void air
        // above or below the height limit and loads or generates the chunk otherwise.
        return chunk == null ? class_2246.field_10124.method_9564() : chunk.method_8320(pos);
    }

    @Override public class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_26227(); }

    @Override public class_2586 method_8321(class_2338 pos) {
        class_2818 chunk = existingChunk(pos);
        class_2586 blockEntity = chunk == null ? null : chunk.blockEntities.get(pos);
        return blockEntity == null || blockEntity.method_11015() ? null : blockEntity;
    }

    public void method_8438(class_2586 blockEntity) {
        class_2338 pos = blockEntity.method_11016();
        if (isOutOfHeightLimit(pos)) return;
        blockEntity.method_31662(this);
        blockEntity.method_10996();
        class_2586 old = method_8500(pos).blockEntities.put(pos, blockEntity);
        if (old != null && old != blockEntity) old.method_11012();
    }

    public void method_8544(class_2338 pos) {
        class_2818 chunk = existingChunk(pos);
        class_2586 removed = chunk == null ? null : chunk.blockEntities.remove(pos);
        if (removed != null) removed.method_11012();
    }

    public List<class_2586> blockEntities() {
        List<class_2586> all = new ArrayList<>();
        for (class_2818 chunk : chunks.values())
            for (class_2586 blockEntity : chunk.blockEntities.values()) if (!blockEntity.method_11015()) all.add(blockEntity);
        return all;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

    /**
     * Of the flags only 1 (notify neighbours), 16 (skip neighbour shape updates) and 64 (moved)
     * are read here; Minecraft also acts on client-sync, rerender and drop flags and updates
     * comparators.
     */
    @Override public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (isOutOfHeightLimit(pos)) return false;
        pos = pos.method_10062();
        class_2818 chunk = method_8500(pos);
        class_2680 old = chunk.method_8320(pos);
        if (old == state) return false;
        chunk.setState(pos, state);
        boolean moved = (flags & 64) != 0;
        if (!field_9236) old.method_26204().method_9536(old, this, pos, state, moved);
        else if (old.method_31709() && !state.method_27852(old.method_26204())) method_8544(pos);
        if (chunk.method_8320(pos) != state) return true;
        if (state.method_31709()) {
            class_2586 blockEntity = chunk.blockEntities.get(pos);
            if (blockEntity == null || blockEntity.method_11015()) {
                blockEntity = ((class_2343) state.method_26204()).method_10123(pos, state);
                if (blockEntity != null) method_8438(blockEntity);
            } else {
                blockEntity.method_31664(state);
            }
        }
        if (!field_9236) state.method_26204().method_9615(state, this, pos, old, moved);
        if ((flags & 1) != 0) method_8452(pos, old.method_26204());
        if ((flags & 16) == 0 && updateDepth < MAX_UPDATE_DEPTH) {
            updateDepth++;
            try {
                for (class_2350 direction : class_2350.values()) {
                    class_2338 neighborPos = pos.method_10093(direction);
                    class_2680 neighbor = method_8320(neighborPos);
                    class_2680 updated = neighbor.method_26204().method_9559(neighbor, direction.method_10153(), method_8320(pos), this, neighborPos, pos);
                    if (updated != neighbor) method_8652(neighborPos, updated, flags & ~33);
                }
            } finally {
                updateDepth--;
            }
        }
        return true;
    }

    public void method_8452(class_2338 pos, class_2248 sourceBlock) {
        for (class_2350 direction : new class_2350[] {class_2350.field_11039, class_2350.field_11034, class_2350.field_11033,
                class_2350.field_11036, class_2350.field_11043, class_2350.field_11035})
            method_8492(pos.method_10093(direction), sourceBlock, pos);
    }

    public void method_8492(class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos) {
        if (field_9236) return;
        class_2680 state = method_8320(pos);
        state.method_26204().method_9612(state, this, pos, sourceBlock, sourcePos, false);
    }

    public void setPowerOverride(class_2338 pos, Boolean on) {
        if (on == null) powerOverrides.remove(pos.method_10062());
        else powerOverrides.put(pos.method_10062(), on);
        method_8492(pos, class_2246.field_10124, pos);
        method_8452(pos, class_2246.field_10124);
    }

    public int method_49808(class_2338 pos, class_2350 direction) {
        class_2680 state = method_8320(pos);
        int weak = state.method_26195(this, pos, direction);
        class_4970.class_2251 settings = state.method_26204().settings();
        if (settings.collidable() && settings.opaque() && !state.method_26219() && !state.method_26215())
            return Math.max(weak, strongPowerInto(pos));
        return weak;
    }

    private int strongPowerInto(class_2338 pos) {
        int power = 0;
        for (class_2350 direction : class_2350.values())
            power = Math.max(power, method_8320(pos.method_10093(direction)).method_26203(this, pos.method_10093(direction), direction));
        return power;
    }

    /**
     * A value forced through setPowerOverride replaces the neighbour check; Minecraft's World has
     * no such override.
     */
    public int method_49804(class_2338 pos) {
        Boolean forced = powerOverrides.get(pos);
        if (forced != null) return forced ? 15 : 0;
        int power = 0;
        for (class_2350 direction : class_2350.values()) power = Math.max(power, method_49808(pos.method_10093(direction), direction));
        return power;
    }

    public boolean method_49803(class_2338 pos) { return method_49804(pos) > 0; }

    public long method_8510() { return time; }

    public class_1928 method_8450() { return gameRules; }

    public class_1267 method_8407() { return difficulty; }

    public void setDifficulty(class_1267 difficulty) { this.difficulty = difficulty; }

    public class_2784 method_8621() { return border; }

    public class_5455 method_30349() { return class_5455.INSTANCE; }

    /**
     * One recipe manager is shared by all worlds and reads its files on first use; in Minecraft it
     * belongs to the server and loads with the data packs.
     */
    public class_1863 method_8433() { return RECIPES; }

    public class_8109 method_48963() { return damageSources; }

    /**
     * Always null here, while a server world in Minecraft returns its server.
     */
    public net.minecraft.server.MinecraftServer method_8503() { return null; }

    public boolean method_8505(class_1657 player, class_2338 pos) { return true; }

    /**
     * Scheduled ticks are dropped, so blocks that rely on them never get their delayed tick;
     * Minecraft queues and runs them after the delay.
     */
    @Override public void method_39279(class_2338 pos, class_2248 block, int delay) {
    }

    public class_1927 method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 sourceType) {
        class_1927 explosion = new class_1927(this, entity, x, y, z, power, sourceType != class_7867.field_40888);
        if (field_9236) return explosion;
        explosion.method_8348();
        explosion.method_8350(true);
        return explosion;
    }

    public enum class_7867 {
        field_40888,
        field_40891
    }

    public boolean method_8649(class_1297 entity) {
        if (entity.method_31481() || entitiesByUuid.containsKey(entity.method_5667())) return false;
        entities.add(entity);
        entitiesByUuid.put(entity.method_5667(), entity);
        return true;
    }

    public List<class_1297> entities() {
        entities.removeIf(this::dropIfRemoved);
        return new ArrayList<>(entities);
    }

    private boolean dropIfRemoved(class_1297 entity) {
        if (!entity.method_31481()) return false;
        entitiesByUuid.remove(entity.method_5667());
        return true;
    }

    protected void tickEntities(List<class_1297> ticking) {
        for (class_1297 entity : ticking) if (!entity.method_31481()) entity.method_5773();
        entities.removeIf(this::dropIfRemoved);
    }

    public class_1297 entityByUuid(UUID uuid) {
        class_1297 entity = entitiesByUuid.get(uuid);
        return entity == null || entity.method_31481() ? null : entity;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities)
            if (type.isInstance(entity) && !entity.method_31481() && entity.method_5829().intersects(box) && predicate.test(type.cast(entity)))
                found.add(type.cast(entity));
        return found;
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return method_8390(type, box, entity -> !entity.method_7325());
    }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        return method_8390(class_1297.class, box, entity -> entity != except && predicate.test(entity));
    }

    public List<class_1297> method_8335(class_1297 except, class_238 box) { return method_8333(except, box, entity -> true); }

    public class_1657 method_18460(class_1297 entity, double maxDistance) {
        return method_18459(entity.method_23317(), entity.method_23318(), entity.method_23321(), maxDistance, false);
    }

    public class_1657 method_18459(double x, double y, double z, double maxDistance, boolean ignoreCreative) {
        class_1657 nearest = null;
        double best = maxDistance < 0 ? Double.MAX_VALUE : maxDistance * maxDistance;
        for (class_1657 player : method_18456()) {
            double d = player.method_19538().method_1025(new class_243(x, y, z));
            if (!player.method_7325() && !(ignoreCreative && player.isCreative()) && d < best) {
                best = d;
                nearest = player;
            }
        }
        return nearest;
    }

    public List<? extends class_1657> method_18456() {
        List<class_1657> players = new ArrayList<>();
        for (class_1297 entity : entities()) if (entity instanceof class_1657 player) players.add(player);
        return players;
    }

    public void record(String line) { events.add(line); }

    public List<String> takeEvents() {
        List<String> taken = new ArrayList<>(events);
        events.clear();
        return taken;
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(except, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        record("sound " + sound + " " + category + " at " + format(x, y, z) + " volume " + format(volume) + " pitch " + format(pitch));
    }

    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
        record("particle " + particle + " at " + format(x, y, z) + " velocity " + format(vx, vy, vz));
    }

    public void method_20290(int eventId, class_2338 pos, int data) { method_8444(null, eventId, pos, data); }

    public void method_8444(class_1657 player, int eventId, class_2338 pos, int data) {
        record("world event " + eventId + " at " + pos + " data " + data + (eventId == 2001 ? " (" + class_2248.method_9531(data) + ")" : ""));
    }

    public static String format(double value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e9) return String.valueOf((long) value);
        String s = String.format(java.util.Locale.ROOT, "%.3f", value);
        return s.replaceAll("0+$", "");
    }

    public static String format(double x, double y, double z) { return format(x) + " " + format(y) + " " + format(z); }
}
