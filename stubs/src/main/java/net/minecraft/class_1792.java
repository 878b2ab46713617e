// Stand-in for the game's Item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 implements ItemConvertible {
    private final class_5321<class_1792> key;
    final Map<class_9331<?>, Object> components;

    public class_1792(class_1793 settings) {
        this.key = settings.key;
        this.components = settings.components;
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.field_5811;
    }

    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
    }

    public int method_7881(class_1799 stack, class_1309 user) {
        return 0;
    }

    public boolean method_31567(class_1799 stack) {
        // Always false here, with a fixed full step and white color; the game shows a bar for
        // damaged items.
        return false;
    }

    public int method_31569(class_1799 stack) {
        return 13;
    }

    public int method_31571(class_1799 stack) {
        return 0xFFFFFF;
    }

    public class_2561 method_63680() {
        class_2960 id = key.method_29177();
        return class_2561.method_43471((this instanceof class_1747 ? "block." : "item.") + id.method_12836() + "." + id.method_12832());
    }

    public class_1792 method_8389() {
        return this;
    }

    @Override
    public String toString() {
        return key.method_29177().toString();
    }

    public static class class_1793 {
        private class_5321<class_1792> key;
        private final Map<class_9331<?>, Object> components = new HashMap<>();

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        public class_1793 method_7889(int count) {
            // Ignored here; in the game it sets the maximum stack size.
            return this;
        }

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }
    }
}
