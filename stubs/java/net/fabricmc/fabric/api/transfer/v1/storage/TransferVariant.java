// Stand-in for Fabric's transfer variant: an immutable resource (item or fluid with optional NBT).
package net.fabricmc.fabric.api.transfer.v1.storage;

import net.minecraft.class_2487;

public interface TransferVariant<O> {
    boolean isBlank();

    O getObject();

    class_2487 getNbt();

    default boolean hasNbt() { return getNbt() != null; }

    default boolean isOf(O object) { return getObject() == object; }
}
