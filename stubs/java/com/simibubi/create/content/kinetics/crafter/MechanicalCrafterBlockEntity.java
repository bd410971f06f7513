// Stand-in for Create's mechanical crafter: holds one ingredient in its slot.
package com.simibubi.create.content.kinetics.crafter;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.foundation.item.SmartInventory;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

/**
 * Keeps only the one-slot inventory, with none of Create's crafting phases, item grouping or input
 * connections.
 */
public class MechanicalCrafterBlockEntity extends KineticBlockEntity {
    private final SmartInventory inventory = new SmartInventory(1, 1, this::notifyUpdate);

    public MechanicalCrafterBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    public SmartInventory getInventory() { return inventory; }

    @Override
    protected void read(class_2487 tag, boolean clientPacket) {
        super.read(tag, clientPacket);
        inventory.deserializeNBT(tag.method_10562("Inventory"));
    }

    @Override
    protected void write(class_2487 tag, boolean clientPacket) {
        super.write(tag, clientPacket);
        tag.method_10566("Inventory", inventory.serializeNBT());
    }
}
