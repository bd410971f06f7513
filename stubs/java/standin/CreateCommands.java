// Console verbs for the Create stand-in: the speed a kinetic machine turns at.
package standin;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.processing.basin.BasinBlockEntity;

import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;

import net.minecraft.class_2338;

public final class CreateCommands {
    public static void register(Console console) {
        console.register("speed", "speed x y z <rpm>", CreateCommands::speed);
        console.register("output", "output x y z <item> <count>  - items left in a basin's output slots", CreateCommands::output);
    }

    private static void speed(Console console, String[] args) {
        Console.need(args, 4, 4);
        class_2338 pos = console.pos(args[0], args[1], args[2]);
        float rpm = (float) Console.decimal(args[3]);
        if (!(console.world().method_8321(pos) instanceof KineticBlockEntity kinetic))
            throw new IllegalArgumentException("no kinetic block entity at " + Verbs.xyz(pos));
        kinetic.setSpeed(rpm);
        float stress = kinetic.calculateStressApplied();
        console.println("speed " + rpm + " rpm, stress impact " + stress + " (" + stress * Math.abs(rpm) + " su)");
    }

    private static void output(Console console, String[] args) {
        Console.need(args, 5, 5);
        class_2338 pos = console.pos(args[0], args[1], args[2]);
        if (!(console.world().method_8321(pos) instanceof BasinBlockEntity basin)) throw new IllegalArgumentException("no basin at " + Verbs.xyz(pos));
        long added = Verbs.move(basin.getOutputInventory(), ItemVariant.of(console.parseItem(args[3])), Console.number(args[4]), true);
        console.println("output slots took " + added + " " + args[3]);
    }

    private CreateCommands() {
    }
}
