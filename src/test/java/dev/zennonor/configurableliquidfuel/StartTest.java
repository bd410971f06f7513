/*
 * Writes a config file with out-of-range values into a temporary folder, starts a console session
 * with it, and checks how a blaze burner takes one bucket of superheated lava.
 */
package dev.zennonor.configurableliquidfuel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 1: the mod starts through its entrypoints and reads its config, clamped. */
class StartTest {
    @Test
    void outOfRangeConfigValuesAreClampedAndTheFileIsKept(@TempDir Path dir) throws IOException {
        Path file = dir.resolve("createlavafedburners-server.properties");
        String text = "lavaPerRefillMb=0\nburnTicksPerRefill=50000\n";
        Files.writeString(file, text);

        // 0 mB becomes 1 (no division by zero): 1000 / 1 * 10000 burn ticks, capped at 10000.
        String out = ConsoleHarness.run(0L, dir,
                "setblock 0 64 0 create:blaze_burner",
                "hold createlavafedburners:superheated_lava_bucket",
                "insert 0 64 0",
                "info 0 64 0");

        assertTrue(out.contains("inserted 1"), out);
        assertTrue(out.contains("block create:blaze_burner[blaze=seething]"), out);
        assertTrue(out.contains("burnTimeRemaining:10000"), out);
        // The clamped values are used without the file being rewritten.
        assertEquals(text, Files.readString(file));
    }
}
