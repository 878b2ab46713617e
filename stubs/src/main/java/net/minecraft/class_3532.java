// Stand-in for the game's MathHelper.
package net.minecraft;

public final class class_3532 {
    /**
     * Exact sine, not the game's table lookup.
     */
    public static float method_15374(float value) {
        return (float) Math.sin(value);
    }

    public static float method_15362(float value) {
        return (float) Math.cos(value);
    }
}
