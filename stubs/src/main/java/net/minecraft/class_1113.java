// Stand-in for the game's SoundInstance: a sound at a place.
package net.minecraft;

public record class_1113(class_3414 sound, double x, double y, double z) {
}
