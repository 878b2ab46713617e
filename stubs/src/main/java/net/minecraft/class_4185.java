// Stand-in for the game's ButtonWidget: a labelled box that runs its action when clicked inside.
package net.minecraft;

public class class_4185 {
    private final class_2561 message;
    private final PressAction action;
    private final int x, y, width, height;

    private class_4185(class_2561 message, PressAction action, int x, int y, int width, int height) {
        this.message = message;
        this.action = action;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public static Builder method_46430(class_2561 message, PressAction action) {
        return new Builder(message, action);
    }

    /**
     * No active or visible check here, unlike the game's widget, which ignores the mouse when
     * inactive or hidden.
     */
    public boolean isMouseOver(double mx, double my) {
        return mx >= x && my >= y && mx < x + width && my < y + height;
    }

    public void onPress() {
        action.onPress(this);
    }

    /**
     * Draws a flat grey box with a black border, where the game's button draws a textured sprite.
     */
    public void render(class_332 context, class_327 textRenderer) {
        context.method_25294(x, y, x + width, y + height, 0xFF000000);
        context.method_25294(x + 1, y + 1, x + width - 1, y + height - 1, 0xFF707070);
        context.method_51439(textRenderer, message, x + (width - textRenderer.method_27525(message)) / 2, y + (height - 8) / 2,
                0xFFFFFFFF, true);
    }

    public interface PressAction {
        void onPress(class_4185 button);
    }

    public static final class Builder {
        private final class_2561 message;
        private final PressAction action;
        private int x, y, width = 150, height = 20;

        Builder(class_2561 message, PressAction action) {
            this.message = message;
            this.action = action;
        }

        public Builder method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(message, action, x, y, width, height);
        }
    }
}
