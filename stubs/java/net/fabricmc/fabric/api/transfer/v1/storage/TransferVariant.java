// Stand-in for Fabric's transfer variant: an immutable resource (item or fluid with optional NBT).
package net.fabricmc.fabric.api.transfer.v1.storage;

public interface TransferVariant<O> {
    boolean isBlank();
}
