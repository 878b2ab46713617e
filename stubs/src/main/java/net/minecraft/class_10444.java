// Stand-in for the game's ItemRenderState: the stack it shows; render submits it to the render command queue.
package net.minecraft;

public class class_10444 {
    public class_1799 stack = class_1799.field_8037;

    public void method_65604(class_4587 matrices, class_11659 queue, int light, int overlay, int outlineColor) {
        queue.submit(stack, matrices);
    }
}
