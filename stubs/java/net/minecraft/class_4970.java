// Stand-in for Minecraft's AbstractBlock (class_4970): block behaviour hooks with their default
package net.minecraft;

import com.google.common.collect.ImmutableMap;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public class_2251 settings() { return settings; }

    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world,
            class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
    }

    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
    }

    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (state.method_31709() && !state.method_27852(newState.method_26204())) world.method_8544(pos);
    }

    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) { return state; }

    public class_2680 method_9569(class_2680 state, class_2415 mirror) { return state; }

    public boolean method_9506(class_2680 state) { return false; }

    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) { return 0; }

    public int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) { return 0; }

    public boolean method_9522(class_2680 state, class_2680 stateFrom, class_2350 direction) { return false; }

    public class_3610 method_9545(class_2680 state) { return class_3612.field_15906.method_15785(); }

    public void method_9565(class_2680 state, class_3218 world, class_2338 pos, class_1799 stack, boolean dropExperience) {
    }

    public static class class_2251 {
        float hardness;
        float resistance;
        class_2498 soundGroup = class_2498.field_11544;
        boolean opaque = true;
        boolean collidable = true;
        boolean dropsNothing;
        boolean randomTicks;
        boolean air;

        public static class_2251 method_9637() { return new class_2251(); }

        public static class_2251 method_9630(class_4970 block) {
            class_2251 copy = new class_2251();
            class_2251 s = block.settings;
            copy.hardness = s.hardness;
            copy.resistance = s.resistance;
            copy.soundGroup = s.soundGroup;
            copy.opaque = s.opaque;
            copy.collidable = s.collidable;
            copy.dropsNothing = s.dropsNothing;
            copy.randomTicks = s.randomTicks;
            return copy;
        }

        public class_2251 method_9632(float strength) { return method_9629(strength, strength); }

        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = Math.max(0.0F, resistance);
            return this;
        }

        public class_2251 method_9626(class_2498 soundGroup) {
            this.soundGroup = soundGroup;
            return this;
        }

        /**
         * Leaves the settings unchanged here, whereas Minecraft marks the block as needing the
         * correct tool before it drops anything when mined.
         */
        public class_2251 method_29292() { return this; }

        public class_2251 method_22488() {
            this.opaque = false;
            return this;
        }

        public class_2251 method_9634() {
            this.collidable = false;
            this.opaque = false;
            return this;
        }

        public class_2251 method_16229() {
            this.dropsNothing = true;
            return this;
        }

        class_2251 markAir() {
            this.air = true;
            this.collidable = false;
            this.dropsNothing = true;
            return this;
        }

        public float resistance() { return resistance; }

        public boolean collidable() { return collidable; }

        public boolean randomTicks() { return randomTicks; }

        public boolean opaque() { return opaque; }
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, ImmutableMap<class_2769<?>, Comparable<?>> entries) {
            super(block, entries);
        }

        protected abstract class_2680 method_26233();

        public class_2248 method_26204() { return owner; }

        public boolean method_27852(class_2248 block) { return owner == block; }

        public boolean method_26164(class_6862<class_2248> tag) { return class_7923.field_41175.isIn(owner, tag); }

        public boolean method_26215() { return owner.settings.air; }

        public class_3610 method_26227() { return owner.method_9545(method_26233()); }

        public boolean method_31709() { return owner instanceof class_2343; }

        public float method_26214(class_1922 world, class_2338 pos) { return owner.settings.hardness; }

        public boolean method_26219() { return owner.method_9506(method_26233()); }

        public int method_26195(class_1922 world, class_2338 pos, class_2350 direction) {
            return owner.method_9524(method_26233(), world, pos, direction);
        }

        public int method_26203(class_1922 world, class_2338 pos, class_2350 direction) {
            return owner.method_9603(method_26233(), world, pos, direction);
        }

        public class_1269 method_26174(class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
            return owner.method_9534(method_26233(), world, hit.method_17777(), player, hand, hit);
        }

        public void method_26180(class_3218 world, class_2338 pos, class_1799 stack, boolean dropExperience) {
            owner.method_9565(method_26233(), world, pos, stack, dropExperience);
        }
    }
}
