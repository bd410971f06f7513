/*
 * Registers two tiers of mixer, diamond and netherite, each with its block, block item and block
 * entity type, plus two whisk items, and reports which mixer tier a recipe needs. register() fills
 * the static fields that the getters return, so every getter yields null until it has run. The
 * tier checks compare a recipe id in the "createlavafedburners" namespace against two fixed lists:
 * four "mixing/" paths need tier 2, eleven need tier 1, and anything else is 0. The same lists
 * appear in requiresNetheriteMixer, requiresDiamondMixer and the id-based requiredTier, so a
 * change to one must be made in all three.
 */
package dev.zennonor.configurableliquidfuel.registry;

import com.simibubi.create.content.kinetics.mixer.MechanicalMixerBlockEntity;

import dev.zennonor.configurableliquidfuel.block.DiamondMixerBlock;
import dev.zennonor.configurableliquidfuel.block.DiamondMixerBlockEntity;
import dev.zennonor.configurableliquidfuel.block.NetheriteMixerBlock;
import dev.zennonor.configurableliquidfuel.block.NetheriteMixerBlockEntity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1860;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public final class ModMachines {
    /**
     * Despite its name, this holds the netherite mixer block; the field type likewise holds the
     * netherite block entity type.
     */
    private static class_2248 mixer;
    private static class_2248 diamondMixer;
    private static class_2591<MechanicalMixerBlockEntity> diamondType;
    private static class_1792 diamondWhisk;
    private static class_1792 netheriteWhisk;
    private static class_2591<MechanicalMixerBlockEntity> type;

    private ModMachines() {}

    /**
     * Builds an id in the "createlavafedburners" namespace; requiresNetheriteMixer compares recipe
     * ids against ids made here.
     */
    private static class_2960 id(String path) {
        return new class_2960("createlavafedburners", path);
    }

    public static void register() {
        // The block is registered and stored first because the block item and block entity type
        // below both take the stored field.
        diamondMixer = class_2378.method_10230(class_7923.field_41175, id("diamond_mixer"),
                new DiamondMixerBlock(class_4970.class_2251.method_9637()
                        .method_9632(5f).method_29292().method_22488()));
        class_2378.method_10230(class_7923.field_41178, id("diamond_mixer"),
                new class_1747(diamondMixer, new class_1792.class_1793()));
        // The raw cast lets the registered type be stored in a field typed for
        // MechanicalMixerBlockEntity, which diamondMixerType() then exposes.
        diamondType = (class_2591) class_2378.method_10230(class_7923.field_41181, id("diamond_mixer"),
                FabricBlockEntityTypeBuilder
                        .create(DiamondMixerBlockEntity::new, diamondMixer)
                        .build());

        // The netherite tier follows the same order: the block is stored in mixer before its item
        // and block entity type use it. The netherite whisk and the netherite mixer item add
        // method_24359 to their settings, and the diamond ones do not.
        mixer = class_2378.method_10230(class_7923.field_41175, id("netherite_mixer"),
                new NetheriteMixerBlock(class_4970.class_2251.method_9637()
                        .method_9632(6f).method_29292().method_22488()));
        diamondWhisk = class_2378.method_10230(class_7923.field_41178, id("diamond_whisk"),
                new class_1792(new class_1792.class_1793()));
        netheriteWhisk = class_2378.method_10230(class_7923.field_41178, id("netherite_whisk"),
                new class_1792(new class_1792.class_1793().method_24359()));
        class_2378.method_10230(class_7923.field_41178, id("netherite_mixer"),
                new class_1747(mixer, new class_1792.class_1793().method_24359()));
        type = (class_2591) class_2378.method_10230(class_7923.field_41181, id("netherite_mixer"),
                FabricBlockEntityTypeBuilder
                        .create(NetheriteMixerBlockEntity::new, mixer)
                        .build());
    }

    public static class_2248 mixer() {
        return mixer;
    }

    public static class_1792 diamondWhisk() {
        return diamondWhisk;
    }

    public static class_1792 netheriteWhisk() {
        return netheriteWhisk;
    }

    public static class_2591<MechanicalMixerBlockEntity> mixerType() {
        return type;
    }

    /**
     * Returns true only when the recipe id equals "mixing/" plus one of the four listed paths.
     * level is never read here, so a null level still matches, and a null recipe gives false.
     */
    public static boolean requiresNetheriteMixer(class_1937 level, class_1860<?> recipe) {
        if (recipe == null) return false;
        for (String path : new String[] {
                "netherite_ingot_superheated",
                "netherite_multiplication",
                "diamond_multiplication",
                "netherite_scrap_from_ingot"
        }) {
            if (recipe.method_8114().equals(id("mixing/" + path))) return true;
        }
        return false;
    }

    public static class_2248 diamondMixer() {
        return diamondMixer;
    }

    public static class_2591<MechanicalMixerBlockEntity> diamondMixerType() {
        return diamondType;
    }

    /**
     * A null level or a null recipe gives false. Otherwise it returns true only for the eleven
     * listed paths, with ids built the same way id("mixing/" + path) would build them.
     */
    public static boolean requiresDiamondMixer(class_1937 level, class_1860<?> recipe) {
        if (level == null || recipe == null) return false;
        for (String path : new String[] {
                "sulfur_from_cobblestone",
                "zinc_sulfur_mixture",
                "sulfur_reagent",
                "rubber",
                "enrich_iron",
                "enrich_copper",
                "enrich_zinc",
                "superheated_lava",
                "blind_slime",
                "crying_obsidian_superheated",
                "magma_block_superheated"
        }) {
            if (recipe.method_8114().equals(new class_2960("createlavafedburners",
                    "mixing/" + path))) return true;
        }
        return false;
    }

    /**
     * The netherite check runs first, so the higher tier wins: "mixing/diamond_multiplication"
     * gives 2, "mixing/rubber" gives 1, and any other recipe gives 0. With a null level, a
     * netherite-list recipe still gives 2, but "mixing/rubber" gives 0, because
     * requiresDiamondMixer rejects a null level.
     */
    public static int requiredTier(class_1937 level, class_1860<?> recipe) {
        return requiresNetheriteMixer(level, recipe) ? 2
                : requiresDiamondMixer(level, recipe) ? 1 : 0;
    }

    /**
     * Id-only form that needs no recipe or level. A foreign namespace returns 0 at once, so
     * "minecraft:mixing/rubber" gives 0 while "createlavafedburners:mixing/rubber" gives 1. The
     * cases must list the same paths as the two boolean checks above.
     */
    public static int requiredTier(class_2960 id) {
        if (!"createlavafedburners".equals(id.method_12836())) return 0;
        return switch (id.method_12832()) {
            case "mixing/sulfur_from_cobblestone",
                    "mixing/zinc_sulfur_mixture",
                    "mixing/sulfur_reagent",
                    "mixing/rubber",
                    "mixing/enrich_iron",
                    "mixing/enrich_copper",
                    "mixing/enrich_zinc",
                    "mixing/superheated_lava",
                    "mixing/blind_slime",
                    "mixing/crying_obsidian_superheated",
                    "mixing/magma_block_superheated" -> 1;
            case "mixing/netherite_ingot_superheated",
                    "mixing/netherite_multiplication",
                    "mixing/diamond_multiplication",
                    "mixing/netherite_scrap_from_ingot" -> 2;
            default -> 0;
        };
    }
}
