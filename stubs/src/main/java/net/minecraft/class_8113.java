// Stand-in for the game's DisplayEntity, with its TextDisplayEntity: text, background, billboard mode and opacity.
package net.minecraft;

public abstract class class_8113 extends class_1297 {
    /**
     * Left null until set, where the game's display entity starts in the fixed mode.
     */
    private class_8114 billboard;

    protected class_8113(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public void method_48847(class_8114 mode) {
        this.billboard = mode;
    }

    public enum class_8114 {
        FIXED, field_42409
    }

    public static class class_8123 extends class_8113 {
        private class_2561 text = class_2561.method_43470("");
        private int background;
        private byte opacity = -1;

        public class_8123(class_1299<?> type, class_1937 world) {
            super(type, world);
        }

        public void method_48911(class_2561 text) {
            this.text = text;
        }

        public class_2561 getText() {
            return text;
        }

        public void method_48910(int background) {
            this.background = background;
        }

        public void method_48909(byte opacity) {
            this.opacity = opacity;
        }

        public byte getTextOpacity() {
            return opacity;
        }
    }
}
