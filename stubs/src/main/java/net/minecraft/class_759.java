// Stand-in for the game's HeldItemRenderer: submits the held item to the render command queue.
package net.minecraft;

public class class_759 {
    public void method_22976(float tickDelta, class_4587 matrices, class_11659 queue, class_746 player, int light) {
        if (!player.method_6047().method_7960()) {
            queue.submit(player.method_6047(), matrices);
        }
    }
}
