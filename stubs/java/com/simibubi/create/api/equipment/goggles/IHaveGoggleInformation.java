// Stand-in for Create's goggle information: lines a block entity shows to a player wearing goggles.
package com.simibubi.create.api.equipment.goggles;

import java.util.List;

import net.minecraft.class_2561;

public interface IHaveGoggleInformation {
    boolean addToGoggleTooltip(List<class_2561> tooltip, boolean isPlayerSneaking);
}
