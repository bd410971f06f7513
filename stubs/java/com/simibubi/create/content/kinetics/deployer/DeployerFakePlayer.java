// Stand-in for Create's deployer fake player: the player a deployer acts as (the owner is not tracked here).
package com.simibubi.create.content.kinetics.deployer;

import java.util.UUID;

import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class DeployerFakePlayer extends class_3222 {
    public DeployerFakePlayer(class_3218 world, UUID owner) {
        super(world, "[Deployer]");
    }
}
