/*
 * Builds heat exchangers from console commands and checks the joined structure. The checks cover
 * its size limit, fuel intake by bucket and pipe, superheated lava burning before ordinary lava,
 * spent lava output, boiler heat, contact damage, and saved and clamped heat values. Each block
 * adds 1000 mB to the shared capacity.
 */
package dev.zennonor.configurableliquidfuel;

import static dev.zennonor.configurableliquidfuel.ConsoleHarness.after;
import static dev.zennonor.configurableliquidfuel.ConsoleHarness.has;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ExchangerTest {


    /** n exchangers filling x 0..3, then z 0..3, then y 64 up; then the commands. */
    private static String run(int n, String... commands) {
        List<String> all = new ArrayList<>();
        // Block i goes to x i%4, z i/4%4, y 64+i/16. For example, i=5 gives 1 64 1 and i=63 gives
        // 3 67 3, so 64 blocks fill a 4 by 4 by 4 cube.
        for (int i = 0; i < n; i++) all.add("setblock " + i % 4 + " " + (64 + i / 16) + " " + i / 4 % 4 + " createlavafedburners:heat_exchanger");
        all.addAll(List.of(commands));
        return ConsoleHarness.run(all.toArray(String[]::new));
    }

    @Test
    void joinedExchangersBurnABucketOfLava() {
        String out = run(2, "hold minecraft:lava_bucket", "use 0 64 0", "tick 1", "info 1 64 0");
        has(out, "result consume, main hand: 1 minecraft:bucket");
        has(after(out, "info 1 64 0", 0), "active=true", "heat=1", "joined_west=true", "Structure: 2 blocks, 2000 mB",
                "Lava fuel: 800 mB", "Running");
    }

    @Test
    void sixtyFifthBlockEmptiesTheStructure() {
        // A 65th block at 4 64 0 makes the whole structure inactive. After that, the bucket, the
        // pipe and the drain all get nothing.
        String out = run(64, "pipe 0 64 0 createlavafedburners:superheated_lava 1000", "tick 1", "info 3 67 3",
                "setblock 4 64 0 createlavafedburners:heat_exchanger", "tick 1", "info 0 64 0", "hold minecraft:lava_bucket",
                "use 0 64 0", "pipe 0 64 0 minecraft:lava 100", "drain 0 64 0 100");
        has(after(out, "info 3 67 3", 0), "active=true", "Structure: 64 blocks, 64000 mB");
        has(after(out, "info 0 64 0", 0), "active=false", "Too large: at most 64 blocks");
        has(out, "result pass, main hand: 1 minecraft:lava_bucket", "piped in 0 mB", "drained nothing");
    }

    @Test
    void bucketsAndPipeMoveWholeFuelInAndOnlySpentLavaOut() {
        // Eight blocks hold 8000 mB, so the pipe fills them and the lava bucket finds no room.
        // After 260 ticks, 1040 mB has cooled. An empty bucket takes 1000 of it, and the drain
        // finds only the 40 mB left.
        String out = run(8, "pipe 0 64 0 createlavafedburners:flowing_superheated_lava 8000",
                "pipe 0 64 0 minecraft:water 100", "hold minecraft:lava_bucket", "use 0 64 0", "hold minecraft:stick",
                "use 1 64 0", "hold minecraft:bucket", "use 2 64 0", "tick 260", "info 3 64 1", "use 3 64 0",
                "gamemode creative", "use 1 64 1", "drain 0 64 0 500");
        has(out, "piped in 8000 mB", "piped in 0 mB of minecraft:water");
        has(after(out, "use 0 64 0", 0), "result pass, main hand: 1 minecraft:lava_bucket");
        has(after(out, "use 1 64 0", 0) + after(out, "use 2 64 0", 0), "result pass, main hand: 1 minecraft:stick",
                "result pass, main hand: 1 minecraft:bucket");
        has(after(out, "info 3 64 1", 0), "FluidName:\"createlavafedburners:superheated_lava\"",
                "Superheated Lava: 6960 mB", "Cooled lava: 1040 mB");
        has(after(out, "use 3 64 0", 0), "result consume, main hand: 1 minecraft:lava_bucket");
        has(after(out, "use 1 64 1", 0), "result consume, main hand: 1 minecraft:lava_bucket");
        has(after(out, "drain 0 64 0 500", 0), "drained 40 mB of minecraft:lava");
    }

    @Test
    void hotFuelFirstBoilerHeatPowerStopAndContactDamage() {
        // After one tick the 10 mB of superheated lava is spent first, giving heat 2, while 900 mB
        // of lava fuel remains. The player standing on top drops to 12/20 and then 8/20, and a
        // redstone signal turns the boiler heat to -1.
        String out = run(2, "setblock 1 65 0 create:fluid_tank", "pipe 1 65 0 minecraft:water 500",
                "pipe 0 64 0 createlavafedburners:superheated_lava 10", "hold minecraft:lava_bucket", "use 1 64 0",
                "tp 0.5 65 0.5", "tick 1", "info 0 64 0", "info 1 64 0", "info 1 65 0", "tick 19", "entities",
                "tick 20", "entities", "tick 5", "power 1 64 0 on", "tick 1", "info 1 65 0");
        has(after(out, "info 0 64 0", 0), "heat=2", "Superheated Lava: 0 mB", "Lava fuel: 900 mB", "Cooled lava: 10 mB");
        has(after(out, "info 1 64 0", 0), "heat=1");
        has(after(out, "info 1 65 0", 0), "Boiler: water 500 mB, heat 1.0");
        has(out, "health 12/20", "health 8/20");
        has(after(out, "info 1 65 0", 1), "Boiler: water 500 mB, heat -1.0");
    }

    @Test
    void heatTicksAndFuelHeatAreSavedAndClamped() {
        // Heat ticks count down from 20 and read 15 after five ticks, which save and load keep.
        // Values set by data clamp to 20 heat ticks and fuel heat 2.
        String out = run(1, "hold minecraft:lava_bucket", "use 0 64 0", "tick 5", "save", "load", "info 0 64 0",
                "data 0 64 0 ExchangerHeatTicks 99", "data 0 64 0 ExchangerFuelHeat 5");
        has(after(out, "info 0 64 0", 0), "ExchangerFuelHeat:1,ExchangerHeatTicks:15");
        has(after(out, "data 0 64 0 ExchangerHeatTicks 99", 0), "ExchangerHeatTicks:20");
        has(after(out, "data 0 64 0 ExchangerFuelHeat 5", 0), "ExchangerFuelHeat:2");
    }
}
