// Stand-in for Create's deployer: while turning it extends its hand every CYCLE ticks to the block two ahead,
package com.simibubi.create.content.kinetics.deployer;

import com.simibubi.create.content.kinetics.base.DirectionalKineticBlock;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.logistics.depot.DepotBlockEntity;
import com.simibubi.create.foundation.recipe.RecipeApplier;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1860;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3965;

public class DeployerBlockEntity extends KineticBlockEntity {
    /**
     * A fixed 40-tick cycle whatever the speed, unlike Create, where faster rotation shortens the
     * cycle.
     */
    public static final int CYCLE = 40;

    private class_1799 heldItem = class_1799.field_8037;
    private final List<class_1799> overflowItems = new ArrayList<>();
    private int timer;
    private DeployerFakePlayer player;

    public DeployerBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    public class_1799 getHeldItem() { return heldItem; }

    public void setHeldItem(class_1799 stack) {
        heldItem = stack;
        notifyUpdate();
    }

    @Override
    public void tick() {
        super.tick();
        if (field_11863 == null || field_11863.field_9236 || isVirtual() || getSpeed() == 0 || heldItem.method_7960()) {
            timer = 0;
            return;
        }
        if (++timer == CYCLE / 2) activate();
        if (timer >= CYCLE) timer = 0;
    }

    private class_2338 target() {
        return field_11867.method_10079(method_11010().method_11654(DirectionalKineticBlock.FACING), 2);
    }

    private void activate() {
        if (field_11863.method_8321(target()) instanceof DepotBlockEntity depot && !depot.getHeldItem().method_7960()) {
            applyOnDepot(depot);
            return;
        }
        useOnBlock();
    }

    private void applyOnDepot(DepotBlockEntity depot) {
        class_1799 input = depot.getHeldItem();
        ItemApplicationRecipe.Input inventory = new ItemApplicationRecipe.Input(input, heldItem);
        for (class_1860<?> recipe : field_11863.method_8433().method_8126()) {
            if (!(recipe instanceof ItemApplicationRecipe application) || !application.method_8115(inventory, field_11863)) continue;
            List<class_1799> results = RecipeApplier.applyRecipeOn(field_11863, input.method_46651(1), recipe, true);
            class_1799 remainder = input.method_7972();
            remainder.method_7934(1);
            depot.applyResults(remainder, results);
            // Always uses up one held item, unlike Create, which keeps it when the recipe says to
            // keep the held item.
            heldItem.method_7934(1);
            notifyUpdate();
            return;
        }
    }

    /**
     * Only right-clicks the target block with the held item; Create's deployer also has a punch
     * mode and can act on entities in front of it.
     */
    private void useOnBlock() {
        // The fake player gets no owner here; Create passes the owning player's id.
        if (player == null) player = new DeployerFakePlayer((class_3218) field_11863, null);
        class_2350 facing = method_11010().method_11654(DirectionalKineticBlock.FACING);
        class_2338 target = target();
        player.method_5814(field_11867.method_10263() + .5, field_11867.method_10264() + .5, field_11867.method_10260() + .5);
        player.method_6122(class_1268.field_5808, heldItem);
        class_3965 hit = new class_3965(class_243.method_24953(target), facing.method_10153(), target, false);
        if (!field_11863.method_8320(target).method_26174(field_11863, player, class_1268.field_5808, hit).method_23665())
            heldItem.method_7981(new class_1838(player, class_1268.field_5808, hit));
        heldItem = player.method_5998(class_1268.field_5808);
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        for (int slot = 0; slot < player.method_31548().size(); slot++) {
            class_1799 stack = player.method_31548().removeStack(slot);
            if (!stack.method_7960()) overflowItems.add(stack);
        }
        notifyUpdate();
    }

    @Override
    protected void read(class_2487 tag, boolean clientPacket) {
        super.read(tag, clientPacket);
        heldItem = class_1799.method_7915(tag.method_10562("HeldItem"));
        overflowItems.clear();
        class_2487 list = tag.method_10562("Overflow");
        for (int i = 0; list.method_10545(String.valueOf(i)); i++) overflowItems.add(class_1799.method_7915(list.method_10562(String.valueOf(i))));
    }

    @Override
    protected void write(class_2487 tag, boolean clientPacket) {
        super.write(tag, clientPacket);
        tag.method_10566("HeldItem", heldItem.method_7953(new class_2487()));
        class_2487 list = new class_2487();
        for (int i = 0; i < overflowItems.size(); i++) list.method_10566(String.valueOf(i), overflowItems.get(i).method_7953(new class_2487()));
        tag.method_10566("Overflow", list);
    }
}
