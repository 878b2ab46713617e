// Stand-in for the game's ItemModelManager: fills an item render state from a stack.
package net.minecraft;

public class class_10442 {
    public void method_65595(class_10444 state, class_1799 stack, class_811 mode, class_1297 entity) {
        state.stack = stack;
    }
}
