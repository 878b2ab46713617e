// Stand-in for the game's RenderPipelines.
package net.minecraft;

public final class class_10799 {
    public static final Pipeline field_56883 = new Pipeline("gui_textured");

    public record Pipeline(String name) {
    }
}
