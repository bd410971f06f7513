// Stand-in for Create's JEI icon made of two item stacks (machine over basin, ...).
package com.simibubi.create.compat.jei;

import java.util.function.Supplier;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.library.JeiRuntime;

import net.minecraft.class_1799;

/**
 * Nothing is drawn here, while Create's icon renders both stacks, the second one smaller.
 */
public class DoubleItemIcon implements IDrawable {
    private final Supplier<class_1799> primary;
    private final Supplier<class_1799> secondary;

    public DoubleItemIcon(Supplier<class_1799> primary, Supplier<class_1799> secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public int getWidth() {
        return 18;
    }

    @Override
    public String toString() {
        return JeiRuntime.describe(primary.get()) + " + " + JeiRuntime.describe(secondary.get());
    }
}
