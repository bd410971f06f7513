// Stand-in for Minecraft's MinecraftServer: holds the server world, counts ticks, keeps the
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import net.minecraft.class_1657;
import net.minecraft.class_2989;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

public class MinecraftServer {
    private final long seed;
    private class_3218 overworld;
    private int ticks;
    private class_2989 advancementLoader;
    private final Set<UUID> operators = new HashSet<>();

    public MinecraftServer(long seed) {
        class_7923.method_47476();
        this.seed = seed;
        resetWorld();
    }

    private void resetWorld() { overworld = new class_3218(this, seed); }

    public class_3218 createWorld() {
        resetWorld();
        return overworld;
    }

    public class_3218 method_30002() { return overworld; }

    public Iterable<class_3218> method_3738() { return List.of(overworld); }

    public class_2989 method_3851() { return advancementLoader; }

    public void setAdvancementLoader(class_2989 loader) { this.advancementLoader = loader; }

    public void method_3748(BooleanSupplier shouldKeepTicking) {
        ticks++;
        method_3813(shouldKeepTicking);
    }

    public void method_3813(BooleanSupplier shouldKeepTicking) {
        for (class_3218 world : method_3738()) world.method_18765(shouldKeepTicking);
    }

    public void runTicks(int n) {
        for (int i = 0; i < n; i++) method_3748(() -> true);
    }

    public List<class_3222> playerList() {
        List<class_3222> players = new ArrayList<>();
        for (class_3218 world : method_3738()) players.addAll(world.method_18456());
        return players;
    }

    public boolean isOperator(class_1657 player) { return operators.contains(player.method_5667()); }

    public void setOperator(class_1657 player, boolean op) {
        if (op) operators.add(player.method_5667());
        else operators.remove(player.method_5667());
    }
}
