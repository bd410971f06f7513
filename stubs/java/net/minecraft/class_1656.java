// Stand-in for Minecraft's PlayerAbilities (class_1656): what the player's game mode allows.
package net.minecraft;

public class class_1656 {
    public boolean field_7480;
    public boolean field_7479;
    public boolean field_7477;
    public boolean field_7476 = true;
}
