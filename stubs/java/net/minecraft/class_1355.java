// Stand-in for Minecraft's GoalSelector (class_1355): runs a mob's goals by priority each tick, stopping
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1355 {
    private final List<Entry> goals = new ArrayList<>();
    private final Map<class_1352.class_4134, Entry> controlHolders = new EnumMap<>(class_1352.class_4134.class);

    public void method_6277(int priority, class_1352 goal) {
        int i = 0;
        while (i < goals.size() && goals.get(i).priority <= priority) i++;
        goals.add(i, new Entry(priority, goal));
    }

    public void method_6275() {
        for (Entry entry : goals) if (entry.running && !entry.goal.method_6266()) stop(entry);
        for (Entry entry : goals) {
            // No control type can be disabled in this stub, while Minecraft's GoalSelector also
            // skips and stops goals that use a disabled control.
            if (entry.running || !controlsAvailable(entry) || !entry.goal.method_6264()) continue;
            for (class_1352.class_4134 control : entry.goal.method_6271()) {
                Entry holder = controlHolders.get(control);
                if (holder != null) stop(holder);
                controlHolders.put(control, entry);
            }
            entry.running = true;
            entry.goal.method_6269();
        }
        for (Entry entry : goals) if (entry.running) entry.goal.method_6268();
    }

    private boolean controlsAvailable(Entry entry) {
        for (class_1352.class_4134 control : entry.goal.method_6271()) {
            Entry holder = controlHolders.get(control);
            if (holder != null && (holder.priority <= entry.priority || !holder.goal.method_6267())) return false;
        }
        return true;
    }

    private void stop(Entry entry) {
        entry.running = false;
        entry.goal.method_6270();
        controlHolders.values().removeIf(holder -> holder == entry);
    }

    public List<class_1352> runningGoals() {
        return goals.stream().filter(entry -> entry.running).map(entry -> entry.goal).toList();
    }

    private static final class Entry {
        final int priority;
        final class_1352 goal;
        boolean running;

        Entry(int priority, class_1352 goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
