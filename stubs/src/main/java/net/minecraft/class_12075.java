// Stand-in for the game's CameraRenderState.
package net.minecraft;

public record class_12075(class_243 pos) {
}
