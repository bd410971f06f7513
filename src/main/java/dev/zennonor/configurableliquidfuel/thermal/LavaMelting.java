/*
 * Tracks positions of superheated lava in each server level and removes blocks that have stayed
 * unchanged next to one of them for a full contact period. track and forget register or drop
 * sources. tick is called for a level each tick but does work only on every 20th. It prunes
 * sources that are gone, times each adjacent block with an Exposure record, and passes blocks
 * whose time is up to melt. Both maps are keyed weakly by level, and a level's entries are removed
 * once it has no sources left.
 */
package dev.zennonor.configurableliquidfuel.thermal;

import com.simibubi.create.content.kinetics.deployer.DeployerFakePlayer;

import dev.zennonor.configurableliquidfuel.fluid.FuelFluidRules;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1928;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/** Tracked superheated lava sources melt adjacent solid blocks after continuous contact. */
public final class LavaMelting {
	/**
	 * 1200 ticks (60 seconds) of unbroken contact are needed before a block melts.
	 */
	public static final int CONTACT_TICKS = 60 * 20;
	public static final class_6862<class_2248> RESISTANT = class_6862.method_40092(class_7924.field_41254,
			new class_2960("createlavafedburners", "lava_melt_resistant"));

	/**
	 * Holds the block state seen when contact began, the tick it began and the tick it was last
	 * confirmed. A different state or a gap between checks restarts the count.
	 */
	private record Exposure(class_2680 state, long start, long last) {}

	private static final Map<class_3218, Set<class_2338>> SOURCES = new WeakHashMap<>();
	private static final Map<class_3218, Map<class_2338, Exposure>> EXPOSURES = new WeakHashMap<>();

	public static void track(class_3218 level, class_2338 pos) {
		SOURCES.computeIfAbsent(level, k -> new HashSet<>()).add(pos.method_10062());
	}
	public static void forget(class_3218 level, class_2338 pos) {
		Set<class_2338> sources = SOURCES.get(level);
		if (sources != null) sources.remove(pos);
		Map<class_2338, Exposure> exposures = EXPOSURES.get(level);
		// Neighbour timers are dropped even if another source still touches that block, so its
		// count starts over on the next check.
		if (exposures != null) for (var d : class_2350.values()) exposures.remove(pos.method_10093(d));
	}

	public static boolean canMelt(class_3218 level, class_2338 pos, class_2680 state) {
		return level.method_22340(pos) && !state.method_26215() && state.method_26227().method_15769()
				&& !state.method_31709() && !state.method_26164(RESISTANT)
				// Skip liquids, air, block entities and unbreakable blocks.
				&& state.method_26214(level, pos) >= 0
				&& level.method_8621().method_11952(pos);
	}

	public static void tick(class_3218 level) {
		long now = level.method_8510();
		if (now % 20 != 0) return;
		Set<class_2338> sources = SOURCES.get(level);
		if (sources == null) return;

		Map<class_2338, Exposure> exposures = EXPOSURES.computeIfAbsent(level, k -> new HashMap<>());
		// With this game rule off, pending contact is discarded rather than paused, so every timer
		// starts over once the rule is back on.
		if (!level.method_8450().method_8355(class_1928.field_19387)) {
			exposures.clear();
			return;
		}

		sources.removeIf(p -> !level.method_22340(p)
				|| !FuelFluidRules.isSuperheatedLava(level.method_8316(p).method_15772()));
		HashSet<class_2338> touching = new HashSet<>();
		for (class_2338 source : sources) for (class_2350 direction : class_2350.values()) {
			class_2338 pos = source.method_10093(direction);
			if (level.method_22340(pos) && canMelt(level, pos, level.method_8320(pos))) touching.add(pos);
		}
		// Blocks that no longer touch any source lose their timers here.
		exposures.keySet().retainAll(touching);

		ArrayList<class_2338> due = new ArrayList<>();
		for (class_2338 pos : touching) {
			class_2680 state = level.method_8320(pos);
			Exposure old = exposures.get(pos);
			// Checks run 20 ticks apart, so a gap over 20 means a check was missed, and a clock
			// that went backwards counts the same way; both restart the timer. Example: contact
			// first seen at tick 1000 is confirmed at 1020, 1040 and so on, and at tick 2200 (2200
			// - 1000 = 1200) the block becomes due.
			if (old == null || old.state() != state || now - old.last() > 20 || now < old.last())
				exposures.put(pos, new Exposure(state, now, now));
			else if (now - old.start() >= CONTACT_TICKS) due.add(pos);
			else exposures.put(pos, new Exposure(state, old.start(), now));
		}
		// A due record is removed whether or not melting succeeds, so a refused block starts a
		// fresh count on the next check.
		for (class_2338 pos : due) {
			Exposure old = exposures.remove(pos);
			if (old != null && level.method_8320(pos) == old.state()) melt(level, pos, old.state());
		}
		if (sources.isEmpty()) {
			SOURCES.remove(level);
			EXPOSURES.remove(level);
		}
	}

	private static boolean melt(class_3218 level, class_2338 pos, class_2680 state) {
		if (!canMelt(level, pos, state)) return false;
		// Permission checks are made with a neutral fake player; the block is removed without drops.
		DeployerFakePlayer actor = new DeployerFakePlayer(level, null);
		actor.method_5814(pos.method_10263() + .5, pos.method_10264() + .5, pos.method_10260() + .5);
		if (!level.method_8505(actor, pos)) return false;
		// Protection mods may veto the break.
		if (!PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(level, actor, pos, state, null))
			return false;
		// Event handlers may have changed the block, so the state and melt conditions are checked
		// again before removal.
		if (level.method_8320(pos) != state || !canMelt(level, pos, state)) return false;
		if (!level.method_8652(pos, class_2246.field_10124.method_9564(), 3)) return false;
		level.method_20290(2001, pos, class_2248.method_9507(state));
		return true;
	}

	private LavaMelting() {}
}
