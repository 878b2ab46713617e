// Stand-in for the game's ThrownItemEntity: each tick it moves by its velocity, or to the first block or entity on
// its path, whose hit then goes to method_7488; then it slows by drag and falls by gravity unless it has none.
package net.minecraft;

public abstract class class_3857 extends class_1676 implements class_3856 {
    private class_1799 item = class_1799.field_8037;

    protected class_3857(class_1299<? extends class_3857> type, class_1937 world) {
        super(type, world);
    }

    protected class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world, class_1799 stack) {
        this(type, owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321(), world, stack);
        method_7432(owner);
    }

    protected class_3857(class_1299<? extends class_3857> type, double x, double y, double z, class_1937 world, class_1799 stack) {
        this(type, world);
        method_5814(x, y, z);
        method_16940(stack);
    }

    protected abstract class_1792 method_16942();

    public void method_16940(class_1799 stack) {
        this.item = stack;
    }

    @Override
    public class_1799 method_7495() {
        return item.method_7960() ? new class_1799(method_16942()) : item;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        class_239 hit = class_1675.method_49997(this, this::method_26958);
        if (hit.method_17783() != class_239.class_240.field_1333) {
            class_243 back = method_18798().method_1029().method_1021(-1.0E-3);
            class_243 at = hit.method_17784().method_1019(back);
            method_5814(at.field_1352, at.field_1351, at.field_1350);
            method_7488(hit);
        } else {
            class_243 to = getPos().method_1019(method_18798());
            method_5814(to.field_1352, to.field_1351, to.field_1350);
        }
        class_243 v = method_18798().method_1021(0.99);
        method_18799(method_5740() ? v : v.method_1031(0, -0.03, 0));
        onGround = world.shapeAt(class_2338.ofFloored(x, y - 0.01, z)) != null;
    }
}
