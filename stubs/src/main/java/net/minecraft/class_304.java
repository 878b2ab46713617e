// Stand-in for the game's KeyBinding: held state and counted presses.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_304 {
    private final String translationKey;
    private final int code;
    private final class_11900 category;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, int code, class_11900 category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
    }

    public String getTranslationKey() {
        return translationKey;
    }

    public class_11900 getCategory() {
        return category;
    }

    public int getCode() {
        return code;
    }

    public void setPressed(boolean pressed) {
        // Counts a press on each rise, which the game's setPressed does not.
        if (pressed && !this.pressed) {
            timesPressed++;
        }
        this.pressed = pressed;
    }

    public boolean method_1434() {
        return pressed;
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    public class_2561 method_16007() {
        // Only a few keys get English names; any other code is cast to a character instead of
        // being translated.
        String name = switch (code) {
            case GLFW.GLFW_KEY_LEFT -> "Left Arrow";
            case GLFW.GLFW_KEY_RIGHT -> "Right Arrow";
            case GLFW.GLFW_KEY_UP -> "Up Arrow";
            case GLFW.GLFW_KEY_DOWN -> "Down Arrow";
            case GLFW.GLFW_KEY_SPACE -> "Space";
            case GLFW.GLFW_KEY_LEFT_SHIFT -> "Left Shift";
            case GLFW.GLFW_MOUSE_BUTTON_LEFT -> "Left Button";
            default -> String.valueOf((char) code);
        };
        return class_2561.method_43470(name);
    }

    public record class_11900(String id) {
        public static final class_11900 field_62556 = new class_11900("gameplay");
    }
}
