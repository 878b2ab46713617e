// Stand-in for the game's BlockHitResult.
package net.minecraft;

/**
 * Holds only the hit point, side and miss flag, with no block position, unlike the game's class.
 */
public class class_3965 extends class_239 {
    private final class_2350 side;
    private final boolean missed;

    public class_3965(class_243 pos, class_2350 side, boolean missed) {
        super(pos);
        this.side = side;
        this.missed = missed;
    }

    public class_2350 method_17780() {
        return side;
    }

    @Override
    public class_240 method_17783() {
        return missed ? class_240.field_1333 : class_240.BLOCK;
    }
}
