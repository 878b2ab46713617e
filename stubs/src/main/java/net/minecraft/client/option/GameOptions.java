// Stand-in for the game's GameOptions: the FOV and every key binding, the mod's ones included.
package net.minecraft.client.option;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.lwjgl.glfw.GLFW;

import net.minecraft.class_304;

public class GameOptions {
    public static final List<class_304> ALL_KEYS = new CopyOnWriteArrayList<>();
    public final class_304 field_1886 = vanilla("key.attack", GLFW.GLFW_MOUSE_BUTTON_LEFT);
    public final class_304 field_1894 = vanilla("key.forward", GLFW.GLFW_KEY_W);
    public final class_304 field_1881 = vanilla("key.back", GLFW.GLFW_KEY_S);
    public final class_304 field_1913 = vanilla("key.left", GLFW.GLFW_KEY_A);
    public final class_304 field_1849 = vanilla("key.right", GLFW.GLFW_KEY_D);
    public final class_304 field_1903 = vanilla("key.jump", GLFW.GLFW_KEY_SPACE);
    public final class_304 field_1832 = vanilla("key.sneak", GLFW.GLFW_KEY_LEFT_SHIFT);
    /**
     * A plain int, where the game holds the field of view as an option object.
     */
    public int fov = 70;

    private static class_304 vanilla(String key, int code) {
        class_304 binding = new class_304(key, code, class_304.class_11900.field_62556);
        ALL_KEYS.add(binding);
        return binding;
    }

    public class_304 byKey(String translationKey) {
        return ALL_KEYS.stream().filter(k -> k.getTranslationKey().equals(translationKey)).findFirst().orElseThrow();
    }
}
