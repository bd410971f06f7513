// Stand-in for Create's deployer block: a player hands it an item or takes back what it holds.
package com.simibubi.create.content.kinetics.deployer;

import com.simibubi.create.AllBlockEntityTypes;
import com.simibubi.create.content.kinetics.base.DirectionalAxisKineticBlock;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class DeployerBlock extends DirectionalAxisKineticBlock implements IBE<DeployerBlockEntity> {
    public DeployerBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public Class<DeployerBlockEntity> getBlockEntityClass() { return DeployerBlockEntity.class; }

    @Override
    public class_2591<? extends DeployerBlockEntity> getBlockEntityType() { return AllBlockEntityTypes.DEPLOYER.get(); }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        DeployerBlockEntity deployer = getBlockEntity(world, pos);
        if (deployer == null) return class_1269.field_5811;
        if (world.field_9236) return class_1269.field_5812;
        // Swaps from any face and for any held item, unlike Create, which answers only a click on
        // the front face and passes for a wrench.
        class_1799 held = player.method_5998(hand);
        player.method_6122(hand, deployer.getHeldItem());
        deployer.setHeldItem(held);
        return class_1269.field_5812;
    }
}
