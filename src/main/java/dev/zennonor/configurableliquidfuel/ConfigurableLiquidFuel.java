package dev.zennonor.configurableliquidfuel;

import dev.zennonor.configurableliquidfuel.config.LiquidFuelConfig;
import dev.zennonor.configurableliquidfuel.event.ModEvents;
import dev.zennonor.configurableliquidfuel.event.PetEvents;
import dev.zennonor.configurableliquidfuel.registry.ModCreativeTab;
import dev.zennonor.configurableliquidfuel.registry.ModEntities;
import dev.zennonor.configurableliquidfuel.registry.ModFluids;
import dev.zennonor.configurableliquidfuel.registry.ModMachines;
import dev.zennonor.configurableliquidfuel.registry.ModSulfur;
import dev.zennonor.configurableliquidfuel.registry.ModSulfurIndustry;
import dev.zennonor.configurableliquidfuel.registry.ModThermalMachines;
import dev.zennonor.configurableliquidfuel.registry.ModThermalMaterials;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ConfigurableLiquidFuel implements ModInitializer {
    /**
     * PetClientEvents subscribes with this same id, so both must change together.
     */
    public static final String MOD_ID = "createlavafedburners";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static class_2960 id(String path) {
        return new class_2960(MOD_ID, path);
    }

    /**
     * Registers fluids, the pet entity and every block and item, then the tab and the listeners.
     * The order matters: the tab lists every item, and the listeners need the bucket and the
     * entity type already registered.
     */
    @Override
    public void onInitialize() {
        LiquidFuelConfig.load();
        ModFluids.register();
        ModEntities.register();
        ModSulfur.register();
        ModSulfurIndustry.register();
        ModThermalMaterials.register();
        ModThermalMachines.register();
        ModMachines.register();
        ModCreativeTab.register();
        PetEvents.registerEntityAttributes();
        ModEvents.registerCapabilities();
        ModEvents.addCreativeTabContents();
    }
}
