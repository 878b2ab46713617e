// Stand-in for the game's RotationAxis.
package net.minecraft;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public record class_7833(Vector3f axis) {
    public static final class_7833 field_40714 = new class_7833(new Vector3f(1, 0, 0));
    public static final class_7833 field_40716 = new class_7833(new Vector3f(0, 1, 0));
    public static final class_7833 field_40718 = new class_7833(new Vector3f(0, 0, 1));

    public Quaternionf rotationDegrees(float degrees) {
        return new Quaternionf().rotationAxis((float) Math.toRadians(degrees), axis);
    }
}
