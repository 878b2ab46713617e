// Stand-in for the game's MinecraftClient: the player, the client's view of the world, options, the hidden window,
// the camera entity, the open screen, queued tasks, the client tick and the frame, drawn onto an
// image: the world's entities through their renderers, the held item, the HUD, then the screen.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.joml.Vector3f;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.option.GameOptions;
import net.minecraft.client.util.Window;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_1937 field_1687;
    public final GameOptions field_1690 = new GameOptions();
    public final class_327 field_1772 = new class_327();
    private final Window window = new Window();
    private final class_329 inGameHud = new class_329();
    private final class_759 heldItemRenderer = new class_759();
    private final class_1140 soundSystem = new class_1140();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private final CommandDispatcher<FabricClientCommandSource> commands = new CommandDispatcher<>();
    private final Map<class_1299<?>, class_897<?, ?>> renderers = new HashMap<>();
    private class_1297 cameraEntity;
    private class_437 currentScreen;
    private class_11659 lastWorldQueue = new class_11659();
    private class_11659 lastHeldQueue = new class_11659();
    private float lastFov;
    private class_332 lastContext;

    public class_310() {
        instance = this;
        // Passes a null registry access, where the game gives its listeners a real one.
        ClientCommandRegistrationCallback.EVENT.listeners().forEach(l -> l.register(commands, null));
    }

    public static class_310 method_1551() {
        return instance;
    }

    public Window method_22683() {
        return window;
    }

    public class_1140 getSoundManager() {
        return soundSystem;
    }

    public void method_1504(class_1297 entity) {
        cameraEntity = entity;
    }

    public class_1297 method_1560() {
        return cameraEntity != null ? cameraEntity : field_1724;
    }

    public void method_1507(class_437 screen) {
        currentScreen = screen;
        if (screen != null) {
            screen.init(this, window.method_4486(), window.method_4502());
        }
    }

    public class_437 getScreen() {
        return currentScreen;
    }

    public void method_63588(Runnable task) {
        tasks.add(task);
    }

    public void execute(Runnable task) {
        // Always queues the task for the next tick's end, even on the client thread, where the
        // game's executor would run it at once.
        tasks.add(task);
    }

    /** Runs a command typed in chat (without its slash) through the client command dispatcher. */
    public int runCommand(String command) {
        return commands.execute(command, new FabricClientCommandSource(this));
    }

    /** The client tick: the window's input, END_CLIENT_TICK listeners, then the queued tasks. */
    public void tick() {
        org.lwjgl.glfw.GLFW.glfwPollEvents();
        if (field_1724 != null) {
            field_1724.setSneaking(field_1690.field_1832.method_1434());
        }
        ClientTickEvents.END_CLIENT_TICK.listeners().forEach(l -> l.onEndTick(this));
        List<Runnable> now = new ArrayList<>(tasks);
        tasks.clear();
        now.forEach(Runnable::run);
    }

    public class_11659 getLastWorldQueue() {
        return lastWorldQueue;
    }

    public class_11659 getLastHeldQueue() {
        return lastHeldQueue;
    }

    /** What the last frame drew: its texts and items. */
    public class_332 getLastContext() {
        return lastContext;
    }

    public float getLastFov() {
        return lastFov;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public BufferedImage render(float tickDelta) {
        int width = window.method_4486(), height = window.method_4502();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        class_332 context = new class_332(image);
        lastContext = context;
        // Two flat colour halves stand in for the world, since no blocks are drawn.
        context.method_25294(0, 0, width, height / 2, 0xFF87CEEB);
        context.method_25294(0, height / 2, width, height, 0xFF6B8E23);
        lastFov = field_1690.fov * (field_1724 != null ? field_1724.method_3118() : 1.0f);
        class_1297 camera = method_1560();
        lastWorldQueue = new class_11659();
        if (field_1687 != null && camera != null) {
            for (class_1297 entity : field_1687.getEntities()) {
                class_5617 factory = EntityRendererRegistry.factories().get(entity.getType());
                if (factory == null || entity == camera) {
                    continue;
                }
                class_897 renderer = renderers.computeIfAbsent(entity.getType(), t -> factory.create(new class_5617.class_5618()));
                class_897.EntityRenderState state = renderer.method_55269();
                renderer.method_62354(entity, state, tickDelta);
                class_4587 matrices = new class_4587();
                matrices.method_22904(entity.method_23317() - camera.method_23317(), entity.method_23318() - camera.method_23320(),
                        entity.method_23321() - camera.method_23321());
                renderer.method_3936(state, matrices, lastWorldQueue, new class_12075(camera.method_5836(tickDelta)));
            }
            // Only item submissions reach the image, each as a 16-pixel box centred on its
            // projected point, not as a rendered model.
            for (class_11659.Submitted item : lastWorldQueue.getSubmitted()) {
                Vector3f p = item.matrix().getTranslation(new Vector3f());
                int[] screen = project(camera, p, width, height);
                if (screen != null) {
                    context.method_51427(item.stack(), screen[0] - 8, screen[1] - 8);
                }
            }
        }
        lastHeldQueue = new class_11659();
        if (field_1724 != null) {
            heldItemRenderer.method_22976(tickDelta, new class_4587(), lastHeldQueue, field_1724, 0xF000F0);
            for (class_11659.Submitted item : lastHeldQueue.getSubmitted()) {
                // Every held item lands on one fixed spot near the bottom right, not at the hand's
                // position.
                context.method_51427(item.stack(), width - 60, height - 40);
            }
            inGameHud.render(context, new class_9779(tickDelta));
        }
        if (currentScreen != null) {
            // The screen always sees the mouse at 0,0, whatever the real pointer does.
            currentScreen.method_25394(context, 0, 0, tickDelta);
        }
        return image;
    }

    /** A pinhole projection of a point relative to the camera's eyes, with the frame's FOV. */
    private int[] project(class_1297 camera, Vector3f p, int width, int height) {
        class_243 forward = camera.method_5720();
        class_243 right = class_1297.rotationVector(0, camera.method_36454() + 90);
        class_243 up = new class_243(right.field_1351 * forward.field_1350 - right.field_1350 * forward.field_1351,
                right.field_1350 * forward.field_1352 - right.field_1352 * forward.field_1350,
                right.field_1352 * forward.field_1351 - right.field_1351 * forward.field_1352);
        double depth = p.x * forward.field_1352 + p.y * forward.field_1351 + p.z * forward.field_1350;
        if (depth < 0.05) {
            return null;
        }
        double scale = (height / 2.0) / Math.tan(Math.toRadians(lastFov) / 2) / depth;
        double sx = p.x * right.field_1352 + p.y * right.field_1351 + p.z * right.field_1350;
        double sy = p.x * up.field_1352 + p.y * up.field_1351 + p.z * up.field_1350;
        return new int[] { (int) (width / 2.0 + sx * scale), (int) (height / 2.0 - sy * scale) };
    }
}
