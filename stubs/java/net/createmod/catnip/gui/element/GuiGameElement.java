// Stand-in for Catnip's 3D GUI element: records which block state or partial model is drawn, with scale, colour and lighting.
package net.createmod.catnip.gui.element;

import java.util.ArrayList;
import java.util.List;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import net.createmod.catnip.gui.ILightingSettings;
import net.minecraft.class_2680;
import net.minecraft.class_332;
import net.minecraft.class_7923;

public final class GuiGameElement {
    public static final List<String> RECORDED = new ArrayList<>();

    private final String model;
    private ILightingSettings lighting;
    private double scale = 1;
    private Integer color;

    private GuiGameElement(String model) {
        this.model = model;
    }

    public static GuiGameElement of(class_2680 state) {
        return new GuiGameElement("block " + class_7923.field_41175.method_10221(state.method_26204()));
    }

    public static GuiGameElement of(PartialModel partial) {
        return new GuiGameElement("partial " + partial);
    }

    public GuiGameElement lighting(ILightingSettings lighting) {
        this.lighting = lighting;
        return this;
    }

    /**
     * Rotation is ignored in this stub, unlike Catnip, which turns the drawn block by these
     * angles.
     */
    public GuiGameElement rotateBlock(double xRot, double yRot, double zRot) {
        return this;
    }

    /**
     * The offset is ignored in this stub, unlike Catnip, which moves the element by it.
     */
    public GuiGameElement atLocal(double x, double y, double z) {
        return this;
    }

    public GuiGameElement scale(double scale) {
        this.scale = scale;
        return this;
    }

    public GuiGameElement color(int color) {
        this.color = color;
        return this;
    }

    /**
     * This stub draws nothing to the graphics. It only adds a text line to RECORDED.
     */
    public void render(class_332 graphics) {
        RECORDED.add(model + " scale " + scale + (color == null ? "" : String.format(" colour #%06X", color))
                + (lighting == null ? "" : " lighting " + lighting));
    }
}
