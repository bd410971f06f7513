// Stand-in for Fabric's item group events: listeners that change a tab's entries, keyed by the tab's registry key.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1761;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

/**
 * Fabric also has MODIFY_ENTRIES_ALL, run for every tab; this stub offers only per-key events.
 */
public final class ItemGroupEvents {
    private static final Map<class_5321<class_1761>, Event<ModifyEntries>> EVENTS = new HashMap<>();

    static {
        class_1761.ENTRY_LISTENERS.add((group, stacks) -> class_7923.field_44687.method_29113(group).map(EVENTS::get)
                .ifPresent(event -> event.invoker().modifyEntries(new FabricItemGroupEntries(stacks))));
    }

    public static Event<ModifyEntries> modifyEntriesEvent(class_5321<class_1761> key) {
        return EVENTS.computeIfAbsent(key, k -> EventFactory.createArrayBacked(ModifyEntries.class, listeners -> entries -> {
            for (ModifyEntries listener : listeners) listener.modifyEntries(entries);
        }));
    }

    @FunctionalInterface
    public interface ModifyEntries {
        void modifyEntries(FabricItemGroupEntries entries);
    }

    private ItemGroupEvents() {
    }
}
