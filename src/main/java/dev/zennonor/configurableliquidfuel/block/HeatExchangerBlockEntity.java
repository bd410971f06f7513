/*
 * Runs one heat exchanger of a joined structure, treating the input and output tanks of all
 * members as one pooled store. Each call that needs the structure rebuilds it with a breadth-first
 * search across the six sides, capped at 64 blocks and sorted by position, so fills and drains
 * visit members in the same order. Every server tick a member draws a refill from the pool when
 * its countdown hits zero, writes its active and heat state, warms the boiler tank above and
 * damages touching entities. Pipes reach the pool through fluidPort, players through bucket
 * clicks, and goggles read totals from it.
 */
package dev.zennonor.configurableliquidfuel.block;

import com.simibubi.create.api.equipment.goggles.IHaveGoggleInformation;
import com.simibubi.create.content.fluids.tank.FluidTankBlockEntity;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.fluid.SmartFluidTankBehaviour;
import com.simibubi.create.foundation.fluid.SmartFluidTank;

import dev.zennonor.configurableliquidfuel.registry.ModFluids;

import io.github.fabricators_of_create.porting_lib.fluids.FluidStack;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidConstants;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.storage.StorageView;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3609;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_5328;

/**
 * One exchanger of a structure of up to 64 connected blocks. Ordinary lava is
 * a weak, heat-one fuel; superheated lava is strong, heat-two fuel and leaves
 * ordinary lava behind. The structure refuses to heat when any member receives
 * a redstone signal.
 */
public final class HeatExchangerBlockEntity extends SmartBlockEntity implements IHaveGoggleInformation {
    public static final long UNIT = 81;                    // droplets per millibucket
    public static final long BUCKET = FluidConstants.BUCKET;
    /**
     * Input and output of one block share this single bucket of space: the room calculations
     * subtract both tanks' amounts from it, though each tank alone is also sized to a bucket.
     */
    public static final long CAPACITY = BUCKET;            // per block
    /**
     * Largest structure that still works; a search that finds a 65th member yields an empty list,
     * which stops burning, refuses fluid and shows the too-large tooltip.
     */
    public static final int MAX_BLOCKS = 64;
    public SmartFluidTankBehaviour input; // fuel in
    public SmartFluidTankBehaviour output; // spent fuel out
    /**
     * Ticks left of the current refill; a new refill is drawn only at zero, and the value is held
     * while the structure is powered or too large, so burning later resumes without drawing new
     * fuel.
     */
    private int heatTicks;
    /**
     * Heat of the fuel last chosen, 1 for ordinary lava or 2 for superheated lava; it also sets
     * the refill cost and the contact damage.
     */
    private int fuelHeat = 2;

    // Fuel burn rates in mB per second.
    public static final int HOT_MB_PER_SECOND = 10;
    /**
     * Since a refill lasts 20 ticks, one refill costs one second's worth: 810 droplets of
     * superheated lava or 8100 of ordinary lava.
     */
    public static final int LAVA_MB_PER_SECOND = 100;

    public HeatExchangerBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    @Override
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
        input = new SmartFluidTankBehaviour(SmartFluidTankBehaviour.INPUT, this, 1, CAPACITY, false);
        output = new SmartFluidTankBehaviour(SmartFluidTankBehaviour.OUTPUT, this, 1, CAPACITY, false);
        behaviours.add(input);
        behaviours.add(output);
    }

    /** Connected exchangers sorted by position, or empty if over the block cap. */
    public List<HeatExchangerBlockEntity> members() {
        // A removed block entity, or one no longer found at its own position, has no structure, so
        // callers see the same empty list as for an oversized one.
        if (field_11863 == null || method_11015() || !field_11863.method_22340(field_11867)
                || field_11863.method_8321(field_11867) != this) return List.of();
        ArrayList<HeatExchangerBlockEntity> result = new ArrayList<>();
        HashSet<class_2338> seen = new HashSet<>();
        ArrayDeque<class_2338> queue = new ArrayDeque<>();
        seen.add(field_11867);
        queue.add(field_11867);
        while (!queue.isEmpty()) {
            class_2338 at = queue.removeFirst();
            // Positions that are unloaded, hold another block entity or hold a removed exchanger
            // are marked seen but neither counted nor searched further, so an unloaded chunk
            // splits the structure.
            if (!field_11863.method_22340(at) || !(field_11863.method_8321(at) instanceof HeatExchangerBlockEntity exchanger)
                    || exchanger.method_11015()) continue;
            result.add(exchanger);
            // Counting happens before the limit check, so exactly 64 members pass and the 65th
            // ends the search.
            if (result.size() > MAX_BLOCKS) return List.of();
            for (class_2350 side : class_2350.values())
                if (seen.add(at.method_10093(side))) queue.add(at.method_10093(side));
        }
        // Sorting by packed position gives the same order whichever member started the search, so
        // fills and drains from any member pick tanks the same way.
        result.sort(Comparator.comparingLong((HeatExchangerBlockEntity exchanger) -> exchanger.method_11016().method_10063()));
        return result;
    }

    /**
     * With hot true this sums every input tank whatever fuel it holds, not only superheated lava;
     * with false it sums the spent-lava output tanks.
     */
    public static long stored(List<HeatExchangerBlockEntity> members, boolean hot) {
        long total = 0;
        for (HeatExchangerBlockEntity member : members)
            total += (hot ? member.input : member.output).getPrimaryHandler().getFluidAmount();
        return total;
    }

    private static long capacity(List<HeatExchangerBlockEntity> members) { return CAPACITY * members.size(); }

    private static long room(List<HeatExchangerBlockEntity> members) {
        long result = 0;
        for (HeatExchangerBlockEntity member : members)
            result += Math.max(0, CAPACITY - member.input.getPrimaryHandler().getFluidAmount()
                    - member.output.getPrimaryHandler().getFluidAmount());
        return result;
    }

    /**
     * Counts only input tanks holding exactly this fluid; a tank holding the other fuel adds
     * nothing.
     */
    private static long fuelAmount(List<HeatExchangerBlockEntity> members, class_3611 fuel) {
        long total = 0;
        for (HeatExchangerBlockEntity member : members) {
            SmartFluidTank tank = member.input.getPrimaryHandler();
            if (tank.getFluid().getFluid() == fuel) total += tank.getFluidAmount();
        }
        return total;
    }

    /**
     * Each member whose input is empty or already holds this fuel adds its free block space, input
     * and output together, and the sum is capped by the structure's free space. With A holding
     * 30000 ordinary lava and B empty but with 81000 spent lava, ordinary lava gets 51000 from A
     * plus 0 from B, while superheated lava gets 0 because A holds a different fuel.
     */
    private static long fuelRoom(List<HeatExchangerBlockEntity> members, class_3611 fuel) {
        long result = 0;
        for (HeatExchangerBlockEntity member : members) {
            SmartFluidTank tank = member.input.getPrimaryHandler();
            if (tank.getFluidAmount() != 0 && tank.getFluid().getFluid() != fuel) continue;
            result += Math.max(0, CAPACITY - tank.getFluidAmount()
                    - member.output.getPrimaryHandler().getFluidAmount());
        }
        return Math.min(result, Math.max(0, capacity(members) - stored(members, true) - stored(members, false)));
    }

    private static void changeFuel(List<HeatExchangerBlockEntity> members,
            class_3611 fuel, long amount) {
        for (HeatExchangerBlockEntity member : members) {
            SmartFluidTank tank = member.input.getPrimaryHandler();
            long current = tank.getFluidAmount();
            // Tanks holding another fuel are skipped; a tank drained to zero is reset to empty
            // below, so it can later take either fuel.
            if (current > 0 && tank.getFluid().getFluid() != fuel) continue;
            // Positive amounts fill up to the block's free space and negative amounts drain at
            // most what the tank holds, walking members in sorted order until the amount is used
            // up.
            long moved = amount > 0
                    ? Math.min(amount, Math.max(0, CAPACITY - current - member.output.getPrimaryHandler().getFluidAmount()))
                    : -Math.min(-amount, current);
            if (moved != 0) {
                tank.setFluid(current + moved == 0 ? FluidStack.EMPTY
                        : new FluidStack(fuel, current + moved));
                member.notifyUpdate();
                amount -= moved;
            }
            if (amount == 0) return;
        }
        // Callers must check fuelRoom or fuelAmount first; tick and interact both do, so any
        // amount left over here throws.
        if (amount != 0) throw new IllegalStateException("Unsimulated fuel transfer");
    }

    private static void change(List<HeatExchangerBlockEntity> members, boolean hot, long amount) {
        if (hot) {
            changeFuel(members, ModFluids.SUPERHEATED_LAVA, amount);
            return;
        }
        // When the structure is already overfilled, output space ignores the input tanks.
        boolean ignoreInput = stored(members, true) + stored(members, false) + Math.max(0, amount) > capacity(members);
        for (HeatExchangerBlockEntity member : members) {
            SmartFluidTank tank = member.output.getPrimaryHandler();
            long current = tank.getFluidAmount();
            long space = Math.max(0, CAPACITY - current
                    - (ignoreInput ? 0 : member.input.getPrimaryHandler().getFluidAmount()));
            // Negative amounts drain spent lava from members in sorted order; interact calls this
            // only after checking that the output total covers the bucket.
            long moved = amount > 0 ? Math.min(amount, space) : -Math.min(-amount, current);
            if (moved != 0) {
                tank.setFluid(current + moved == 0 ? FluidStack.EMPTY
                        : new FluidStack(class_3612.field_15908, current + moved));
                member.notifyUpdate();
                amount -= moved;
            }
            if (amount == 0) return;
        }
        if (amount != 0) throw new IllegalStateException("Unsimulated exchanger transfer");
    }

    /**
     * One powered member stops the whole structure; both tick and boilerReady consult this.
     */
    public boolean isStructurePowered(List<HeatExchangerBlockEntity> members) {
        if (field_11863 == null) return false;
        for (HeatExchangerBlockEntity member : members)
            if (field_11863.method_49803(member.method_11016())) return true;
        return false;
    }

    /**
     * Heat counts for a boiler only when the structure is unpowered and the block directly above
     * is a fluid tank whose controller has an active boiler with water in it.
     */
    private boolean boilerReady() {
        if (field_11863 == null || isStructurePowered(members())) return false;
        if (!(field_11863.method_8321(field_11867.method_10084()) instanceof FluidTankBlockEntity tank)) return false;
        FluidTankBlockEntity controller = tank.getControllerBE();
        return controller != null && controller.boiler.isActive() && controller.boiler.waterSupply > 0;
    }

    private long refillCost() { return UNIT * (fuelHeat == 2 ? HOT_MB_PER_SECOND : LAVA_MB_PER_SECOND); }

    /** Ticks of heat provided by one refill. */
    private int refillDuration() { return 20; }

    @Override
    public void tick() {
        super.tick();
        // Only the server runs the fuel, state and damage logic.
        if (field_11863 == null || field_11863.field_9236 || isVirtual()) return;
        List<HeatExchangerBlockEntity> members = members();
        // Every member runs this tick with its own countdown against the shared pool, so a
        // structure of n burning blocks draws up to n refills per second.
        boolean burning = !members.isEmpty() && !isStructurePowered(members);
        if (burning && heatTicks == 0) {
            // Superheated fuel is chosen only when one refill of it is stored and the pool outside
            // the output tanks can hold the spent lava it leaves; otherwise ordinary lava is
            // tried.
            boolean hotHasSpace = capacity(members) - stored(members, false) >= UNIT * HOT_MB_PER_SECOND;
            boolean hotFuelAvailable = fuelAmount(members, ModFluids.SUPERHEATED_LAVA) >= UNIT * HOT_MB_PER_SECOND;
            fuelHeat = hotFuelAvailable && hotHasSpace ? 2 : 1;
            long cost = refillCost();
            class_3609 fuel = fuelHeat == 2 ? ModFluids.SUPERHEATED_LAVA : class_3612.field_15908;
            // If ordinary lava was chosen and cannot pay 8100, the structure idles this tick even
            // when superheated lava is stored but lacks room for its spent lava.
            burning = fuelAmount(members, fuel) >= cost;
            if (burning) {
                changeFuel(members, fuel, -cost);
                // Superheated lava is drained before its spent lava is added, so the freed space
                // is open to the output.
                if (fuelHeat == 2) change(members, false, cost);
                heatTicks = refillDuration();
            }
        }
        if (burning) {
            heatTicks--;
            // Marks the block entity changed so the countdown is saved.
            method_5431();
        }
        int visibleHeat = burning ? fuelHeat : 0;
        // The block state is rewritten only when active or heat changes, and the tank above then
        // recalculates its boiler temperature, which reads boilerHeat.
        if (method_11010().method_11654(HeatExchangerBlock.ACTIVE) != burning
                || method_11010().method_11654(HeatExchangerBlock.HEAT) != visibleHeat) {
            field_11863.method_8652(field_11867, method_11010()
                    .method_11657(HeatExchangerBlock.ACTIVE, burning)
                    .method_11657(HeatExchangerBlock.HEAT, visibleHeat), 3);
            if (field_11863.method_8321(field_11867.method_10084()) instanceof FluidTankBlockEntity tank)
                tank.updateBoilerTemperature();
        }
        // Living entities touching the running exchanger take lava damage once a
        // second. Superheated fuel deals double.
        if (burning && field_11863.method_8510() % 20 == 0) {
            // Grows the block's box by 0.025 sideways and 0.15 up and down, so entities standing
            // on or pressed against the block fall inside it.
            class_238 area = new class_238(field_11867)
                    .method_1009(0.025, 0.15, 0.025);
            for (class_1309 entity
                    : field_11863.method_18467(class_1309.class, area))
                entity.method_5643(field_11863.method_48963().method_48820(), fuelHeat == 2 ? 8F : 4F);
        }
    }

    public float boilerHeat() {
        // Returns the fuel heat, 1 or 2, while the block state shows active and the boiler can use
        // it, and -1 otherwise.
        return method_11010().method_11654(HeatExchangerBlock.ACTIVE) && boilerReady() ? fuelHeat : -1F;
    }

    @Override
    protected void write(class_2487 tag, boolean clientPacket) {
        super.write(tag, clientPacket);
        tag.method_10569("ExchangerHeatTicks", heatTicks);
        tag.method_10569("ExchangerFuelHeat", fuelHeat);
    }

    @Override
    protected void read(class_2487 tag, boolean clientPacket) {
        super.read(tag, clientPacket);
        // Clamps the loaded countdown to one refill's 0 to 20 ticks; any stored heat other than 1,
        // including a missing tag that reads as 0, becomes 2, the field's initial value.
        heatTicks = Math.max(0, Math.min(20,
                tag.method_10550("ExchangerHeatTicks")));
        fuelHeat = tag.method_10550("ExchangerFuelHeat") == 1 ? 1 : 2;
    }

    /**
     * Adjacent tanks and pipes see one aggregate. Superheated and ordinary lava
     * go in, and only spent lava comes out. Structure members are rediscovered on
     * every call so joining and leaving updates at once.
     */
    public Storage<FluidVariant> fluidPort(class_2350 side) {
        return new Storage<>() {
            @Override
            public long insert(FluidVariant resource, long maxAmount,
                    TransactionContext transaction) {
                if (maxAmount < 0) throw new IllegalArgumentException("Negative amount");
                // The flowing form of superheated lava is accepted and stored as the still form,
                // ordinary lava as itself, and any other fluid is refused.
                var fuel = resource.getFluid() == ModFluids.SUPERHEATED_LAVA
                        || resource.getFluid() == ModFluids.FLOWING_SUPERHEATED_LAVA
                        ? ModFluids.SUPERHEATED_LAVA
                        : resource.getFluid() == class_3612.field_15908 ? class_3612.field_15908 : null;
                if (fuel == null) return 0;
                List<HeatExchangerBlockEntity> members = members();
                // The offer is first capped by the structure's room, then each member takes at
                // most its own room, filling members in sorted order inside the caller's
                // transaction.
                long remaining = Math.min(maxAmount, fuelRoom(members, fuel));
                long inserted = 0;
                for (HeatExchangerBlockEntity member : members) {
                    long memberRoom = fuelRoom(List.of(member), fuel);
                    inserted += member.input.getCapability().insert(
                            FluidVariant.of(fuel), Math.min(remaining - inserted, memberRoom), transaction);
                    if (inserted == remaining) break;
                }
                return inserted;
            }

            @Override
            public long extract(FluidVariant resource, long maxAmount,
                    TransactionContext transaction) {
                if (maxAmount < 0) throw new IllegalArgumentException("Negative amount");
                // Only ordinary lava, the spent fuel, can be pulled, and only from output tanks,
                // so fuel in the input tanks never leaves here.
                if (resource.getFluid() != class_3612.field_15908) return 0;
                long extracted = 0;
                for (HeatExchangerBlockEntity member : members()) {
                    extracted += member.output.getCapability().extract(resource,
                            maxAmount - extracted, transaction);
                    if (extracted == maxAmount) break;
                }
                return extracted;
            }

            @Override
            public boolean supportsInsertion() { return true; }

            @Override
            public boolean supportsExtraction() { return true; }

            @Override
            public Iterator<StorageView<FluidVariant>> iterator() {
                // Every view rediscovers membership, so views of members that
                // have left the structure extract nothing.
                ArrayList<StorageView<FluidVariant>> views = new ArrayList<>();
                for (HeatExchangerBlockEntity member : members())
                    member.output.getCapability().iterator().forEachRemaining(view ->
                            views.add(new StorageView<>() {
                                // Rebuilds the structure from this port's block on every query, so
                                // each call costs a full search.
                                private boolean reachable() { return members().contains(member); }

                                @Override
                                public boolean isResourceBlank() {
                                    return !reachable() || view.isResourceBlank();
                                }

                                @Override
                                public FluidVariant getResource() {
                                    return reachable() ? view.getResource() : FluidVariant.blank();
                                }

                                @Override
                                public long getAmount() { return reachable() ? view.getAmount() : 0; }

                                @Override
                                public long getCapacity() { return reachable() ? view.getCapacity() : 0; }

                                @Override
                                public long extract(FluidVariant resource, long maxAmount,
                                        TransactionContext transaction) {
                                    return reachable() && resource.getFluid() == class_3612.field_15908
                                            ? view.extract(resource, maxAmount, transaction) : 0;
                                }
                            }));
                return views.iterator();
            }
        };
    }

    /** One bucket of ordinary or superheated lava in, or one bucket of spent lava out. */
    public boolean interact(class_1657 player, class_1268 hand) {
        class_1799 held = player.method_5998(hand);
        List<HeatExchangerBlockEntity> members = members();
        // Superheated lava is checked first; any other item supplies no fuel and can only take
        // spent lava if it is an empty bucket.
        var inputFuel = held.method_31574(ModFluids.SUPERHEATED_LAVA_BUCKET) ? ModFluids.SUPERHEATED_LAVA
                : held.method_31574(class_1802.field_8187) ? class_3612.field_15908 : null;
        boolean add = inputFuel != null && fuelRoom(members, inputFuel) >= BUCKET;
        boolean take = held.method_31574(class_1802.field_8550) && stored(members, false) >= BUCKET;
        // Adding wins when both apply; the client returns true with no change so the click counts
        // as handled, while the server moves the fluid.
        if (!add && !take) return false;
        if (field_11863.field_9236) return true;

        if (add) changeFuel(members, inputFuel, BUCKET);
        else change(members, false, -BUCKET);
        player.method_6122(hand, class_5328.method_30012(held, player,
                new class_1799(add ? class_1802.field_8550 : class_1802.field_8187)));
        field_11863.method_8396(null, field_11867, add ? class_3417.field_15010 : class_3417.field_15202,
                class_3419.field_15245, 1F, 1F);
        return true;
    }

    @Override
    public boolean addToGoggleTooltip(List<class_2561> tooltip, boolean sneaking) {
        List<HeatExchangerBlockEntity> members = members();
        // An empty member list shows only the too-large warning.
        if (members.isEmpty()) {
            tooltip.add(class_2561.method_43469(
                    "createlavafedburners.exchanger.too_large", MAX_BLOCKS));
            return true;
        }
        tooltip.add(class_2561.method_43469(
                "createlavafedburners.exchanger.structure", members.size(), capacity(members) / UNIT));
        tooltip.add(class_2561.method_43469(
                "createlavafedburners.exchanger.hot", fuelAmount(members, ModFluids.SUPERHEATED_LAVA) / UNIT));
        tooltip.add(class_2561.method_43469(
                "createlavafedburners.exchanger.fuel_lava", fuelAmount(members, class_3612.field_15908) / UNIT));
        tooltip.add(class_2561.method_43469(
                "createlavafedburners.exchanger.cold", stored(members, false) / UNIT));
        tooltip.add(class_2561.method_43471("createlavafedburners.exchanger.danger"));
        tooltip.add(class_2561.method_43471(method_11010().method_11654(HeatExchangerBlock.ACTIVE)
                ? "createlavafedburners.exchanger.running" : "createlavafedburners.exchanger.idle"));
        return true;
    }
}
