package dev.zennonor.configurableliquidfuel.item;

import dev.zennonor.configurableliquidfuel.thermal.WorkshopProcessing;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/** Right-click with the workshop tool to work the item held in the other hand. */
public final class WorkshopSupplyItem extends class_1792 {
    /**
     * A tool used on the stack held in the other hand.
     */
    public WorkshopSupplyItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 supply = player.method_5998(hand);
        // The worked item is always in the hand opposite the supply.
        class_1268 inputHand = hand == class_1268.field_5808
                ? class_1268.field_5810 : class_1268.field_5808;
        class_1799 input = player.method_5998(inputHand);
        class_1799 result = WorkshopProcessing.apply(input, supply);
        // An empty result means nothing applies, so the use passes and nothing changes.
        if (result.method_7960()) {
            return class_1271.method_22430(supply);
        }
        if (!level.field_9236) {
            // Only the server replaces the worked stack, takes one supply unless in creative, and
            // sets a 10-tick cooldown.
            player.method_6122(inputHand, result);
            if (!player.method_31549().field_7477) {
                supply.method_7934(1);
            }
            player.method_7357().method_7906(this, 10);
            level.method_8396(null, player.method_24515(), class_3417.field_14559,
                    class_3419.field_15248, 0.35F, 1.5F);
        }
        // Success on the client and consume on the server, so the hand swings without a second
        // result.
        return class_1271.method_29237(supply, level.field_9236);
    }
}
