/*
 * Runs basin recipes through the mixer test helpers and reads the console text they return. Each
 * case compares a dry basin with the same run after water is piped into it at 0 64 0.
 */
package dev.zennonor.configurableliquidfuel;

import static dev.zennonor.configurableliquidfuel.MixerTest.DIAMOND;
import static dev.zennonor.configurableliquidfuel.MixerTest.INFO;
import static dev.zennonor.configurableliquidfuel.MixerTest.item;
import static dev.zennonor.configurableliquidfuel.MixerTest.run;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Job 8: what basin recipes leave behind: mixture byproduct and blast, sulfur pressing TNT, the pet slime. */
class BasinRulesTest {
    static final String ZINC = item("create:zinc_ingot") + item("createlavafedburners:sulfur_piece");
    static final String MIXTURE = "id:\"createlavafedburners:zinc_sulfur_mixture\"";

    @Test
    void zincAndSulfurSometimesLeaveAMixtureOrABlast() {
        // Run 12 leaves two mixtures in the basin after 40 ticks.
        assertTrue(run(12, DIAMOND, ZINC, "tick 40", INFO).contains("Count:2b," + MIXTURE));
        // The output already holds 512 stone and 63 mixture, so the two new mixtures overflow.
        // Slot 8 fills to 64, and the one left over pops out as an item entity above the basin.
        String full = run(12, DIAMOND, ZINC + "output 0 64 0 minecraft:stone 512\noutput 0 64 0 createlavafedburners:zinc_sulfur_mixture 63\n",
                "tick 40", "entities", INFO);
        assertTrue(full.contains("item at 0.569 65.287 0.386 stack 1 createlavafedburners:zinc_sulfur_mixture") && full.contains("8:{Count:64b," + MIXTURE), full);

        String dry = run(4480, DIAMOND, ZINC, "tick 40", INFO, "tick 1");
        // In run 4480 the power 40 explosion is printed only after the extra tick, and one mixture
        // remains. The same run with 100 mB of water gives two mixtures and no blast.
        int blast = dry.indexOf("explosion at 0.5 64.5 0.5 power 40");
        assertTrue(blast > dry.indexOf("> tick 1") && dry.indexOf("Count:1b," + MIXTURE) > 0, dry);
        String wet = run(4480, DIAMOND, ZINC + "pipe 0 64 0 minecraft:water 100\n", "tick 40", INFO, "tick 1");
        assertTrue(wet.contains("Count:2b," + MIXTURE) && !wet.contains("explosion"), wet);
    }

    @Test
    void pressingSulfurInADryBasinCanPrimeTnt() {
        String sulfur = item("createlavafedburners:sulfur_piece 4");
        // Four sulfur pieces pressed dry in run 110 leave the output empty and prime a TNT with a
        // one-tick fuse, whose power 4 explosion follows on the next tick. With water, the press
        // yields one sulfur and no TNT.
        String dry = run(110, "create:mechanical_press", sulfur, "tick 21", "entities", INFO, "tick 1");
        assertTrue(dry.contains("minecraft:tnt at 0.5 64.5 0.5 fuse 1") && dry.contains("OutputItems:{}"), dry);
        assertTrue(dry.indexOf("power 4:") > dry.indexOf("> tick 1"), dry);
        String wet = run(110, "create:mechanical_press", sulfur + "pipe 0 64 0 minecraft:water 100\n", "tick 21", "entities", INFO);
        assertTrue(wet.contains("OutputItems:{0:{Count:1b,id:\"createlavafedburners:sulfur\"}}") && !wet.contains("tnt"), wet);
    }

    @Test
    void petRecipeSpawnsAnOwnedBlindSlimeAndTakesItsSlimeBall() {
        String pet = item("minecraft:slime_block") + "pipe 0 64 0 minecraft:water 250\n";
        String out = run(0, DIAMOND, pet, "tick 40", "entities", INFO);
        assertTrue(out.contains("particle minecraft:heart at 1.2 64.7 0.5 count 8"), out);
        assertTrue(out.contains("blind_slime at 1.2 64.2 0.5 health 12/12") && out.contains("\"needooh\" owner Player"), out);
        assertTrue(out.contains("OutputItems:{}"), out);
        // With the player moved ten blocks away, the pet's name line ends right after the name,
        // with no owner shown.
        String alone = run(0, DIAMOND, pet + "tp 10 64 0\n", "tick 40", "entities");
        assertTrue(alone.contains("named \"needooh\"\n"), alone);
    }
}
