/*
 * Opens the Ponder entry for the superheated lava bucket and then plays every registered
 * storyboard in one session, checking the tag, a scene title, a text line and a stalled belt item
 * in the output, and that no error shows.
 */
package dev.zennonor.configurableliquidfuel;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Job 13: the Ponder tag and every registered storyboard play in the stand-in scene. */
class PonderTest {
    @Test
    void theTagAndEveryStoryboardPlay() {
        String out = ConsoleHarness.run("ponder createlavafedburners:superheated_lava_bucket", "ponder all");

        assertTrue(out.contains("tag createlavafedburners:production \"Superheated Lava and Sulfur\""), out);
        assertTrue(out.contains("createlavafedburners:zinc_sulfur_mixture, minecraft:netherrack"), out);
        assertTrue(out.contains("scene createlavafedburners:lava_production \"Making Superheated Lava\""), out);
        assertTrue(out.contains("] 1000 mB of lava becomes 1000 mB of Superheated Lava."), out);
        assertTrue(out.contains("belt item 1x createlavafedburners:tempered_sheet at 5.50, 1.50, 3.50 (stalled)"), out);
        // Adding or removing a storyboard changes this count.
        assertTrue(out.contains("36 storyboards played"), out);
        assertFalse(out.contains("error"), out);
        assertFalse(out.contains("found no block entity"), out);
        assertFalse(out.contains("not marked finished"), out);
    }
}
