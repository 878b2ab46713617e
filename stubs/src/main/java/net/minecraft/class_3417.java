// Stand-in for the game's SoundEvents: the vanilla sounds the project names (identity only).
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14572 = of("field_14572");
    public static final class_3414 field_14627 = of("field_14627");
    public static final class_3414 field_14701 = of("field_14701");
    public static final class_3414 field_14757 = of("field_14757");
    public static final class_3414 field_14785 = of("field_14785");
    public static final class_3414 field_14821 = of("field_14821");
    public static final class_3414 field_15082 = of("field_15082");
    public static final class_3414 field_15102 = of("field_15102");
    public static final Reference<class_3414> field_15152 = new Reference<>(of("field_15152"));
    public static final class_3414 field_20605 = of("field_20605");

    private static class_3414 of(String name) {
        return class_3414.method_47908(class_2960.method_60655("minecraft", name));
    }

    /** A registry entry reference: comp_349 is its value. */
    public record Reference<T>(T comp_349) {
    }
}
