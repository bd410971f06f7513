// Stand-in for Porting Lib's geometry loader registration event: listeners put loaders by id.
package io.github.fabricators_of_create.porting_lib.models.geometry;

import java.util.Map;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_2960;

public interface RegisterGeometryLoadersCallback {
    Event<RegisterGeometryLoadersCallback> EVENT = EventFactory.createArrayBacked(RegisterGeometryLoadersCallback.class,
            callbacks -> loaders -> {
                for (RegisterGeometryLoadersCallback callback : callbacks) callback.onRegisterGeometryLoaders(loaders);
            });

    void onRegisterGeometryLoaders(Map<class_2960, IGeometryLoader<?>> loaders);
}
