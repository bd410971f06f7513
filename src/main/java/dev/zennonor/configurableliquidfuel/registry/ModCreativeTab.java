/*
 * Builds one creative inventory tab with the Fabric item group builder and registers it under the
 * id "main". The builder sets a translated title, an icon made from the superheated lava bucket,
 * and an entries callback that lists this mod's items in a fixed order. The icon and the entries
 * are both lambdas. So the static getters of ModFluids, ModSulfur, ModMachines,
 * ModThermalMachines, ModThermalMaterials and ModSulfurIndustry are read only when those lambdas
 * run, not when register() is called.
 */
package dev.zennonor.configurableliquidfuel.registry;

import dev.zennonor.configurableliquidfuel.ConfigurableLiquidFuel;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

public final class ModCreativeTab {
    private ModCreativeTab() {}

    /**
     * Builds a new group on each call; only register() calls it, so one group is made per
     * register() call.
     */
    private static class_1761 create() {
        return FabricItemGroup.builder()
                .method_47321(class_2561.method_43471("itemGroup.createlavafedburners"))
                .method_47320(() -> new class_1799(ModFluids.SUPERHEATED_LAVA_BUCKET))
                .method_47317((parameters, output) -> {
                    // The tab shows entries in the order of these calls. By the time the tab is
                    // filled, the register() methods of ModSulfurIndustry, ModMachines,
                    // ModThermalMachines and ModThermalMaterials must have run, because until then
                    // their getters still return null.
                    output.method_45421(ModFluids.SUPERHEATED_LAVA_BUCKET);
                    output.method_45421(ModSulfur.stonePiece());
                    output.method_45421(ModSulfur.sulfurPiece());
                    output.method_45421(ModSulfur.sulfur());
                    output.method_45421(ModSulfur.sulfurPowder());
                    output.method_45421(ModSulfur.zincSulfurMixture());
                    output.method_45421(ModMachines.diamondWhisk());
                    output.method_45421(ModMachines.netheriteWhisk());
                    output.method_45421(ModMachines.diamondMixer());
                    output.method_45421(ModMachines.mixer());
                    output.method_45421(ModThermalMachines.exchanger());
                    output.method_45421(ModThermalMaterials.heatedSheet());
                    output.method_45421(ModThermalMaterials.temperedSheet());
                    output.method_45421(ModThermalMaterials.refractoryBricks());
                    output.method_45421(ModThermalMaterials.refractoryCladding());
                    output.method_45421(ModThermalMaterials.refractoryGlass());
                    output.method_45421(ModSulfurIndustry.sulfurReagent());
                    output.method_45421(ModSulfurIndustry.rubber());
                    output.method_45421(ModSulfurIndustry.rubberSoles());
                    output.method_45421(ModSulfurIndustry.ironRepairKit());
                    output.method_45421(ModSulfurIndustry.goldRepairKit());
                    output.method_45421(ModSulfurIndustry.diamondRepairKit());
                    output.method_45421(ModSulfurIndustry.netheriteRepairKit());
                    output.method_45421(ModSulfurIndustry.tunnelingCharge());
                    output.method_45421(ModSulfurIndustry.advancedTunnelingCharge());
                    output.method_45421(ModSulfurIndustry.rubberBlock());
                })
                .method_47324();
    }

    public static void register() {
        // The tab's id comes from ConfigurableLiquidFuel.id, while the title key above names
        // "createlavafedburners" directly, so the two are set in separate places.
        class_2378.method_10230(class_7923.field_44687, ConfigurableLiquidFuel.id("main"), create());
    }
}
