// Stand-in for Porting Lib's geometry loader: reads custom geometry from a model JSON that names the loader.
package io.github.fabricators_of_create.porting_lib.models.geometry;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;

public interface IGeometryLoader<T extends IUnbakedGeometry<T>> {
    T read(JsonObject jsonObject, JsonDeserializationContext deserializationContext);
}
