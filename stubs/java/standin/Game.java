// The host's start, once per JVM: vanilla, Create and Simulated content, the mod's main entrypoint, data, then the client side.
package standin;

import com.simibubi.create.Create;

import dev.simulated_team.simulated.Simulated;

import net.createmod.ponder.foundation.PonderIndex;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.DataLoader;
import net.minecraft.class_2989;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

final class Game {
    private static boolean started;
    private static class_2989 advancements;

    static synchronized void start(boolean simulated) {
        if (started) return;
        started = true;
        FabricLoader loader = FabricLoader.getInstance();
        loader.setModLoaded("simulated", simulated);
        class_7923.method_47476();
        Create.init();
        if (simulated) Simulated.init();
        for (ModInitializer entrypoint : loader.getEntrypoints("main", ModInitializer.class)) entrypoint.onInitialize();
        DataLoader.loadAll();
        advancements = new class_2989();
        advancements.load();
        for (ClientModInitializer entrypoint : loader.getEntrypoints("client", ClientModInitializer.class)) entrypoint.onInitializeClient();
        PonderIndex.registerAll();
    }

    static MinecraftServer newServer(long seed) {
        MinecraftServer server = new MinecraftServer(seed);
        server.setAdvancementLoader(advancements);
        return server;
    }

    private Game() {
    }
}
