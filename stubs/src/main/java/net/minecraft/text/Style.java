// Stand-in for the game's text Style: a colour and boldness.
package net.minecraft.text;

public record Style(Integer color, boolean bold) {
    public static final Style EMPTY = new Style(null, false);

    public Style method_36139(int rgb) {
        return new Style(rgb, bold);
    }

    public Style method_10982(boolean value) {
        return new Style(color, value);
    }
}
