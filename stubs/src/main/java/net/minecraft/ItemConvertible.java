// Stand-in for the game's ItemConvertible: an item, or a block with its item form.
package net.minecraft;

public interface ItemConvertible {
    class_1792 method_8389();
}
