// Stand-in for the game's ItemRenderer; the stand-in draws items through DrawContext and the render command queue.
package net.minecraft;

public class class_918 {
}
