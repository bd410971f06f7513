/*
 * Renders the pet slime with the base renderer's model but hides the parts named right_eye,
 * left_eye and mouth once, at construction, so every instance draws without a face.
 */
package dev.zennonor.configurableliquidfuel.client;

import net.minecraft.class_5617;
import net.minecraft.class_630;
import net.minecraft.class_945;

public class BlindSlimeRenderer extends class_945 {

    public BlindSlimeRenderer(class_5617.class_5618 context) {
        super(context);
        class_630 root = field_4737.method_32008();
        root.method_32086("right_eye").field_3665 = false;
        root.method_32086("left_eye").field_3665 = false;
        root.method_32086("mouth").field_3665 = false;
    }
}
