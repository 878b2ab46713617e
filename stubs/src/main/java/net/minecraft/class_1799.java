// Stand-in for the game's ItemStack: an item, a count and its data components (the item's defaults, then its own);
// an empty stack is air and holds none.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(ItemConvertible item) {
        this(item, 1);
    }

    public class_1799(ItemConvertible item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
        if (this.item != null) {
            components.putAll(this.item.components);
        }
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.AIR : item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        if (this != field_8037) {
            this.count = count;
        }
    }

    public void method_7934(int amount) {
        method_7939(count - amount);
    }

    public boolean method_7960() {
        return item == null || item == class_1802.AIR || count <= 0;
    }

    public boolean method_31574(class_1792 other) {
        return method_7909() == other;
    }

    public class_2561 method_7964() {
        return method_7909().method_63680();
    }

    public boolean method_57826(class_9331<?> type) {
        return !method_7960() && components.containsKey(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58695(class_9331<? extends T> type, T fallback) {
        return method_57826(type) ? (T) components.get(type) : fallback;
    }

    public <T> void method_57379(class_9331<? super T> type, T value) {
        if (this != field_8037) {
            components.put(type, value);
        }
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }
}
