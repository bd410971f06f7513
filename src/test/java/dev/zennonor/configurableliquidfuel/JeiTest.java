/*
 * Runs one console session that lists the JEI categories, draws one recipe, lays out two recipes
 * and asks about one item, then checks that output as text. The output is cut at the offset where
 * each category header starts, so each check on recipes and catalysts looks only inside its own
 * category's block.
 */
package dev.zennonor.configurableliquidfuel;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Job 12: the diamond and netherite mixing categories in JEI, their drawing and layout, the hidden sensor. */
class JeiTest {
    @Test
    void tieredCategoriesFollowMixingWithTheirRecipesMixersAndHeat() {
        String out = ConsoleHarness.run("login", "jei",
                "jei draw createlavafedburners:mixing/netherite_multiplication",
                "jei layout createlavafedburners:mixing/netherite_multiplication",
                "jei layout createlavafedburners:mixing/enrich_iron",
                "jei items createlavafedburners:overheat_sensor");

        int mixing = out.indexOf("category create:mixing ");
        int diamond = out.indexOf("category createlavafedburners:diamond_mixing ");
        int netherite = out.indexOf("category createlavafedburners:netherite_mixing ");
        // The search starts past the netherite header, so next is the header after it; if
        // netherite were the last category this would be -1 and the ordering check below would
        // fail.
        int next = out.indexOf("category ", netherite + 1);
        assertTrue(mixing >= 0 && mixing < diamond && diamond < netherite && netherite < next, out);
        assertFalse(out.substring(mixing, diamond).contains("recipe createlavafedburners:mixing/"), out);
        String diamondPart = out.substring(diamond, netherite);
        // The netherite mixer is listed for the diamond category too, while the netherite category
        // below lists only its own mixer and the basin.
        assertTrue(diamondPart.contains("catalysts: createlavafedburners:diamond_mixer, createlavafedburners:netherite_mixer, create:basin"), out);
        assertTrue(diamondPart.contains("recipe createlavafedburners:mixing/superheated_lava"), out);
        assertFalse(diamondPart.contains("recipe createlavafedburners:mixing/netherite_multiplication"), out);
        String netheritePart = out.substring(netherite, next);
        assertTrue(netheritePart.contains("catalysts: createlavafedburners:netherite_mixer, create:basin"), out);
        assertTrue(netheritePart.contains("recipe createlavafedburners:mixing/netherite_multiplication"), out);
        assertFalse(netheritePart.contains("recipe createlavafedburners:mixing/superheated_lava"), out);

        assertTrue(out.contains("drew block createlavafedburners:netherite_mixer"), out);
        assertFalse(out.contains("drew block create:mechanical_mixer"), out);
        // In the layout the bucket takes a visible catalyst slot at 153,81, while the mixer is
        // carried in an invisible catalyst slot; enrich_iron gets the diamond mixer the same way.
        assertTrue(out.contains("slot CATALYST (153,81): createlavafedburners:superheated_lava_bucket"), out);
        assertTrue(out.contains("slot CATALYST invisible: createlavafedburners:netherite_mixer"), out);
        ConsoleHarness.has(ConsoleHarness.after(out, "jei layout createlavafedburners:mixing/enrich_iron", 0),
                "slot CATALYST invisible: createlavafedburners:diamond_mixer");
        assertTrue(out.contains("createlavafedburners:overheat_sensor is not listed"), out);
    }
}
