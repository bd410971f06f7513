package dev.zennonor.configurableliquidfuel;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;

import standin.launch.Launcher;

/**
 * Runs console commands in process. The host (Mixin, registries, the mod's entrypoints) boots once per JVM
 * through the launcher; every call gets a fresh world and returns what the console printed.
 */
public final class ConsoleHarness {
    private static Method script;
    private static Path defaultConfigDir;
    private static Path configDir;

    /** Runs the commands on a fresh world with seed 0 and this JVM's default config folder. */
    public static String run(String... commands) {
        return run(0L, null, commands);
    }

    /**
     * Runs the commands on a fresh world. {@code configDir} null keeps the default folder. The mod reads its
     * config when it starts; a call with another folder reads it again, as a restart with that folder would.
     */
    public static synchronized String run(long seed, Path configDir, String... commands) {
        try {
            Path dir = configDir != null ? configDir : defaultConfigDir();
            boolean reread = script != null && !dir.equals(ConsoleHarness.configDir);
            ClassLoader game = Launcher.boot();
            Class<?> console = Class.forName("standin.Console", true, game);
            Object loader = game.loadClass("net.fabricmc.loader.api.FabricLoader").getMethod("getInstance").invoke(null);
            loader.getClass().getMethod("setConfigDir", Path.class).invoke(loader, dir);
            ConsoleHarness.configDir = dir;
            if (script == null) script = console.getMethod("script", long.class, String[].class);
            if (reread) game.loadClass("dev.zennonor.configurableliquidfuel.config.LiquidFuelConfig").getMethod("load").invoke(null);
            return (String) script.invoke(null, seed, commands);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("the console failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot reach the console", e);
        }
    }

    /** The output of the n-th run (from 0) of a command, from its echo to the next echo. */
    public static String after(String out, String command, int n) {
        int start = -1;
        for (int i = 0; i <= n; i++) start = out.indexOf("> " + command + "\n", start + 1);
        if (start < 0) throw new AssertionError(command + " not run:\n" + out);
        int end = out.indexOf("\n> ", start + 1);
        return out.substring(start, end < 0 ? out.length() : end + 1);
    }

    /** Fails unless the text holds every fact. */
    public static void has(String text, String... facts) {
        for (String fact : facts) if (!text.contains(fact)) throw new AssertionError("missing \"" + fact + "\" in:\n" + text);
    }

    private static Path defaultConfigDir() {
        try {
            if (defaultConfigDir == null) defaultConfigDir = Files.createTempDirectory("console-config");
            return defaultConfigDir;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private ConsoleHarness() {
    }
}
