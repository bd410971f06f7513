// Stand-in for Minecraft's MinecraftServer: holds the server world, counts ticks, keeps the
package net.minecraft.server;

import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.class_2989;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

public class MinecraftServer {
    private final long seed;
    private class_3218 overworld;
    private class_2989 advancementLoader;

    public MinecraftServer(long seed) {
        class_7923.method_47476();
        this.seed = seed;
        resetWorld();
    }

    private void resetWorld() { overworld = new class_3218(this, seed); }

    public class_3218 method_30002() { return overworld; }

    public Iterable<class_3218> method_3738() { return List.of(overworld); }

    public class_2989 method_3851() { return advancementLoader; }

    public void setAdvancementLoader(class_2989 loader) { this.advancementLoader = loader; }

    /**
     * Unlike Minecraft's tick, this only ticks the worlds: no tick counter, autosave or player
     * list updates.
     */
    public void method_3748(BooleanSupplier shouldKeepTicking) { method_3813(shouldKeepTicking); }

    public void method_3813(BooleanSupplier shouldKeepTicking) {
        for (class_3218 world : method_3738()) world.method_18765(shouldKeepTicking);
    }

    public void runTicks(int n) {
        for (int i = 0; i < n; i++) method_3748(() -> true);
    }
}
