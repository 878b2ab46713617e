// Stand-in for the game's EntityRenderer: makes a render state, fills it from the entity, and renders it.
package net.minecraft;

public abstract class class_897<T extends class_1297, S extends class_897.EntityRenderState> {
    protected class_897(class_5617.class_5618 context) {
    }

    public abstract S method_55269();

    public void method_62354(T entity, S state, float tickDelta) {
        state.x = entity.method_23317();
        state.y = entity.method_23318();
        state.z = entity.method_23321();
        state.field_61820 = 0xF000F0;
        state.field_61821 = 0;
    }

    public void method_3936(S state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
    }

    /** The EntityRenderState: where the entity is, its light and its outline colour. */
    public static class EntityRenderState {
        public double x, y, z;
        public int field_61820;
        public int field_61821;
    }
}
