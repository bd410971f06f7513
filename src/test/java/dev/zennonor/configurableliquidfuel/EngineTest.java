/*
 * Pipes lava into a portable engine or sets its data directly, then checks burn time, the
 * superheated flag and where the tank is saved. The tank helper builds the tank compound from a
 * fluid id and an amount in droplets, with 81000 droplets making one bucket.
 */
package dev.zennonor.configurableliquidfuel;

import static dev.zennonor.configurableliquidfuel.ConsoleHarness.after;
import static dev.zennonor.configurableliquidfuel.ConsoleHarness.has;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class EngineTest {
    static final String ENGINE = "simulated:portable_engine";
    static final String TANK = "LavaFedBurnersPortableEngineTank:";



    static String tank(String fluid, long droplets) {
        return "{FluidName:\"" + fluid + "\",Amount:" + droplets + "L}";
    }

    @Test
    void pipedLavaRefillsTheEngine() {
        // The tank takes 600 mB and then 400 of the next 600, one bucket in all. That bucket shows
        // as 20000 ticks and turns into burn time within one tick.
        String out = ConsoleHarness.run("setblock 0 64 0 " + ENGINE, "pipe 0 64 0 minecraft:water 500",
                "pipe 0 64 0 minecraft:lava 600", "pipe 0 64 0 minecraft:lava 600", "info 0 64 0", "tick", "info 0 64 0");
        has(out, "piped in 0 mB of minecraft:water", "piped in 600 mB", "piped in 400 mB");
        has(after(out, "info 0 64 0", 0), "BurnTime:0,", "Total burn time: 20000 ticks");
        has(after(out, "info 0 64 0", 1), "BurnTime:20000,", TANK + "{Amount:0L");
    }

    @Test
    void refillWaitsForZeroBurnTimeAndAWholeBucket() {
        // With 3 ticks left, a superheated bucket totals 10003. The tank waits until burn time
        // reaches 0, then becomes 10000 superheated ticks. 80919 droplets, one mB short of a
        // bucket, are not burned.
        String out = ConsoleHarness.run(
                "setblock 0 64 0 " + ENGINE + "{BurnTime:3," + TANK + tank("createlavafedburners:superheated_lava", 81000) + "}",
                "setblock 1 64 0 " + ENGINE + "{" + TANK + tank("minecraft:lava", 80919) + "}",
                "info 0 64 0", "tick 2", "info 0 64 0", "tick", "info 0 64 0", "info 1 64 0");
        has(after(out, "info 0 64 0", 0), "Total burn time: 10003 ticks");
        has(after(out, "info 0 64 0", 1), "BurnTime:1,", "Amount:81000L");
        has(after(out, "info 0 64 0", 2), "BurnTime:10000,", "SuperHeated:1b", "Amount:0L");
        has(after(out, "info 1 64 0", 0), "BurnTime:0,", "Amount:80919L", "Total burn time: 0 ticks");
    }

    @Test
    void tankIsSavedUnderItsKeyReadFromTheLegacyKeyAndCleared() {
        // 40500 droplets is half a bucket. When both keys are present the new key's content is
        // used, and the legacy key is not written back.
        String out = ConsoleHarness.run("setblock 0 64 0 " + ENGINE + "{CRBLavaTank:" + tank("minecraft:lava", 40500) + "}",
                "setblock 1 64 0 " + ENGINE + "{CRBLavaTank:" + tank("minecraft:lava", 81000) + ","
                        + TANK + tank("createlavafedburners:superheated_lava", 40500) + "}",
                "info 0 64 0", "info 1 64 0", "save", "setblock 0 64 0 " + ENGINE, "info 0 64 0", "load", "info 0 64 0");
        String legacy = after(out, "info 0 64 0", 0);
        has(legacy, TANK + "{Amount:40500L,FluidName:\"minecraft:lava\"}");
        assertFalse(legacy.contains("CRBLavaTank"), legacy);
        has(after(out, "info 1 64 0", 0), TANK + "{Amount:40500L,FluidName:\"createlavafedburners:superheated_lava\"}");
        has(after(out, "info 0 64 0", 1), TANK + "{Amount:0L");
        has(after(out, "info 0 64 0", 2), TANK + "{Amount:40500L");
    }
}
