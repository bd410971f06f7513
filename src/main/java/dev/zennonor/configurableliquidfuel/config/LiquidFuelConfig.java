/*
 * Loads two server integers from a properties file in the Fabric config directory, clamps each to
 * a fixed range and keeps them in static fields that the getters read. Until load() runs, the
 * getters return the field defaults 1 and 20. A missing file is created holding those defaults.
 */
package dev.zennonor.configurableliquidfuel.config;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

public final class LiquidFuelConfig {
    private static int lavaPerRefillMb = 1;
    private static int burnTicksPerRefill = 20;

    public static void load() {
        Path path = FabricLoader.getInstance().getConfigDir().resolve("createlavafedburners-server.properties");
        Properties properties = new Properties();
        try {
            if (Files.exists(path)) {
                try (Reader reader = Files.newBufferedReader(path)) {
                    properties.load(reader);
                }
            }
            // Both keys are read even from an empty property set, so a missing file yields the
            // defaults.
            lavaPerRefillMb = read(properties, "lavaPerRefillMb", 1, 1, 1000);
            burnTicksPerRefill = read(properties, "burnTicksPerRefill", 20, 1, 10000);
            // The file is written only when it did not exist; an existing file is never rewritten,
            // even if it holds out-of-range values.
            if (!Files.exists(path)) {
                try (Writer writer = Files.newBufferedWriter(path)) {
                    properties.setProperty("lavaPerRefillMb", "1");
                    properties.setProperty("burnTicksPerRefill", "20");
                    properties.store(writer, "Create: Superheated Lava server settings");
                }
            }
        } catch (IOException ignored) {
            // Keep the values loaded so far if the file cannot be read or written.
        }
    }

    private static int read(Properties properties, String key, int fallback, int minimum, int maximum) {
        try {
            // Clamps to the range from minimum to maximum: for lavaPerRefillMb, "5000" becomes
            // 1000 and "0" becomes 1, while "abc" returns the fallback.
            return Math.max(minimum, Math.min(maximum,
                    Integer.parseInt(properties.getProperty(key, Integer.toString(fallback)))));
        } catch (NumberFormatException ignored) {
            return fallback;
        }
    }

    public static int getLavaPerRefillMb() {
        return lavaPerRefillMb;
    }

    public static int getBurnTicksPerRefill() {
        return burnTicksPerRefill;
    }

    private LiquidFuelConfig() {
    }
}
