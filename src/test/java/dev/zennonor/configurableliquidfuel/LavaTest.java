/*
 * Drives two console sessions: one places and picks up the superheated lava with a bucket, the
 * other lets lava blocks, superheated fire and vanilla lava act on mobs and dropped items for one
 * tick. The output is split at each echoed prompt, so s[n] holds what the n-th command, counted
 * from 0, printed.
 */
package dev.zennonor.configurableliquidfuel;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Job 2: the superheated lava bucket, the fluid's forms and its contact heat. */
class LavaTest {
    private static final String LAVA = " createlavafedburners:superheated_lava";

    @Test
    void bucketPlacesAndPicksUpTheSourceAndFlowingKeepsItsLevel() {
        String[] s = ConsoleHarness.run("setblock 0 63 0 stone", "tp 0.5 64 0.5 0 90", "hold" + LAVA + "_bucket", "use",
                "info 0 64 0", "hold minecraft:bucket", "use", "info 0 64 0", "setblock 3 64 0" + LAVA + "[level=3]", "info 3 64 0").split("\n> ");
        assertTrue(s[3].contains("main hand: 1 minecraft:bucket"), s[3]);
        assertTrue(s[4].contains("fluid" + LAVA + " source level 8"), s[4]);
        assertTrue(s[6].contains("main hand: 1" + LAVA + "_bucket"), s[6]);
        assertTrue(s[7].contains("block minecraft:air"), s[7]);
        // Block state level 3 shows as fluid level 5, since the flowing level counts down from 8:
        // 8 - 3 = 5.
        assertTrue(s[9].contains("fluid createlavafedburners:flowing_superheated_lava flowing level 5"), s[9]);
    }

    @Test
    void contactIgnitesAndHurtsOnceATickSparesFireImmuneAndBurnsFireproofItems() {
        String[] s = ConsoleHarness.run("tp 0 64 20", "setblock 0 63 0 stone", "setblock 1 63 0 stone", "setblock 0 63 1 stone",
                "setblock 1 63 1 stone", "setblock 0 64 0" + LAVA, "setblock 1 64 0" + LAVA, "setblock 0 64 1" + LAVA, "setblock 1 64 1" + LAVA,
                "summon minecraft:slime 1 64 1", "summon createlavafedburners:blind_slime 1 64 1", "drop minecraft:netherite_ingot 1 64 1",
                "setblock 5 64 5 createlavafedburners:superheated_fire", "summon minecraft:slime 5.5 64 5.5",
                "setblock 8 64 8 minecraft:lava", "drop minecraft:netherite_ingot 8.5 64 8.5", "tick 1", "entities").split("\n> ");
        // Four lava blocks touch the first slime, yet it is hurt once: 8 of 20.
        assertTrue(s[17].contains("1: minecraft:slime at 1 64 1 health 12/20 on fire 300"), s[17]);
        // The negative lookahead makes the match fail if the blind slime's line goes on to say it
        // is on fire.
        assertTrue(s[17].matches("(?s).*2: createlavafedburners:blind_slime at 1 64 1 health 12/12(?! on fire).*"), s[17]);
        assertTrue(s[17].contains("3: minecraft:slime at 5.5 63.92 5.5 health 12/20 on fire 300"), s[17]);
        // The netherite ingot resists vanilla lava but not the superheated item heat.
        assertTrue(s[17].contains("4: minecraft:item at 8."), s[17]);
        // With no fifth entry only four entities remain, so the ingot dropped into the superheated
        // lava at 1 64 1 is gone.
        assertFalse(s[17].contains("5:"), s[17]);
    }
}
