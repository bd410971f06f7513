/*
 * Queues explosions at block positions and fires them on a later tick of the same server level.
 * schedule stamps each entry for the next tick, and tick, called each server tick, fires every
 * entry whose tick has been reached.
 */
package dev.zennonor.configurableliquidfuel.thermal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

/** Defers mixture explosions to a later tick. */
public final class PendingMixtureBlasts {
	private record Blast(class_2338 pos, long tick) {}

	private static final Map<class_3218, List<Blast>> PENDING = new WeakHashMap<>();

	public static void schedule(class_3218 level, class_2338 pos) {
		PENDING.computeIfAbsent(level, k -> new ArrayList<>())
				.add(new Blast(pos.method_10062(), level.method_8510() + 1));
	}

	public static void tick(class_3218 level) {
		List<Blast> entries = PENDING.get(level);
		if (entries == null) return;
		ArrayList<Blast> due = new ArrayList<>();
		// Due entries are split off before any explosion runs, and the level's list is dropped
		// once it is empty.
		entries.removeIf(b -> {
			if (b.tick() > level.method_8510()) return false;
			due.add(b);
			return true;
		});
		if (entries.isEmpty()) PENDING.remove(level);
		// Due entries at unloaded positions are discarded without exploding.
		for (Blast b : due) if (level.method_22340(b.pos())) {
			level.method_8437(null, b.pos().method_10263() + .5, b.pos().method_10264() + .5,
					b.pos().method_10260() + .5, 40.0F, class_1937.class_7867.field_40891);
		}
	}

	private PendingMixtureBlasts() {}
}
