// Stand-in for the game's RenderTickCounter.
package net.minecraft;

public record class_9779(float tickDelta) {
}
