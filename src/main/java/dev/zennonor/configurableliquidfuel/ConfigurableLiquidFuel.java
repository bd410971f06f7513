package dev.zennonor.configurableliquidfuel;

import dev.zennonor.configurableliquidfuel.event.ModEvents;
import dev.zennonor.configurableliquidfuel.event.PetEvents;
import dev.zennonor.configurableliquidfuel.registry.ModEntities;
import dev.zennonor.configurableliquidfuel.registry.ModFluids;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(ConfigurableLiquidFuel.MOD_ID)
public final class ConfigurableLiquidFuel {
    /**
     * PetClientEvents subscribes with this same id, so both must change together.
     */
    public static final String MOD_ID = "createlavafedburners";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Registers fluids and the pet entity, then hooks mod-bus listeners. This runs at
     * construction, before the registry and setup events these listeners handle are fired.
     */
    public ConfigurableLiquidFuel(IEventBus modBus, ModContainer modContainer) {
        ModFluids.register(modBus);
        ModEntities.register(modBus);
        modBus.addListener(PetEvents::registerEntityAttributes);
        modBus.addListener(ModEvents::registerCapabilities);
        modBus.addListener(ModEvents::addCreativeTabContents);
    }
}
