// Stand-in for the game's MapColor.
package net.minecraft;

public final class class_3620 {
    public static final class_3620 field_16005 = new class_3620();
}
