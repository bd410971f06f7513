/*
 * Places a basin with a mixer above it in a console session and reads the basin's items and tanks
 * and the mixer's stress from the info output. run joins the fixed placement, the given setup, a
 * 64 rpm start and the later commands into one text and then splits it on newlines, so the
 * multi-line constants HOT, SCRAP and COBBLE each become several commands. item holds an item and
 * inserts it into the basin at 0 64 0.
 */
package dev.zennonor.configurableliquidfuel;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Job 8: tiered mixers over a basin: tier gate, fixed stress, hotter recipe first, sulfur fumes and outputs. */
class MixerTest {
    static final String HOT = "setblock 0 63 0 create:blaze_burner\nhold create:creative_blaze_cake\nuse 0 63 0\n";
    static final String INFO = "info 0 64 0";
    static final String DIAMOND = "createlavafedburners:diamond_mixer", NETHERITE = "createlavafedburners:netherite_mixer";
    static final String SCRAP = item("minecraft:netherite_scrap") + item("minecraft:gold_ingot")
            + item("createlavafedburners:sulfur_powder") + "pipe 0 64 0 createlavafedburners:superheated_lava 1000\n";
    static final String COBBLE = item("minecraft:netherrack") + "pipe 0 64 0 minecraft:lava 250\n";

    static String item(String id) {
        return "hold " + id + "\ninsert 0 64 0\n";
    }

    /** A basin at 0 64 0 under the machine at 0 66 0; the setup, the machine turned at 64 rpm, then the rest. */
    static String run(long seed, String machine, String setup, String... then) {
        return ConsoleHarness.run(seed, null, ("setblock 0 64 0 create:basin\nsetblock 0 66 0 " + machine + "\n" + setup
                + "speed 0 66 0 64\n" + String.join("\n", then)).split("\n"));
    }

    @Test
    void eachMixerRunsOnlyRecipesOfItsTierAtItsFixedStress() {
        String out = run(0, "create:mechanical_mixer", COBBLE, "tick 40", INFO);
        assertTrue(out.contains("stress impact 4.0") && out.contains("OutputItems:{}"), out);

        out = run(0, DIAMOND, HOT + SCRAP, "tick 40", INFO);
        // Stress is the fixed impact times the speed: 6.0 × 64 rpm = 384.0 su; the diamond tier
        // makes nothing from the netherite recipe's inputs.
        assertTrue(out.contains("stress impact 6.0 (384.0 su)") && out.contains("OutputItems:{}"), out);

        out = run(0, NETHERITE, HOT + SCRAP, "speed 0 66 0 128", "tick 40", INFO);
        // At 128 rpm the netherite mixer comes to 8.0 × 128 = 1024.0 su.
        assertTrue(out.contains("stress impact 8.0 (1024.0 su)"), out);
        assertTrue(out.contains("OutputItems:{0:{Count:1b,id:\"minecraft:netherite_ingot\"}}"), out);
        assertTrue(out.contains("advancement createlavafedburners:industry/netherite_production completed"), out);
    }

    @Test
    void theRecipeNeedingMoreHeatRunsFirst() {
        // sulfur_from_cobblestone loads before superheated_lava and both match.
        String out = run(0, DIAMOND,
                HOT + item("minecraft:netherrack") + "pipe 0 64 0 minecraft:lava 1000\n", "tick 40", INFO);
        // The netherrack is left over and the 1000 mB of lava came out as superheated lava, shown
        // as 81000 droplets at 81 per mB.
        assertTrue(out.contains("InputItems:{0:{Count:1b,id:\"minecraft:netherrack\"}}"), out);
        assertTrue(out.contains("OutputTanks:{0:{Amount:81000L,FluidName:\"createlavafedburners:superheated_lava\"}"), out);
    }

    @Test
    void netherrackMixingFumesBelowTheMixerAndKeepsAllSixResults() {
        String out = run(24, NETHERITE, COBBLE, "tick 40", INFO);
        // The fumes appear at y 64.95, inside the basin's block and below the mixer at y 66.
        assertTrue(out.contains("particle minecraft:dust_color_transition 0.93 0.78 0.18 2.2 0.48 0.46 0.24 at 0.5 64.95 0.5"), out);
        // The fifth and sixth results (sulfur at 0.5 and 0.25) both rolled.
        assertTrue(out.contains("Count:4b,id:\"createlavafedburners:sulfur_piece\"") && !out.contains("advancement"), out);
    }

    @Test
    void netheriteMultiplicationRewardsPlayersWithin16Blocks() {
        // Dropping the gold ingot insert from SCRAP puts a netherite ingot in its place.
        String setup = HOT + item("minecraft:netherite_ingot") + SCRAP.replace(item("minecraft:gold_ingot"), "");
        String near = run(0, NETHERITE, setup, "tp 16 64 0", "tick 40", INFO);
        assertTrue(near.contains("Count:4b,id:\"minecraft:netherite_ingot\"") && near.contains("netherite_production completed"), near);
        // Both runs make the ingots; only with the player 17 blocks away is the advancement
        // missing.
        String far = run(0, NETHERITE, setup, "tp 17 64 0", "tick 40", INFO);
        assertTrue(far.contains("Count:4b,id:\"minecraft:netherite_ingot\"") && !far.contains("advancement"), far);
    }
}
