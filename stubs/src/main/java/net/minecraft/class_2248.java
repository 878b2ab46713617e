// Stand-in for the game's Block.
package net.minecraft;

public class class_2248 extends class_4970 implements ItemConvertible {
    private final class_2680 defaultState = new class_2680(this);
    class_1792 item = class_1802.AIR;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
    }

    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new class_265(new class_238(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16));
    }

    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
    }

    public class_1792 method_8389() {
        return item;
    }

    public class_2680 getDefaultState() {
        return defaultState;
    }
}
