// Stand-in for the game's ShapeContext.
package net.minecraft;

public final class class_3726 {
    public static final class_3726 ABSENT = new class_3726();
}
