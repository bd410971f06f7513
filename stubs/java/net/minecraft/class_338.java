// Stand-in for Minecraft's chat HUD (class_338): keeps every message added.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_338 {
    private final List<class_2561> messages = new ArrayList<>();

    public void method_1812(class_2561 message) {
        messages.add(message);
    }

    public List<class_2561> messages() {
        return messages;
    }
}
