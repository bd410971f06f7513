// Stand-in for Minecraft's ItemUsage (class_5328): swapping a used stack for its result.
package net.minecraft;

public final class class_5328 {
    private class_5328() {}

    public static class_1799 method_30012(class_1799 inputStack, class_1657 player, class_1799 outputStack) {
        return method_30270(inputStack, player, outputStack, true);
    }

    public static class_1799 method_30270(class_1799 inputStack, class_1657 player, class_1799 outputStack, boolean creativeOverride) {
        boolean creative = player.method_31549().field_7477;
        if (creativeOverride && creative) {
            if (!player.method_31548().method_7379(outputStack)) player.method_31548().method_7394(outputStack);
            return inputStack;
        }
        if (!creative) inputStack.method_7934(1);
        if (inputStack.method_7960()) return outputStack;
        if (!player.method_31548().method_7394(outputStack)) player.method_7328(outputStack, false);
        return inputStack;
    }
}
