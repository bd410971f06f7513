// Stand-in for Minecraft's DefaultAttributeContainer (class_5132): the attributes (and base values) an entity type has.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    private final Map<class_1320, Double> baseValues;

    class_5132(Map<class_1320, Double> baseValues) {
        // Map.copyOf drops the builder's order, so createInstances iterates attributes in
        // unspecified order; the game's container keeps insertion order.
        this.baseValues = Map.copyOf(baseValues);
    }

    public static class_5133 method_26861() { return new class_5133(); }

    public Map<class_1320, class_1324> createInstances() {
        Map<class_1320, class_1324> instances = new LinkedHashMap<>();
        baseValues.forEach((attribute, value) -> instances.put(attribute, new class_1324(attribute, value)));
        return instances;
    }

    public static class class_5133 {
        private final Map<class_1320, Double> baseValues = new LinkedHashMap<>();

        public class_5133 method_26867(class_1320 attribute) { return method_26868(attribute, attribute.method_6169()); }

        public class_5133 method_26868(class_1320 attribute, double baseValue) {
            baseValues.put(attribute, baseValue);
            return this;
        }

        public class_5132 method_26866() { return new class_5132(baseValues); }
    }
}
