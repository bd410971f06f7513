// Stand-in for Minecraft's slime renderer (class_945): a body cube with two eyes and a mouth.
package net.minecraft;

public class class_945 extends class_922<class_1621, class_609<class_1621>> {
    private static final class_2960 TEXTURE = new class_2960("minecraft", "textures/entity/slime/slime.png");

    public class_945(class_5617.class_5618 ctx) {
        // Unlike Minecraft, draws only this inner body: no translucent outer layer and no scaling
        // by slime size.
        super(ctx, new class_609<>(inner()));
    }

    private static class_630 inner() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        root.method_32117("cube", class_5606.method_32108().method_32097(-3, 17, -3, 6, 6, 6), class_5603.field_27701);
        root.method_32117("right_eye", class_5606.method_32108().method_32097(-3, 18, -3.5F, 2, 2, 2), class_5603.field_27701);
        root.method_32117("left_eye", class_5606.method_32108().method_32097(1, 18, -3.5F, 2, 2, 2), class_5603.field_27701);
        root.method_32117("mouth", class_5606.method_32108().method_32097(0, 21, -3.5F, 1, 1, 1), class_5603.field_27701);
        return class_5607.method_32110(data, 64, 32).method_32109();
    }

    @Override
    public class_2960 method_3931(class_1621 entity) {
        return TEXTURE;
    }
}
