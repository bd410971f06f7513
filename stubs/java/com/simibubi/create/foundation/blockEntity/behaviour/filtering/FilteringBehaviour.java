// Stand-in for Create's filtering behaviour: an item filter (empty lets everything through), saved with the block.
package com.simibubi.create.foundation.blockEntity.behaviour.filtering;

import com.simibubi.create.content.processing.recipe.ProcessingOutput;
import com.simibubi.create.content.processing.recipe.ProcessingRecipe;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BehaviourType;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import net.minecraft.class_1799;
import net.minecraft.class_1860;
import net.minecraft.class_2487;

public class FilteringBehaviour extends BlockEntityBehaviour {
    public static final BehaviourType<FilteringBehaviour> TYPE = new BehaviourType<>("Filtering");

    private class_1799 filter = class_1799.field_8037;

    public FilteringBehaviour(SmartBlockEntity blockEntity) {
        super(blockEntity);
    }

    @Override
    public BehaviourType<?> getType() { return TYPE; }

    public void setFilter(class_1799 stack) {
        filter = stack.method_7972();
        blockEntity.notifyUpdate();
    }

    public boolean test(class_1799 stack) {
        // Matches by item type alone in this stub, whereas Create's filter test also understands
        // filter items and can compare NBT.
        return filter.method_7960() || stack.method_31574(filter.method_7909());
    }

    public boolean testRecipe(class_1860<?> recipe) {
        if (filter.method_7960()) return true;
        if (recipe instanceof ProcessingRecipe<?> processing)
            for (ProcessingOutput output : processing.getRollableResults()) if (test(output.getStack())) return true;
        return false;
    }

    @Override
    public void read(class_2487 tag, boolean clientPacket) {
        filter = class_1799.method_7915(tag.method_10562("Filter"));
    }

    @Override
    public void write(class_2487 tag, boolean clientPacket) {
        tag.method_10566("Filter", filter.method_7953(new class_2487()));
    }
}
