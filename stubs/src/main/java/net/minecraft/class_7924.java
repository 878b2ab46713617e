// Stand-in for the game's RegistryKeys.
package net.minecraft;

public final class class_7924 {
    private static final class_2960 ROOT = class_2960.method_60655("minecraft", "root");
    public static final class_5321<class_2378<class_1792>> field_41197 = of("item");
    public static final class_5321<class_2378<class_2248>> field_41254 = of("block");
    public static final class_5321<class_2378<class_1299<?>>> field_41266 = of("entity_type");

    static <T> class_5321<class_2378<T>> of(String name) {
        return new class_5321<>(ROOT, class_2960.method_60655("minecraft", name));
    }
}
