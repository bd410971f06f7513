// Stand-in for Create's boiler heater: how much heat a block gives the boiler above it (negative: none).
package com.simibubi.create.api.boiler;

import com.simibubi.create.api.registry.SimpleRegistry;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

@FunctionalInterface
public interface BoilerHeater {
    SimpleRegistry<class_2248, BoilerHeater> REGISTRY = SimpleRegistry.create();

    float getHeat(class_1937 level, class_2338 pos, class_2680 state);
}
