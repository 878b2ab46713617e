// Stand-in for the game's Window: a real GLFW window, hidden until the mouse is used; the GUI is drawn at half its size.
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

    /**
     * The player presses or releases the left mouse button over the window: the window is shown and
     * the X server gets the button through its test extension (java.awt.Robot), as a mouse would give it.
     */
    public void setLeftButton(boolean pressed) {
        try {
            GLFW.glfwShowWindow(handle);
            GLFW.glfwSetWindowPos(handle, 0, 0);
            java.awt.Robot robot = new java.awt.Robot();
            robot.mouseMove(WIDTH / 2, HEIGHT / 2);
            if (pressed) {
                robot.mousePress(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
            } else {
                robot.mouseRelease(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
            }
            int wanted = pressed ? GLFW.GLFW_PRESS : GLFW.GLFW_RELEASE;
            for (int i = 0; i < 200 && GLFW.glfwGetMouseButton(handle, GLFW.GLFW_MOUSE_BUTTON_LEFT) != wanted; i++) {
                Thread.sleep(5);
                GLFW.glfwPollEvents();
            }
        } catch (java.awt.AWTException | InterruptedException e) {
            throw new IllegalStateException("cannot drive the mouse", e);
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
