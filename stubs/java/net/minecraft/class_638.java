// Stand-in for Minecraft's client world (class_638): an integrated-server view that reads blocks, fluids, block
package net.minecraft;

/**
 * Reads delegate to the server world; Minecraft's client world keeps its own synced chunks.
 */
public class class_638 extends class_1937 {
    private final class_3218 server;

    public class_638(class_3218 server) {
        super(true, 0L);
        this.server = server;
    }

    public class_3218 serverWorld() {
        return server;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return server.method_8320(pos);
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        return server.method_8316(pos);
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return server.method_8321(pos);
    }

    @Override
    public long method_8510() {
        return server.method_8510();
    }
}
