// Console verbs for the Create stand-in: the speed a kinetic machine turns at.
package standin;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

import net.minecraft.class_2338;

public final class CreateCommands {
    public static void register(Console console) {
        console.register("speed", "speed x y z <rpm>", CreateCommands::speed);
    }

    private static void speed(Console console, String[] args) {
        if (args.length != 4) throw new IllegalArgumentException("usage: speed x y z <rpm>");
        class_2338 pos = console.pos(args[0], args[1], args[2]);
        float rpm = Float.parseFloat(args[3]);
        if (!(console.world().method_8321(pos) instanceof KineticBlockEntity kinetic))
            throw new IllegalArgumentException("no kinetic block entity at " + args[0] + " " + args[1] + " " + args[2]);
        kinetic.setSpeed(rpm);
        float stress = kinetic.calculateStressApplied();
        console.println("speed " + rpm + " rpm, stress impact " + stress + " (" + stress * Math.abs(rpm) + " su)");
    }

    private CreateCommands() {
    }
}
