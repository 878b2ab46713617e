// Stand-in for the game's AbstractClientPlayerEntity. The stand-in runs one player object as both the client's and
// the server's player, so it extends the server player.
package net.minecraft;

public class class_742 extends class_3222 {
    public class_742(class_1937 world) {
        super(world);
    }

    public float method_3118() {
        return 1.0f;
    }
}
