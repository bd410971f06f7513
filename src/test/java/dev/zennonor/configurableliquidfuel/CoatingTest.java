/*
 * Coats items with a spout and through item data, then checks burning, coated item entities and
 * the mixture's blast. Output is split per command echo, so s[n] holds the n-th command's output.
 */
package dev.zennonor.configurableliquidfuel;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Job 10: thermal coating by spout, coated item entities, the zinc-sulfur mixture's blast. */
class CoatingTest {
    @Test
    void spoutCoatsOneItemLevelTwoIfFireResistantRefusesCoatedAndFillsBucketsAsUsual() {
        // One coating takes 250 mB, as 81000 droplets less 20250 leaves 60750. After the second
        // coated item the spout holds 500 mB, so a 1000 mB pipe fills only 500. The bucket at the
        // end then takes all 1000 mB, leaving 0.
        String[] s = ConsoleHarness.run("setblock 0 66 0 create:spout", "setblock 0 64 0 create:depot",
                "pipe 0 66 0 createlavafedburners:superheated_lava 1000", "hold cobblestone 3", "use 0 64 0", "tick 25",
                "info 0 64 0", "info 0 66 0", "use 0 64 0", "hold netherite_ingot", "use 0 64 0", "tick 25", "use 0 64 0",
                "use 0 64 0", "tick 25", "pipe 0 66 0 createlavafedburners:superheated_lava 1000", "use 0 64 0",
                "hold bucket", "use 0 64 0", "tick 25", "info 0 64 0", "info 0 66 0").split("\n> ");
        assertTrue(s[6].contains("HeldItem:{Count:2b,id:\"minecraft:cobblestone\"},Outputs:{0:{Count:1b,id:\"minecraft:cobblestone\","
                + "tag:{\"createlavafedburners:thermal_coating\":1}}}") && s[7].contains("Amount:60750L"), s[6] + s[7]);
        assertTrue(s[12].contains("main hand: 1 minecraft:netherite_ingot {\"createlavafedburners:thermal_coating\":2}"), s[12]);
        assertTrue(s[15].contains("piped in 500 mB"), s[15]);
        assertTrue(s[20].contains("id:\"createlavafedburners:superheated_lava_bucket\"") && s[21].contains("Amount:0L"), s[20] + s[21]);
    }

    @Test
    void coatedItemsResistFireAndLavaButOnlyLevelTwoSuperheatedHeat() {
        // Four stones are dropped: coating 1 and 5 into superheated lava, coating 1 and -1 into
        // ordinary lava. Five ticks later only three item entities are listed, among them the
        // level 5 stack at x 10 and one at x 20, and entity 2 reports fire immunity.
        String[] s = ConsoleHarness.run("setblock 10 64 0 createlavafedburners:superheated_lava", "setblock 20 64 0 lava",
                "hold stone", "data hand createlavafedburners:thermal_coating 1", "drop hand 10.5 64.2 0.5",
                "hold stone", "data hand createlavafedburners:thermal_coating 5", "drop hand 10.5 64.2 0.5",
                "hold stone", "data hand createlavafedburners:thermal_coating 1", "drop hand 20.5 64.2 0.5",
                "hold stone", "data hand createlavafedburners:thermal_coating -1", "drop hand 20.5 64.2 0.5",
                "tick 5", "entities", "entity 2").split("\n> ");
        assertTrue(s[15].contains("1: minecraft:item at 10.") && s[15].contains("coating\":5}"), s[15]);
        assertTrue(s[15].contains("2: minecraft:item at 20.") && !s[15].contains("3:"), s[15]);
        assertTrue(s[16].contains("fire immune"), s[16]);
    }

    @Test
    void mixtureExplodesWhenBurnedUnlessCoatedAgainstTheSourceOrInvulnerable() {
        // A coated mixture is not hurt by lava, and an invulnerable uncoated one is not hurt by
        // fire and does not explode. Superheated item heat makes the coated one explode at its
        // drop point with power 40.
        String[] s = ConsoleHarness.run("hold createlavafedburners:zinc_sulfur_mixture", "data hand createlavafedburners:thermal_coating 1",
                "drop hand 9 64 9", "hurt 1 lava 1", "drop createlavafedburners:zinc_sulfur_mixture 5 64 5", "data 2 Invulnerable 1",
                "hurt 2 in_fire 1", "hurt 1 createlavafedburners:superheated_item_heat 1").split("\n> ");
        assertTrue(s[3].contains("not hurt") && s[6].contains("not hurt") && !s[6].contains("explosion"), s[3] + s[6]);
        assertTrue(s[7].contains("explosion at 9 64 9 power 40"), s[7]);
    }
}
