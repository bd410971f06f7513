// Stand-in for Minecraft's Random (class_5819): a seedable random source.
package net.minecraft;

public interface class_5819 {
    static class_5819 method_43047() { return new Source(new java.util.Random()); }

    static class_5819 method_43049(long seed) { return new Source(new java.util.Random(seed)); }

    void method_43052(long seed);

    int method_43054();

    int method_43048(int bound);

    default int method_39332(int min, int max) { return min + method_43048(max - min + 1); }

    long method_43055();

    boolean method_43056();

    float method_43057();

    double method_43058();

    double method_43059();

    final class Source implements class_5819 {
        private final java.util.Random random;

        Source(java.util.Random random) { this.random = random; }

        @Override public void method_43052(long seed) { random.setSeed(seed); }

        @Override public int method_43054() { return random.nextInt(); }

        @Override public int method_43048(int bound) { return random.nextInt(bound); }

        @Override public long method_43055() { return random.nextLong(); }

        @Override public boolean method_43056() { return random.nextBoolean(); }

        @Override public float method_43057() { return random.nextFloat(); }

        @Override public double method_43058() { return random.nextDouble(); }

        @Override public double method_43059() { return random.nextGaussian(); }
    }
}
