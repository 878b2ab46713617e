// Stand-in for the game: one process, one thread. Starts the mod's entrypoints, the client, the integrated server
// and one player, runs ticks, and takes a player's input.
package net.minecraft.client.main;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.loader.impl.ModMetadata;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

public final class Game {
    private static Game instance;
    public final class_310 client;
    public final MinecraftServer server;
    public final class_746 player;

    private Game() {
        System.out.println("[game] calling the entrypoints");
        ModMetadata.runEntrypoints();
        System.out.println("[game] opening the client window");
        client = new class_310();
        System.out.println("[game] starting the integrated server");
        class_1937.Shared shared = new class_1937.Shared();
        server = new MinecraftServer(shared);
        client.field_1687 = new class_1937(shared, true, server);
        server.start();
        player = new class_746(server.getOverworld());
        player.method_5814(0.5, 64, 0.5);
        client.field_1724 = player;
        server.join(player);
        System.out.println("[game] player joined");
    }

    /** Starts the game once; later calls return the same game. */
    public static synchronized Game start() {
        if (instance == null) {
            instance = new Game();
        }
        return instance;
    }

    public class_3218 world() {
        return server.getOverworld();
    }

    /** One game tick: the client tick, then the server tick. */
    public void tick() {
        client.tick();
        server.tick();
    }

    public void tick(int count) {
        for (int i = 0; i < count; i++) {
            tick();
        }
    }

    public void press(class_304 key) {
        key.setPressed(true);
    }

    public void release(class_304 key) {
        key.setPressed(false);
    }

    public void hold(class_1799 stack) {
        player.setStackInHand(class_1268.MAIN_HAND, stack);
    }

    /** Uses the held item: calls the item's use on the server side; the player keeps using it until released. */
    public class_1269 use(class_1268 hand) {
        return player.method_5998(hand).method_7909().method_7836(world(), player, hand);
    }

    public void releaseUse() {
        player.stopUsingItem();
    }

    /** Attacks a block: AttackBlockCallback, then the block breaks unless a listener refused. */
    public class_1269 attackBlock(class_2338 pos) {
        class_1269 result = class_1269.field_5811;
        for (AttackBlockCallback listener : AttackBlockCallback.EVENT.listeners()) {
            result = listener.interact(player, world(), class_1268.MAIN_HAND, pos, class_2350.field_11036);
            if (result != class_1269.field_5811) {
                return result;
            }
        }
        world().method_8650(pos, false);
        return result;
    }

    /** Attacks an entity: AttackEntityCallback, then the host's own hit unless a listener refused. */
    public class_1269 attackEntity(class_1297 target) {
        class_1269 result = class_1269.field_5811;
        for (AttackEntityCallback listener : AttackEntityCallback.EVENT.listeners()) {
            result = listener.interact(player, world(), class_1268.MAIN_HAND, target, null);
            if (result != class_1269.field_5811) {
                return result;
            }
        }
        if (target instanceof class_1309 living) {
            living.method_64397(world(), world().method_48963().method_48796(null, player), 1.0f);
        }
        return result;
    }

    /** Types a chat command (without its slash). */
    public int command(String command) {
        return client.runCommand(command);
    }

    /** Clicks at a point of the open screen, in GUI pixels. */
    public boolean click(double x, double y) {
        return client.getScreen().mouseClicked(x, y, 0);
    }

    /** Turns the mouse wheel over the open screen: positive is up. */
    public boolean scroll(double amount) {
        return client.getScreen().method_25401(0, 0, 0, amount);
    }

    public void look(float pitch, float yaw) {
        player.method_36457(pitch);
        player.method_36456(yaw);
    }

    public BufferedImage frame() {
        return client.render(0.0f);
    }

    public void saveFrame(String path) throws IOException {
        ImageIO.write(frame(), "png", new File(path));
    }
}
