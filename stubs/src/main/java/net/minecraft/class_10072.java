// Stand-in for the game's FlyingItemEntityRenderState: its item render state.
package net.minecraft;

public class class_10072 extends class_897.EntityRenderState {
    public final class_10444 field_55320 = new class_10444();
}
