// Stand-in for Fabric's main entrypoint type.
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
