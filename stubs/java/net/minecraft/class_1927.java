// Stand-in for Minecraft's Explosion (class_1927): rays from the centre lose strength through
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class class_1927 {
    private final class_1937 world;
    private final class_1297 entity;
    private final double x;
    private final double y;
    private final double z;
    private final float power;
    private final boolean destroysBlocks;
    private final List<class_2338> affectedBlocks = new ArrayList<>();
    private final List<class_1297> hurtEntities = new ArrayList<>();

    public class_1927(class_1937 world, class_1297 entity, double x, double y, double z, float power, boolean destroysBlocks) {
        this.world = world;
        this.entity = entity;
        this.x = x;
        this.y = y;
        this.z = z;
        this.power = power;
        this.destroysBlocks = destroysBlocks;
    }

    public void method_8348() {
        Set<class_2338> found = new LinkedHashSet<>();
        if (destroysBlocks) {
            for (int i = 0; i < 16; i++) for (int j = 0; j < 16; j++) for (int k = 0; k < 16; k++) {
                if (i != 0 && i != 15 && j != 0 && j != 15 && k != 0 && k != 15) continue;
                double dx = i / 15.0 * 2 - 1, dy = j / 15.0 * 2 - 1, dz = k / 15.0 * 2 - 1;
                double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
                dx = dx / length * 0.3;
                dy = dy / length * 0.3;
                dz = dz / length * 0.3;
                float strength = power * (0.7F + world.field_9229.method_43057() * 0.6F);
                double px = x, py = y, pz = z;
                while (strength > 0) {
                    class_2338 pos = class_2338.method_49637(px, py, pz);
                    if (pos.method_10264() < class_2818.BOTTOM_Y || pos.method_10264() >= class_2818.BOTTOM_Y + 16 * class_2818.SECTIONS) break;
                    class_2680 state = world.method_8320(pos);
                    class_3610 fluid = world.method_8316(pos);
                    if (!state.method_26215() || !fluid.method_15769()) {
                        float resistance = Math.max(state.method_26204().settings().resistance(),
                                fluid.method_15769() ? 0 : fluid.method_15759().method_26204().settings().resistance());
                        strength -= (resistance + 0.3F) * 0.3F;
                    }
                    if (strength > 0 && !state.method_26215()) found.add(pos);
                    px += dx;
                    py += dy;
                    pz += dz;
                    strength -= 0.22500001F;
                }
            }
        }
        affectedBlocks.addAll(found);
        double reach = power * 2.0;
        class_238 box = new class_238(x - reach - 1, y - reach - 1, z - reach - 1, x + reach + 1, y + reach + 1, z + reach + 1);
        class_243 center = new class_243(x, y, z);
        for (class_1297 target : world.method_8335(entity, box)) {
            double distance = Math.sqrt(target.method_19538().method_1025(center)) / reach;
            if (distance > 1.0) continue;
            // Damage here ignores how much of the target the blast can see and adds no knockback;
            // Minecraft scales it by exposure and pushes entities away.
            double impact = 1.0 - distance;
            float damage = (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0);
            if (target.method_5643(world.method_48963().method_48819(entity, entity), damage)) hurtEntities.add(target);
        }
    }

    public void method_8350(boolean particles) {
        Map<String, Integer> broken = new TreeMap<>();
        for (class_2338 pos : affectedBlocks) {
            class_2680 state = world.method_8320(pos);
            if (state.method_26215()) continue;
            // Blocks just turn to air, with no drops, fire or explosion callbacks such as TNT
            // priming, unlike Minecraft.
            if (world.method_8652(pos, class_2246.field_10124.method_9564(), 3))
                broken.merge(String.valueOf(class_7923.field_41175.method_10221(state.method_26204())), 1, Integer::sum);
        }
        // Pitch stays 1 here; Minecraft randomises it around 0.7.
        world.method_43128(null, x, y, z, class_3417.field_15152, class_3419.field_15245, 4.0F, 1.0F);
        StringBuilder line = new StringBuilder("explosion at " + class_1937.format(x, y, z) + " power " + class_1937.format(power)
                + ": broke " + broken.values().stream().mapToInt(Integer::intValue).sum() + " blocks");
        if (!broken.isEmpty()) line.append(" ").append(broken);
        line.append(", hurt ").append(hurtEntities.size()).append(" entities");
        world.record(line.toString());
    }
}
