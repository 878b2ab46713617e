// Stand-in for the game's DamageTypes.
package net.minecraft;

public final class class_8111 {
    public static final class_5321<class_1282.DamageType> field_42321 = new class_5321<>(
            class_2960.method_60655("minecraft", "damage_type"), class_2960.method_60655("minecraft", "arrow"));
}
