/*
 * Places the overheat sensor and heat sources around it in a console session and reads its heat
 * state and redstone output from block info. In both tests heat 1 gives a strength 7 signal and
 * heat 2 gives 15.
 */
package dev.zennonor.configurableliquidfuel;

import static dev.zennonor.configurableliquidfuel.ConsoleHarness.after;
import static dev.zennonor.configurableliquidfuel.ConsoleHarness.has;

import org.junit.jupiter.api.Test;

class SensorTest {
    private static final String INFO = "info 0 64 0";

    @Test
    void sensorPollsEveryTenTicksAndTurnsWithItsBlock() {
        String out = ConsoleHarness.run("setblock 0 64 0 createlavafedburners:overheat_sensor", "tick 2",
                "setblock 1 64 0 minecraft:lava", "tick 5", INFO, "tick 5", INFO,
                "setblock -1 64 0 createlavafedburners:superheated_lava", "tick 10", INFO, "turn 0 64 0 90",
                "turn 0 64 0 front_back", INFO);
        // At tick 7 the lava placed at tick 2 is not yet seen; by tick 12 a poll has picked it up.
        has(after(out, INFO, 0), "heat=0");
        has(after(out, INFO, 1), "heat=1", "redstone output toward north 7\n");
        has(after(out, INFO, 2), "heat=2", "redstone output toward north 15\n");
        // Turning by 90 takes the sensor from north to east, and front_back then flips it to west,
        // moving the output side with it.
        has(after(out, "turn 0 64 0 90", 0), "facing=east");
        has(after(out, INFO, 3), "facing=west", "redstone output toward west 15\n");
    }

    @Test
    void burnersAndExchangersSetTheHeatAndTheHottestWins() {
        String out = ConsoleHarness.run("setblock 0 64 0 createlavafedburners:overheat_sensor",
                "setblock 0 63 0 create:blaze_burner", "hold minecraft:coal", "use 0 63 0", "tick 10", INFO,
                "hold create:creative_blaze_cake", "use 0 63 0", "tick 10", INFO, "setblock 0 63 0 minecraft:air",
                "setblock -1 64 0 createlavafedburners:heat_exchanger", "hold createlavafedburners:superheated_lava_bucket",
                "use -1 64 0", "setblock 1 64 0 minecraft:magma_block", "tick 20", INFO, "power -1 64 0 on", "tick 20", INFO);
        has(after(out, INFO, 0), "heat=1", "toward north 7");
        has(after(out, INFO, 1), "heat=2", "toward north 15");
        has(after(out, INFO, 2), "heat=2", "toward north 15");
        // Once the exchanger is powered the reading falls back to heat 1.
        has(after(out, INFO, 3), "heat=1", "toward north 7");
    }
}
