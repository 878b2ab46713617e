// Stand-in for the game's Window: a real GLFW window, kept hidden; the GUI is drawn at half its size.
package net.minecraft.client.util;

import org.lwjgl.glfw.GLFW;

public class Window {
    public static final int WIDTH = 960, HEIGHT = 540, SCALE = 2;
    private final long handle;

    public Window() {
        if (!GLFW.glfwInit()) {
            throw new IllegalStateException("GLFW could not start: is there a display (run under xvfb-run)?");
        }
        GLFW.glfwDefaultWindowHints();
        GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
        GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
        handle = GLFW.glfwCreateWindow(WIDTH, HEIGHT, "Minecraft (stand-in)", 0, 0);
        if (handle == 0) {
            throw new IllegalStateException("GLFW could not open the window");
        }
    }

    public long method_4490() {
        return handle;
    }

    public int method_4486() {
        return WIDTH / SCALE;
    }

    public int method_4502() {
        return HEIGHT / SCALE;
    }
}
