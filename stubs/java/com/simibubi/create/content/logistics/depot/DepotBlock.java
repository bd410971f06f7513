// Stand-in for Create's depot block: a player puts the held stack on it or takes the depot's items back.
package com.simibubi.create.content.logistics.depot;

import com.simibubi.create.AllBlockEntityTypes;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class DepotBlock extends class_2248 implements IBE<DepotBlockEntity> {
    public DepotBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public Class<DepotBlockEntity> getBlockEntityClass() { return DepotBlockEntity.class; }

    @Override
    public class_2591<? extends DepotBlockEntity> getBlockEntityType() { return AllBlockEntityTypes.DEPOT.get(); }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        DepotBlockEntity depot = getBlockEntity(world, pos);
        if (depot == null) return class_1269.field_5811;
        if (world.field_9236) return class_1269.field_5812;
        class_1799 held = player.method_5998(hand);
        // In this stub a held stack goes only onto an empty depot and otherwise the player just
        // gets items back; Create's depot first hands back its items, then places the held stack.
        if (!held.method_7960() && depot.getHeldItem().method_7960()) {
            depot.setHeldItem(held.method_7972());
            player.method_6122(hand, class_1799.field_8037);
        } else {
            for (class_1799 stack : depot.takeAll()) player.method_31548().method_7394(stack);
        }
        return class_1269.field_5812;
    }
}
