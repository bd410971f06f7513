// Stand-in for Create's steam engine block: mounted on a face of a boiler tank, facing along it.
package com.simibubi.create.content.kinetics.steamEngine;

import net.minecraft.class_2248;
import net.minecraft.WallMountedBlock;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_4970;

public class SteamEngineBlock extends WallMountedBlock {
    public SteamEngineBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11007, field_11177);
    }
}
