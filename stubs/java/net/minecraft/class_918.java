// Stand-in for Minecraft's item renderer (class_918): draws a baked model's quads, tinted by the item colour providers.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;

public class class_918 {
    public void method_23179(class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices,
                             class_4597 vertexConsumers, int light, int overlay, class_1087 model) {
        if (stack.method_7960()) return;
        matrices.method_22903();
        model.method_4709().method_3503(mode).method_23075(leftHanded, matrices);
        matrices.method_22904(-0.5D, -0.5D, -0.5D);
        class_326 colors = ColorProviderRegistry.ITEM.get(stack.method_7909());
        Map<String, Integer> drawn = new LinkedHashMap<>();
        for (class_777 quad : model.method_4707(null, null, null)) {
            int color = quad.method_3359() >= 0 && colors != null ? colors.getColor(stack, quad.method_3359()) : -1;
            drawn.merge(String.format(Locale.ROOT, "sprite %s colour #%08x", quad.method_35788(), color), 1, Integer::sum);
        }
        class_4588 consumer = vertexConsumers.getBuffer(class_1921.method_23581());
        // Unlike Minecraft, which writes each quad's vertices, this sends the consumer one text
        // line per sprite and colour, counting its quads.
        drawn.forEach((what, count) -> consumer.draw(count + " quads " + what + " light " + light + " overlay " + overlay));
        matrices.method_22909();
    }
}
