// Stand-in for the game's Random.
package net.minecraft;

public class class_5819 {
    /**
     * Unlike the game's Random, which has setSeed, this one cannot be seeded by a caller.
     */
    private final java.util.Random random = new java.util.Random();

    public float method_43057() {
        return random.nextFloat();
    }

    public double method_43058() {
        return random.nextDouble();
    }
}
