// Stand-in for Minecraft's game join packet (class_2678): the integrated server's join needs no data here.
package net.minecraft;

public final class class_2678 {
}
