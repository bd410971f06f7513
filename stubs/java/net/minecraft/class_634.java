// Stand-in for Minecraft's client play network handler (class_634): joining sets up the client world and player
package net.minecraft;

public class class_634 {
    private final class_310 client;
    private final class_3222 serverPlayer;

    public class_634(class_310 client, class_3222 serverPlayer) {
        this.client = client;
        this.serverPlayer = serverPlayer;
    }

    public void method_11120(class_2678 packet) {
        client.field_1687 = new class_638((class_3218) serverPlayer.method_37908());
        client.field_1724 = new class_746(client.field_1687, serverPlayer);
    }
}
