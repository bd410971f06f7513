/*
 * Checks that a superheated lava source melts a touching block after a timed stretch of contact,
 * using console sessions that place blocks, advance ticks and read block info. A melt shows in the
 * output as the world event line that melted builds for its position. Each test counts ticks so
 * the melt falls inside one exact command: the block still stands after 1219 ticks of contact and
 * is gone on the 1220th.
 */
package dev.zennonor.configurableliquidfuel;

import static dev.zennonor.configurableliquidfuel.ConsoleHarness.after;
import static dev.zennonor.configurableliquidfuel.ConsoleHarness.has;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class MeltingTest {
    static final String LAVA = "setblock 0 64 0 createlavafedburners:superheated_lava";

    static String melted(String x, String y, String z) {
        return "world event 2001 at " + x + ", " + y + ", " + z;
    }

    @Test
    void placedSourceMeltsItsNeighbourAfter1200TicksOfContact() {
        // The chunk has already had its first tick, so only placing the source can track it.
        String out = ConsoleHarness.run("setblock 1 64 0 minecraft:stone", "tick 20", LAVA, "tick 1219", "info 1 64 0", "tick",
                "info 1 64 0");
        has(after(out, "info 1 64 0", 0), "block minecraft:stone");
        // The single tick is the 1220th since the source was placed at tick 20.
        has(after(out, "tick", 0), melted("1", "64", "0"));
        has(after(out, "info 1 64 0", 1), "block minecraft:air");
    }

    @Test
    void sourceInALoadedChunkIsFoundOnItsFirstTick() {
        // The removed source is forgotten; the loaded chunk brings it back without a block callback.
        String out = ConsoleHarness.run(LAVA, "setblock 1 64 0 minecraft:stone", "save", "setblock 0 64 0 minecraft:air",
                "load", "tick 1219", "info 1 64 0", "tick");
        // The count starts again from the load: 1219 ticks later the stone still stands, and it
        // melts on the next tick.
        has(after(out, "info 1 64 0", 0), "block minecraft:stone");
        has(after(out, "tick", 0), melted("1", "64", "0"));
    }

    @Test
    void changedStateOrBrokenContactRestartsTheTimerAndSomeBlocksNeverMelt() {
        String out = ConsoleHarness.run(LAVA, "setblock 1 64 0 minecraft:stone", "setblock 0 63 0 minecraft:redstone_lamp",
                "setblock 0 64 -1 minecraft:stone", "setblock -1 64 0 createlavafedburners:refractory_bricks", "setblock 0 65 0 minecraft:chest",
                "tick 600", "power 0 63 0 on", "setblock 0 64 -1 minecraft:air", "tick 20", "setblock 0 64 -1 minecraft:stone",
                "tick 600", "tick 600", "tick 20", "tick 1000", "info -1 64 0", "info 0 65 0");
        // The second tick 600 ends at tick 1220 (600 + 20 + 600), when the first stone melts; the
        // lamp, powered at 600, and the stone put back at 620 restart their count, so they melt at
        // 1820 and 1840, in the third tick 600 and the second tick 20.
        String at1220 = after(out, "tick 600", 1);
        has(at1220, melted("1", "64", "0"));
        assertFalse(at1220.contains(melted("0", "63", "0")) || at1220.contains(melted("0", "64", "-1")), at1220);
        has(after(out, "tick 600", 2), melted("0", "63", "0"));
        has(after(out, "tick 20", 1), melted("0", "64", "-1"));
        // Both still stand after 2840 ticks of contact.
        has(out, "block createlavafedburners:refractory_bricks", "block minecraft:chest");
    }

    @Test
    void gameRuleOffOrAReplacedSourceRestartsTheTimer() {
        for (String pause : new String[] {"rule doFireTick false", "setblock 0 64 0 minecraft:air"}) {
            // Each pause lasts from tick 600 to 620; the stone survives 1200 ticks after the
            // resume and melts within the next 20, so the first 600 ticks were not kept.
            String resume = pause.startsWith("rule") ? "rule doFireTick true" : LAVA;
            String out = ConsoleHarness.run(LAVA, "setblock 1 64 0 minecraft:stone", "tick 600", pause, "tick 20", resume,
                    "tick 1200", "info 1 64 0", "tick 20");
            has(after(out, "info 1 64 0", 0), "block minecraft:stone");
            has(after(out, "tick 20", 1), melted("1", "64", "0"));
        }
    }
}
