// Stand-in for the game's OrderedRenderCommandQueue: keeps each submitted item with its matrix.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class class_11659 {
    public record Submitted(class_1799 stack, Matrix4f matrix) {
    }

    private final List<Submitted> submitted = new ArrayList<>();

    public void submit(class_1799 stack, class_4587 matrices) {
        submitted.add(new Submitted(stack, new Matrix4f(matrices.peek())));
    }

    public List<Submitted> getSubmitted() {
        return submitted;
    }
}
