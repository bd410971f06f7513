// Stand-in for Minecraft's Random (class_5819): a seedable random source.
package net.minecraft;

public interface class_5819 {
    static class_5819 method_43049(long seed) { return new Source(new java.util.Random(seed)); }

    int method_43048(int bound);

    float method_43057();

    double method_43058();

    final class Source implements class_5819 {
        private final java.util.Random random;

        Source(java.util.Random random) { this.random = random; }

        @Override public int method_43048(int bound) { return random.nextInt(bound); }

        @Override public float method_43057() { return random.nextFloat(); }

        @Override public double method_43058() { return random.nextDouble(); }
    }
}
