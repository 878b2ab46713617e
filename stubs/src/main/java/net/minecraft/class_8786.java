// Stand-in for the game's RecipeEntry: a recipe and its key.
package net.minecraft;

public record class_8786<T>(class_5321<T> comp_1932, T value) {
}
