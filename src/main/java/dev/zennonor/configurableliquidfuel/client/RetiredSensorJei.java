/*
 * Removes the retired sensor item from JEI's ingredient list at runtime. It reaches JEI only
 * through reflection, so nothing here links against JEI classes.
 */
package dev.zennonor.configurableliquidfuel.client;

import com.mojang.logging.LogUtils;

import dev.zennonor.configurableliquidfuel.registry.ModThermalMachines;

import java.util.Collection;
import java.util.List;

import net.minecraft.class_1799;

/** JEI integration is optional, so its API is reached through reflection. */
public final class RetiredSensorJei {
    /**
     * runtime is expected to be a JEI IJeiRuntime; it is typed Object so callers need no JEI
     * types.
     */
    public static void hide(Object runtime) {
        try {
            Class<?> runtimeType = Class.forName("mezz.jei.api.runtime.IJeiRuntime");
            Class<?> managerType = Class.forName("mezz.jei.api.runtime.IIngredientManager");
            Class<?> typeType = Class.forName("mezz.jei.api.ingredients.IIngredientType");
            Object manager = runtimeType.getMethod("getIngredientManager").invoke(runtime);
            // ITEM_STACK is a static field, hence the null receiver.
            Object itemType = Class.forName("mezz.jei.api.constants.VanillaTypes")
                    .getField("ITEM_STACK").get(null);
            managerType.getMethod("removeIngredientsAtRuntime", typeType, Collection.class)
                    .invoke(manager, itemType, List.of(new class_1799(ModThermalMachines.sensor())));
        } catch (ReflectiveOperationException error) {
            LogUtils.getLogger().warn("Cannot hide the retired Overheat Sensor in JEI", error);
        }
    }

    private RetiredSensorJei() {
    }

}
