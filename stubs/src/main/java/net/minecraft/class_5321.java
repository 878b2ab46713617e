// Stand-in for the game's RegistryKey: a registry's key and an entry's id.
package net.minecraft;

public record class_5321<T>(class_2960 registry, class_2960 id) {
    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) {
        return new class_5321<>(registry.id(), value);
    }

    public class_2960 method_29177() {
        return id;
    }
}
