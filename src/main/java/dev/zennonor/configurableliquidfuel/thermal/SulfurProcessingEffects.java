package dev.zennonor.configurableliquidfuel.thermal;

import com.simibubi.create.content.kinetics.mixer.MechanicalMixerBlockEntity;

import net.minecraft.class_1860;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5743;

import org.joml.Vector3f;

/** Fume particles below mixers running the sulfur-from-cobblestone recipe. */
public final class SulfurProcessingEffects {
	public static final class_5743 FUMES = new class_5743(
			new Vector3f(0.93f, 0.78f, 0.18f), new Vector3f(0.48f, 0.46f, 0.24f), 2.2f);

	public static void tick(MechanicalMixerBlockEntity mixer, class_1860<?> recipe) {
		// Runs only in a server level and only on ticks divisible by 8. A null recipe does
		// nothing.
		if (!(mixer.method_10997() instanceof class_3218 level) || level.method_8510() % 8 != 0 || recipe == null) return;
		if (!recipe.method_8114().equals(new class_2960("createlavafedburners", "mixing/sulfur_from_cobblestone")))
			return;
		class_2338 pos = mixer.method_11016();
		// Centred horizontally and 1.05 below the mixer's y, so the particles appear in the block
		// beneath it.
		level.method_14199(FUMES, pos.method_10263() + .5, pos.method_10264() - 1.05, pos.method_10260() + .5, 3,
				.23, .12, .23, .025);
	}

	private SulfurProcessingEffects() {}
}
