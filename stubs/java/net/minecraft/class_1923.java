// Stand-in for Minecraft's ChunkPos (class_1923): a 16x16 column position.
package net.minecraft;

public class class_1923 {
    public final int field_9181;
    public final int field_9180;

    public class_1923(int x, int z) {
        this.field_9181 = x;
        this.field_9180 = z;
    }

    public static long toLong(int x, int z) { return (long) x & 0xFFFFFFFFL | ((long) z & 0xFFFFFFFFL) << 32; }

    public long toLong() { return toLong(field_9181, field_9180); }

    public int method_8326() { return field_9181 << 4; }

    public int method_8328() { return field_9180 << 4; }

    @Override public boolean equals(Object o) { return o instanceof class_1923 c && c.field_9181 == field_9181 && c.field_9180 == field_9180; }

    /**
     * Hashes the packed long; Minecraft's chunk hash instead mixes x and z with constants.
     */
    @Override public int hashCode() { return Long.hashCode(toLong()); }

    @Override public String toString() { return "[" + field_9181 + ", " + field_9180 + "]"; }
}
