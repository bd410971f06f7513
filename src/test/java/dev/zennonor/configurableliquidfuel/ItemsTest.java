/*
 * Uses items by hand and through deployers, then checks the use results, item data, blocks and
 * drops. It covers repair kits, rubber soles, tunneling charges, rubber block falls, refractory
 * glass faces, tooltips and the creative tab order. Output is split per command echo, so s[n]
 * holds the n-th command's output.
 */
package dev.zennonor.configurableliquidfuel;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Job 10: workshop supplies, tunneling charges, rubber block, refractory glass, tooltips and creative tabs. */
class ItemsTest {
    @Test
    void repairKitByHandRestoresAQuarterUsesOneKitAndCoolsDown() {
        // Each kit use removes 390 damage, taking it from 1000 to 610 and, after the cooldown,
        // from 610 to 220. The second use in between passes.
        String[] s = ConsoleHarness.run("hold diamond_pickaxe 1 off", "data off Damage 1000",
                "hold createlavafedburners:diamond_repair_kit 2", "use", "use", "tick 10", "use").split("\n> ");
        assertTrue(s[3].contains("consume, main hand: 1") && s[3].contains("{Damage:610}\n  sound minecraft:block.anvil.use"), s[3]);
        assertTrue(s[4].contains("pass") && s[6].contains("consume, main hand: empty, off hand: 1 minecraft:diamond_pickaxe {Damage:220}"), s[4] + s[6]);
    }

    @Test
    void deployerAppliesSolesOnADepotOnce() {
        // The deployer fits soles on the boots on the depot below and keeps one of its two soles.
        String[] s = ConsoleHarness.run("setblock 0 66 0 create:deployer[facing=down]", "setblock 0 64 0 create:depot",
                "speed 0 66 0 64", "hold iron_boots", "use 0 64 0", "hold createlavafedburners:rubber_soles 2", "use 0 66 0",
                "tick 80", "info 0 64 0", "info 0 66 0").split("\n> ");
        assertTrue(s[8].contains("iron_boots\",tag:{\"createlavafedburners:rubber_soles\":1b}") && s[9].contains("HeldItem:{Count:1b"), s[8] + s[9]);
    }

    @Test
    void onlyMatchingSingleDamagedVanillaItemsAndSolelessBootsQualify() {
        // These pass: a kit on an undamaged pickaxe, a gold kit on an iron pickaxe, soles on a
        // helmet, soles on two stacked boots, and boots that already have soles. In creative the
        // soles are not used up.
        String[] s = ConsoleHarness.run("hold iron_pickaxe 1 off", "hold createlavafedburners:iron_repair_kit", "use",
                "data off Damage 10", "hold createlavafedburners:gold_repair_kit", "use",
                "hold iron_helmet 1 off", "hold createlavafedburners:rubber_soles", "use",
                "hold iron_boots 2 off", "use", "gamemode creative", "hold diamond_boots 1 off", "use", "tick 10", "use").split("\n> ");
        for (int i : new int[] {2, 5, 8, 10, 15}) assertTrue(s[i].contains("result pass"), s[i]);
        assertTrue(s[13].contains("consume, main hand: 1 createlavafedburners:rubber_soles, off hand: 1 minecraft:diamond_boots {"), s[13]);
    }

    @Test
    void chargeDigsAThreeByThreeByTwoTunnelDropsTheBlocksAndCoolsDown() {
        // The first charge clears 0 64 0 and 0 63 0 with the dirt beside them and drops those
        // blocks. A second use is refused until 30 ticks have passed, then digs at 0 62 0.
        String[] s = ConsoleHarness.run("setblock 0 64 0 stone", "setblock 1 64 1 dirt", "setblock 0 63 0 cobblestone",
                "setblock 0 62 0 stone", "setblock -1 64 0 obsidian", "setblock -1 63 0 stone", "setblock 1 64 2 stone",
                "hold createlavafedburners:tunneling_charge 3", "use 0 64 0 up", "use 0 62 0 up", "tick 30", "use 0 62 0 up",
                "info 0 63 0", "info -1 63 0", "info 1 64 2", "entities").split("\n> ");
        assertTrue(s[8].contains("consume, main hand: 2") && s[9].contains("pass, main hand: 2") && s[11].contains("consume, main hand: 1"));
        // Obsidian ends its column; a block outside the square stays.
        assertTrue(s[12].contains("air") && s[13].contains("stone") && s[14].contains("stone"), s[12] + s[13] + s[14]);
        assertTrue(s[15].contains("stack 1 minecraft:dirt") && s[15].contains("stack 1 minecraft:cobblestone"), s[15]);
    }

    @Test
    void refusedBlocksPassNothingBrokenFailsAdvancedDigsFiveByFiveByThreeAndDeployersPocket() {
        // Inside spawn protection the advanced charge fails, and on obsidian it passes. Used on
        // the east face of 0 64 0, it clears x 0 to -2 within 2 of the centre, so -2 64 2 goes
        // while -3 64 0 stays. A deployer's broken block ends up in its overflow.
        String[] s = ConsoleHarness.run("setblock 0 64 0 stone", "setblock 5 64 0 obsidian", "spawnprotection 100",
                "hold createlavafedburners:advanced_tunneling_charge", "use 0 64 0 east", "use 5 64 0 east", "spawnprotection 0",
                "setblock -2 64 2 stone", "setblock -3 64 0 stone", "gamemode creative", "use 0 64 0 east", "info -2 64 2", "info -3 64 0",
                "setblock 0 70 0 create:deployer[facing=down]", "speed 0 70 0 64", "setblock 0 68 0 stone",
                "hold createlavafedburners:tunneling_charge", "use 0 70 0", "tick 40", "info 0 70 0").split("\n> ");
        assertTrue(s[4].contains("fail, main hand: 1") && s[5].contains("pass") && s[10].contains("consume, main hand: 1"), s[4] + s[5] + s[10]);
        assertTrue(s[11].contains("air") && s[12].contains("stone"), s[11] + s[12]);
        assertTrue(s[19].contains("Overflow:{0:{Count:1b,id:\"minecraft:stone\"}}"), s[19]);
    }

    @Test
    void rubberBlockTakesATenthOfTheFallAndRefractoryGlassHidesFacesTowardItself() {
        String[] s = ConsoleHarness.run("tp 0 65 5", "setblock 0 64 0 createlavafedburners:rubber_block", "setblock 3 64 0 stone",
                "summon slime 0.5 85 0.5", "summon slime 3.5 85 0.5", "tick 60", "entities",
                "setblock 0 70 0 createlavafedburners:refractory_glass", "setblock 1 70 0 createlavafedburners:refractory_glass",
                "setblock 0 71 0 glass", "info 0 70 0").split("\n> ");
        // A 20-block fall: 17 damage on stone, ceil(1.7) on rubber.
        assertTrue(s[6].contains("1: minecraft:slime at 0.5 65 0.5 health 18/20") && s[6].contains("health 3/20"), s[6]);
        // Refractory glass hides its east face, which touches the refractory glass at x 1.
        assertTrue(s[10].contains("hidden faces east"), s[10]);
    }

    @Test
    void tooltipsShowTheModsLines() {
        String out = ConsoleHarness.run("hold createlavafedburners:superheated_lava_bucket", "tooltip",
                "hold createlavafedburners:netherite_repair_kit", "tooltip", "hold createlavafedburners:advanced_tunneling_charge", "tooltip",
                "hold createlavafedburners:overheat_sensor", "tooltip",
                "hold iron_boots", "data hand createlavafedburners:rubber_soles 1", "data hand createlavafedburners:thermal_coating 2", "tooltip");
        // The soled, coated boots show their two lines one right after the other.
        for (String line : new String[] {"Melts ordinary blocks", "Repairs matching tools",
                "dig a 5x5x3 tunnel", "Signal 7 when hot", "Rubber soles fitted\n  Coated: survives superheated lava"}) {
            assertTrue(out.contains(line), line + " in " + out);
        }
    }

    @Test
    void theModsTabListsItsItemsInOrderAndToolsHaveTheBucketAfterLava() {
        String out = ConsoleHarness.run("tab createlavafedburners:main", "tab tools_and_utilities");
        // The mod tab starts with the bucket and three materials and ends with the rubber block.
        // The tools tab ends with the bucket right after the vanilla lava bucket.
        assertTrue(out.contains(": createlavafedburners:superheated_lava_bucket, createlavafedburners:stone_piece, "
                + "createlavafedburners:sulfur_piece, createlavafedburners:sulfur,") && out.contains("tunneling_charge, createlavafedburners:rubber_block\n")
                && out.contains("minecraft:lava_bucket, createlavafedburners:superheated_lava_bucket\n"), out);
    }
}
