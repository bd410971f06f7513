// Stand-in for Minecraft's living entity renderer (class_922): draws its model's root part with the entity texture.
package net.minecraft;

public abstract class class_922<T extends class_1309, M extends class_5597<T>> extends class_897<T> {
    protected M field_4737;

    protected class_922(class_5617.class_5618 ctx, M model) {
        super(ctx);
        this.field_4737 = model;
    }

    public abstract class_2960 method_3931(T entity);

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        field_4737.method_32008().method_22698(matrices, vertexConsumers.getBuffer(class_1921.method_23578(method_3931(entity))),
                light, class_4608.field_21444);
    }
}
