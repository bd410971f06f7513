// Stand-in for Create's Blaze Burner block entity: fuel burns down, heat follows the fuel, creative burners keep theirs.
package com.simibubi.create.content.processing.burner;

import com.simibubi.create.AllItems;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlock.HeatLevel;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import io.github.fabricators_of_create.porting_lib.transfer.callbacks.TransactionCallback;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.storage.StorageView;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public class BlazeBurnerBlockEntity extends SmartBlockEntity {
    public static final int MAX_HEAT_CAPACITY = 10000;
    private static final int FADING_TICKS = 500;

    private FuelType activeFuel = FuelType.NONE;
    private int remainingBurnTime;
    private boolean isCreative;

    public BlazeBurnerBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    @Override
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
    }

    @Override
    public void tick() {
        super.tick();
        if (field_11863 != null && !field_11863.field_9236 && !isCreative) {
            if (remainingBurnTime > 0) remainingBurnTime--;
            if (remainingBurnTime == 0) activeFuel = FuelType.NONE;
            setBlockHeat(activeFuel == FuelType.SPECIAL ? HeatLevel.SEETHING
                    : activeFuel == FuelType.NORMAL ? remainingBurnTime < FADING_TICKS ? HeatLevel.FADING : HeatLevel.KINDLED
                    : HeatLevel.SMOULDERING);
        }
    }

    /**
     * Only these three items burn in this stub, while Create accepts any item with a furnace burn
     * time, plus its tagged special fuels.
     */
    private static int burnTime(class_1799 stack) {
        if (stack.method_31574(AllItems.BLAZE_CAKE.get())) return 1000;
        if (stack.method_31574(class_1802.field_8713)) return 1600;
        return stack.method_31574(class_1802.field_8894) ? 2400 : 0;
    }

    public static boolean isFuel(class_1799 stack) { return burnTime(stack) > 0; }

    public boolean tryUpdateFuel(class_1799 itemStack, boolean forceOverflow, TransactionContext transaction) {
        int burnTime = burnTime(itemStack);
        FuelType fuel = itemStack.method_31574(AllItems.BLAZE_CAKE.get()) ? FuelType.SPECIAL : burnTime > 0 ? FuelType.NORMAL : FuelType.NONE;
        if (fuel == FuelType.NONE || isCreative || fuel.ordinal() < activeFuel.ordinal()) return false;
        int total = fuel == activeFuel ? remainingBurnTime + burnTime : burnTime;
        if (total > MAX_HEAT_CAPACITY && !forceOverflow) return false;
        TransactionCallback.onSuccess(transaction, () -> {
            activeFuel = fuel;
            remainingBurnTime = Math.min(total, MAX_HEAT_CAPACITY);
            setBlockHeat(fuel == FuelType.SPECIAL ? HeatLevel.SEETHING : HeatLevel.KINDLED);
            notifyUpdate();
        });
        return true;
    }

    void makeCreative() {
        isCreative = true;
        setBlockHeat(HeatLevel.SEETHING);
        notifyUpdate();
    }

    private void setBlockHeat(HeatLevel heat) {
        if (field_11863 == null) return;
        class_2680 state = field_11863.method_8320(field_11867);
        if (state.method_28498(BlazeBurnerBlock.HEAT_LEVEL) && state.method_11654(BlazeBurnerBlock.HEAT_LEVEL) != heat)
            field_11863.method_8652(field_11867, state.method_11657(BlazeBurnerBlock.HEAT_LEVEL, heat), 3);
    }

    public boolean isCreative() { return isCreative; }

    public FuelType getActiveFuel() { return activeFuel; }

    public int getRemainingBurnTime() { return remainingBurnTime; }

    public Storage<ItemVariant> getFuelStorage() {
        return new Storage<>() {
            @Override
            public long insert(ItemVariant resource, long maxAmount, TransactionContext transaction) {
                return maxAmount > 0 && tryUpdateFuel(resource.toStack(), false, transaction) ? 1 : 0;
            }

            @Override
            public long extract(ItemVariant resource, long maxAmount, TransactionContext transaction) { return 0; }

            @Override
            public Iterator<StorageView<ItemVariant>> iterator() { return Collections.emptyIterator(); }
        };
    }

    @Override
    protected void read(class_2487 tag, boolean clientPacket) {
        super.read(tag, clientPacket);
        activeFuel = FuelType.values()[Math.max(0, Math.min(2, tag.method_10550("fuelLevel")))];
        remainingBurnTime = tag.method_10550("burnTimeRemaining");
        isCreative = tag.method_10577("isCreative");
    }

    @Override
    protected void write(class_2487 tag, boolean clientPacket) {
        super.write(tag, clientPacket);
        tag.method_10569("fuelLevel", activeFuel.ordinal());
        tag.method_10569("burnTimeRemaining", remainingBurnTime);
        tag.method_10556("isCreative", isCreative);
    }

    public enum FuelType {
        NONE, NORMAL, SPECIAL
    }
}
