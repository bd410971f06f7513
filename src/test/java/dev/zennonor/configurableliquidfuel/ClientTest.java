/*
 * Calls the console's render, model and login commands and checks the text they record. The checks
 * cover fluid and block registrations, the baked bucket layers, mixer head tints, the lava overlay
 * and fog, sole rendering and tank sounds.
 */
package dev.zennonor.configurableliquidfuel;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Job 11: the client entrypoint and the client mixins, as the stand-in renderer and sound system record them. */
class ClientTest {
    @Test
    void entrypointRegistersBakesTheBucketAndGreetsOnLogin() {
        String out = ConsoleHarness.run("render list", "render model createlavafedburners:superheated_lava_bucket", "login");

        // The fluid handler is listed under the flowing id, with a still and a flowing sprite and
        // a plain white tint.
        assertTrue(out.contains("fluid handler createlavafedburners:flowing_superheated_lava: still createlavafedburners:block/superheated_lava_still, "
                + "flow createlavafedburners:block/superheated_lava_flow, tint #ffffffff"), out);
        assertTrue(out.contains("fluid layer createlavafedburners:superheated_lava: solid"), out);
        assertTrue(out.contains("block layer createlavafedburners:refractory_glass: cutout"), out);
        assertTrue(out.contains("block layer createlavafedburners:diamond_mixer: cutout_mipped"), out);
        assertTrue(out.contains("item colour createlavafedburners:diamond_whisk: #ff60e8de"), out);
        assertTrue(out.contains("item colour createlavafedburners:netherite_mixer: #ff665b63"), out);
        assertTrue(out.contains("block entity renderer createlavafedburners:diamond_mixer: NetheriteMixerRenderer"), out);
        assertTrue(out.contains("entity renderer createlavafedburners:blind_slime: BlindSlimeRenderer"), out);
        // The fluid layer's z range, 0.46869 to 0.53131, lies 0.00006 outside the bucket sprite's
        // 0.46875 to 0.53125 on each side.
        assertTrue(out.contains("layer 0: 66 quads, sprite createlavafedburners:item/superheated_lava_bucket, z 0.46875 to 0.53125"), out);
        assertTrue(out.contains("layer 1: 32 quads, sprite createlavafedburners:block/superheated_lava_still, z 0.46869 to 0.53131"), out);
        // The gold-prefixed greeting must come before the English line, and only the English part
        // is checked for the open-url click action.
        int russian = out.indexOf("chat: [gold]\"[Create: Superheated Lava] \" + [gray]\"Здравствуйте!");
        int english = out.indexOf("chat: [gray]\"Hello! If you find any bugs");
        assertTrue(russian > 0 && english > russian, out);
        assertTrue(out.substring(english).contains("click open_url https://discord.gg/example"), out);
    }

    @Test
    void mixerHeadsAreTintedByTier() {
        String out = ConsoleHarness.run("setblock 0 64 0 createlavafedburners:diamond_mixer", "render blockentity 0 64 0",
                "setblock 0 64 0 createlavafedburners:netherite_mixer", "render blockentity 0 64 0");

        assertTrue(out.contains("solid: partial create:block/shaftless_cogwheel"), out);
        assertTrue(out.contains("solid: partial create:block/mechanical_mixer_pole"), out);
        // The diamond head's #60e8de matches the diamond whisk's item colour without its ff alpha.
        // The netherite colour #665b63 is searched for after it, in the second render.
        int diamond = out.indexOf("mechanical_mixer_head at 0.000 0.000 0.000, rotate 0.0 deg about up, translate 0.000 0.000 0.000, colour #60e8de");
        assertTrue(diamond > 0 && out.indexOf("colour #665b63", diamond) > 0, out);
    }

    @Test
    void superheatedLavaTurnsTheOverlayAndFogBlue() {
        // runs[n] is the n-th command's output. Before the teleport, the overlay uses the soul
        // fire sprite and the fog has its own clear colour. Five blocks away nothing is drawn, and
        // next to ordinary lava the usual fire sprite returns.
        String[] runs = ConsoleHarness.run("setblock 0 64 0 createlavafedburners:superheated_lava",
                "setblock 0 65 0 createlavafedburners:superheated_lava", "render overlay", "render fog 1",
                "tp 5 64 5", "render overlay", "setblock 5 64 5 minecraft:lava", "tick", "render overlay").split("\n> ");

        assertTrue(runs[2].contains("fire overlay: sprite minecraft:block/soul_fire_1"), runs[2]);
        assertTrue(runs[3].strip().endsWith("clear colour 0.015 0.180 0.264 0.000"), runs[3]);
        assertTrue(runs[5].contains("nothing drawn"), runs[5]);
        assertTrue(runs[8].contains("fire overlay: sprite minecraft:block/fire_1"), runs[8]);
    }

    @Test
    void solesOnTheIconAndLavaSoundsAtTheTank() {
        String out = ConsoleHarness.run("hold minecraft:iron_boots 1 off", "hold createlavafedburners:rubber_soles", "use",
                "render item off", "setblock 3 64 0 create:fluid_tank",
                "hold createlavafedburners:superheated_lava_bucket", "use 3 64 0", "hold minecraft:bucket", "use 3 64 0",
                "hold minecraft:lava_bucket", "use 3 64 0");

        assertTrue(out.contains("entity_cutout_no_cull(minecraft:textures/block/black_concrete.png): part sole: box"), out);
        // Each piece after a tank use holds that use's output. The superheated bucket empties with
        // the lava sound, and an empty bucket takes it back with the lava fill sound. A vanilla
        // lava bucket then plays the plain empty sound.
        String[] uses = out.split("> use 3 64 0");
        assertTrue(uses[1].contains("sound minecraft:item.bucket.empty_lava block"), out);
        assertTrue(uses[2].contains("main hand: 1 createlavafedburners:superheated_lava_bucket"), out);
        assertTrue(uses[2].contains("sound minecraft:item.bucket.fill_lava block"), out);
        assertTrue(uses[3].contains("sound minecraft:item.bucket.empty block"), out);
    }
}
