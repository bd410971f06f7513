/*
 * Drives a blind slime through console commands and checks the entity lines the console prints:
 * its stats, taming by slime ball, follow distances, floating in water and despawn rules. The run
 * helper lays a stone strip and summons the slime before any test command, so the slime is entity
 * 0 at the start of each test. After a save and load the tests read it as entity 1.
 */
package dev.zennonor.configurableliquidfuel;

import static dev.zennonor.configurableliquidfuel.ConsoleHarness.after;
import static dev.zennonor.configurableliquidfuel.ConsoleHarness.has;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class BlindSlimeTest {
    private static final String SUMMON = "summon createlavafedburners:blind_slime 2.5 64 0.5";

    /** A stone floor along x -2..26 (z 0, y 63), the slime at 2.5 64 0.5, then the commands. */
    private static String run(String... commands) {
        List<String> all = new ArrayList<>();
        // The strip reaches past every x the player is moved to, up to 25.5, so the slime stays on
        // solid ground.
        for (int x = -2; x <= 26; x++) all.add("setblock " + x + " 63 0 minecraft:stone");
        all.add(SUMMON);
        all.addAll(List.of(commands));
        return ConsoleHarness.run(3L, null, all.toArray(String[]::new));
    }

    @Test
    void summonedSlimeIsFedTamedAndSaved() {
        // Feeding heals the 7/12 slime by 4 to 11/12, spends one of two slime balls and sets the
        // owner. The reloaded slime keeps its health and owner, and Size 1 doubles its 0.52 box to
        // 1.04.
        String out = run("entity 0", "hurt 0 generic 5", "hold minecraft:slime_ball 2", "interact 0", "save", "load", "entity 1",
                "data 1 Size 1", "entity 1");
        has(after(out, "entity 0", 0), "health 12/12", "size 0.52 x 0.52, fire immune", "speed 0.3, experience 0, persistent");
        assertFalse(after(out, "entity 0", 0).contains("Owner:"), out);
        has(after(out, "hurt 0 generic 5", 0), "health 7/12");
        has(after(out, "interact 0", 0), "result consume, main hand: 1 minecraft:slime_ball", "health 11/12 owner Player",
                "sound minecraft:entity.slime.squish_small", "particle minecraft:heart");
        has(after(out, "entity 1", 0), "blind_slime", "health 11/12 owner Player", "persistent");
        has(after(out, "entity 1", 1), "size 1.04 x 1.04");
    }

    @Test
    void followsBeyondSixStopsWithinThreeTeleportsBeyondSixteenAndFloats() {
        // The slime at x 2.5 ignores an owner 5 blocks away. With the owner 8 blocks away it walks
        // 0.345 in the first tick, to 2.845, and after 30 ticks it stops within 3 of x 10.5 with
        // its follow goal gone. When the owner is about 17 blocks off, it is put on the owner's
        // spot in one tick.
        String out = run("hold minecraft:slime_ball", "interact 0", "tp 7.5 64 0.5", "tick 20", "entities", "tp 10.5 64 0.5",
                "tick 1", "entities", "tick 30", "entity 0", "tp 25.5 64 0.5", "tick 1", "entities");
        has(after(out, "entities", 0), "blind_slime at 2.5 64 0.5");
        has(after(out, "entities", 1), "blind_slime at 2.845 64 0.5");
        has(after(out, "entity 0", 0), "blind_slime at 8.");
        assertFalse(after(out, "entity 0", 0).contains("FollowOwnerGoal"), out);
        has(after(out, "entities", 2), "blind_slime at 25.5 64 0.5");

        // A slime sits in a three-deep water column with the player two blocks east. After 100
        // ticks it faces east (yaw -90) and has risen above y 63.5, read from the fourth word of
        // the first output line.
        out = ConsoleHarness.run(3L, null, "setblock 2 60 0 minecraft:stone", "setblock 2 61 0 minecraft:water",
                "setblock 2 62 0 minecraft:water", "setblock 2 63 0 minecraft:water", "summon createlavafedburners:blind_slime 2.5 61 0.5",
                "tp 4.5 61 0.5", "tick 100", "entity 0");
        has(after(out, "entity 0", 0), "head yaw -90");
        assertTrue(Double.parseDouble(after(out, "entity 0", 0).split("\n")[1].split(" ")[3]) > 63.5, out);
    }

    @Test
    void firstFeederOwnsItAnotherPlayerAndOtherItemsPass() {
        // The first feeder becomes the owner. A stick passes, and a later player's slime balls
        // pass unspent while the owner stays the same.
        String out = run("player Alex", "hold minecraft:slime_ball 2", "interact 0", "hold minecraft:stick", "interact 0",
                "player Player", "hold minecraft:slime_ball 2", "interact 0");
        has(after(out, "interact 0", 0), "result consume, main hand: 1 minecraft:slime_ball", "owner Alex");
        has(after(out, "interact 0", 1), "result pass, main hand: 1 minecraft:stick");
        has(after(out, "interact 0", 2), "result pass, main hand: 2 minecraft:slime_ball", "owner Alex");
    }

    @Test
    void neverDespawnsNotInPeacefulNorFarAwayNorAfterLoading() {
        // A vanilla slime beside it is gone after one tick on peaceful while the blind slime
        // stays. The blind slime is still at its spawn point after save, load and the player
        // moving 300 blocks away.
        String out = run("summon minecraft:slime 4.5 64 0.5", "difficulty peaceful", "tick 1", "entities", "difficulty normal",
                "save", "load", "tp 300 64 0", "tick 1", "entities");
        has(after(out, "entities", 0), "0: createlavafedburners:blind_slime");
        assertFalse(after(out, "entities", 0).contains("minecraft:slime"), out);
        has(after(out, "entities", 1), "createlavafedburners:blind_slime at 2.5 64 0.5");
    }
}
