// Stand-in for Minecraft's slime model (class_609).
package net.minecraft;

public class class_609<T extends class_1297> extends class_5597<T> {
    private final class_630 root;

    public class_609(class_630 root) {
        this.root = root;
    }

    @Override
    public class_630 method_32008() {
        return root;
    }
}
