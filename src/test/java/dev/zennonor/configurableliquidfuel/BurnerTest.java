/*
 * Checks how the superheated bucket and piped fluids fuel a Blaze Burner, reading burn time from
 * the burner's info output. Splitting on each command echo puts the n-th command's output,
 * counting from 0, in s[n]. One run writes its own config into a temporary folder, which the
 * harness loads for that run. Another run starts without the file and later finds it written with
 * the defaults.
 */
package dev.zennonor.configurableliquidfuel;

import static dev.zennonor.configurableliquidfuel.ConsoleHarness.has;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 3: the superheated bucket on and into a Blaze Burner, the burner's lava tank, the config. */
class BurnerTest {
    private static final String B = "hold createlavafedburners:superheated_lava_bucket", BURNER = "setblock 0 64 0 create:blaze_burner";


    @Test
    void bucketRefuelsFromTheConfigKeepingOnlySpecialFuel(@TempDir Path dir) throws IOException {
        Files.writeString(dir.resolve("createlavafedburners-server.properties"), "lavaPerRefillMb=ten\nburnTicksPerRefill=3\n");
        // Each refill adds 3000. The 2990 left after ten ticks becomes 5990, further refills reach
        // the 10000 ceiling, and the last use then fails.
        String[] s = ConsoleHarness.run(0L, dir, BURNER, "hold minecraft:blaze_rod", "use 0 64 0", B, "use 0 64 0", "info 0 64 0",
                "tick 10", B, "use 0 64 0", "info 0 64 0", B, "use 0 64 0", B, "use 0 64 0", B, "use 0 64 0", "info 0 64 0").split("\n> ");
        // "ten" keeps the fallback 1 mB: 1000 x 3 / 1 ticks, replacing the blaze rod's 2400.
        has(s[4], "main hand: 1 minecraft:bucket");
        has(s[5], "blaze=seething", "burnTimeRemaining:3000,");
        has(s[9], "burnTimeRemaining:5990,");
        has(s[15], "result fail, main hand: 1 createlavafedburners:superheated_lava_bucket");
        has(s[16], "burnTimeRemaining:10000,");
    }

    @Test
    void bucketIsRefusedWhereItMayNotFuel() {
        // Inside spawn protection the bucket fails and the burner stays smouldering. In creative
        // it fuels without using up the bucket. After the creative cake is used, neither a bucket
        // use nor an insertion adds fuel.
        String[] s = ConsoleHarness.run(BURNER, "spawnprotection 4", B, "use 0 64 0", "info 0 64 0", "spawnprotection 0",
                "gamemode creative", "use 0 64 0", "info 0 64 0",
                "hold create:creative_blaze_cake", "use 0 64 0", B, "use 0 64 0", "insert 0 64 0").split("\n> ");
        has(s[3], "result fail, main hand: 1 createlavafedburners:superheated_lava_bucket");
        has(s[4], "blaze=smouldering");
        has(s[7], "main hand: 1 createlavafedburners:superheated_lava_bucket");
        has(s[8], "blaze=seething");
        has(s[12], "result fail");
        has(s[13], "inserted 0");
    }

    @Test
    void insertedBucketFuelsOnlyOnCommitAndNotOverSpecialFuel() {
        // An aborted insertion changes nothing, and a committed one gives 10000 ticks. At 10000 a
        // second bucket is refused. Once 9000 ticks have burned it down to 1000, one bucket is
        // taken and brings it back to 10000.
        String[] s = ConsoleHarness.run(BURNER, B, "insert 0 64 0 abort", "info 0 64 0", "insert 0 64 0", "info 0 64 0",
                B, "insert 0 64 0", "tick 9000", "insert 0 64 0", "info 0 64 0").split("\n> ");
        has(s[2], "offered 1, transaction aborted");
        has(s[3], "blaze=smouldering", "burnTimeRemaining:0,");
        has(s[5], "blaze=seething", "burnTimeRemaining:10000,");
        has(s[7], "inserted 0");
        has(s[9], "inserted 1");
        has(s[10], "burnTimeRemaining:10000,");
    }

    @Test
    void pipedLavaFeedsTheBurnerAndIsSaved(@TempDir Path dir) throws IOException {
        // The tank takes only lava: the water is refused, and 1000 of the 1500 mB offered is
        // taken.
        String[] s = ConsoleHarness.run(0L, dir, BURNER, "pipe 0 64 0 minecraft:water 100", "pipe 0 64 0 minecraft:lava 1500",
                "tick 1", "info 0 64 0", "setblock 2 64 0 create:blaze_burner", B, "use 2 64 0",
                "pipe 2 64 0 createlavafedburners:superheated_lava 10", "tick 19", "info 2 64 0", "tick 1", "info 2 64 0",
                "save", "setblock 2 64 0 stone", "setblock 2 64 0 create:blaze_burner", "load", "info 2 64 0").split("\n> ");
        has(s[1], "piped in 0 mB");
        has(s[2], "piped in 1000 mB of minecraft:lava");
        // 1 mB (81 droplets) gives 20 ticks; above 9980 ticks the tank waits.
        has(s[4], "blaze=kindled", "Amount:80919L", "burnTimeRemaining:20,");
        // The bucket sets 10000, and 19 ticks leave 9981, above 9980, so the 810 droplets of piped
        // superheated lava wait. One more tick drops the time to 9980, and 81 droplets go in for
        // 20 ticks, back to 10000 with 729 left.
        has(s[10], "Amount:810L", "burnTimeRemaining:9981,");
        has(s[12], "blaze=seething", "Amount:729L", "burnTimeRemaining:10000,");
        has(s[17], "Amount:729L,FluidName:\"createlavafedburners:superheated_lava\"");
        // The missing config file was written with the defaults, which the bucket used: 10000 ticks.
        has(Files.readString(dir.resolve("createlavafedburners-server.properties")), "lavaPerRefillMb=1", "burnTicksPerRefill=20");
    }
}
