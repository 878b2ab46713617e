// Stand-in for the game's Direction: a block face and its axis.
package net.minecraft;

public enum class_2350 {
    DOWN(class_2351.field_11052), field_11036(class_2351.field_11052), NORTH(class_2351.Z), SOUTH(class_2351.Z),
    WEST(class_2351.field_11048), EAST(class_2351.field_11048);

    private final class_2351 axis;

    class_2350(class_2351 axis) {
        this.axis = axis;
    }

    public class_2351 method_10166() {
        return axis;
    }

    public enum class_2351 {
        field_11048, field_11052, Z
    }
}
