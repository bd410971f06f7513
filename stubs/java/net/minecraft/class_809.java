// Stand-in for Minecraft's model transformation (class_809): a display transformation per mode.
package net.minecraft;

import java.util.Map;

public final class class_809 {
    public static final class_809 field_4301 = new class_809(Map.of());
    private final Map<class_811, class_804> byMode;

    public class_809(Map<class_811, class_804> byMode) {
        this.byMode = Map.copyOf(byMode);
    }

    public class_804 method_3503(class_811 mode) {
        return byMode.getOrDefault(mode, class_804.field_4284);
    }
}
