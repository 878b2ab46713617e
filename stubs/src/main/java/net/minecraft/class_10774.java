// Stand-in for the game's EntityCollisionHandler, handed to a block's entity-collision callback.
package net.minecraft;

public final class class_10774 {
}
