// Stand-in for the game's integrated server: one flat world, the recipe manager, the players, queued tasks and the
// server tick (queued tasks, START_WORLD_TICK, each entity's tick, block collisions of the
// entities, END_SERVER_TICK, world time + 1).
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_10774;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.recipe.ServerRecipeManager;

public class MinecraftServer {
    private final class_3218 overworld;
    private final PlayerManager playerManager = new PlayerManager();
    private final ServerRecipeManager recipeManager = new ServerRecipeManager();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private int ticks;

    public MinecraftServer(class_1937.Shared shared) {
        this.overworld = new class_3218(shared, this);
    }

    /** Loads the recipes and fires SERVER_STARTED. */
    public void start() {
        recipeManager.load();
        System.out.println("[server] loaded " + recipeManager.method_8126().size() + " recipes");
        ServerLifecycleEvents.SERVER_STARTED.listeners().forEach(l -> l.onServerStarted(this));
    }

    /** Joins a player: spawns it in the world and fires JOIN. */
    public void join(class_3222 player) {
        playerManager.add(player);
        overworld.method_8649(player);
        // The PacketSender given to JOIN listeners has an empty body in this stub, while in Fabric
        // it can send packets to the joining player.
        ServerPlayConnectionEvents.JOIN.listeners().forEach(l -> l.onPlayReady(player.networkHandler, new net.fabricmc.fabric.api.networking.v1.PacketSender() {
        }, this));
    }

    public ServerRecipeManager method_3772() {
        return recipeManager;
    }

    public PlayerManager method_3760() {
        return playerManager;
    }

    public int method_3780() {
        return ticks;
    }

    /**
     * Only the overworld key is known here, so every other dimension key gives null, whereas the
     * game also loads the nether and the end.
     */
    public class_3218 method_3847(class_5321<class_1937> key) {
        return key.equals(overworld.method_27983()) ? overworld : null;
    }

    public class_3218 getOverworld() {
        return overworld;
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    /**
     * Only START_WORLD_TICK and END_SERVER_TICK fire in this stub; Fabric also fires
     * START_SERVER_TICK and END_WORLD_TICK on each tick.
     */
    public void tick() {
        ticks++;
        List<Runnable> now = new ArrayList<>(tasks);
        tasks.clear();
        now.forEach(Runnable::run);
        ServerTickEvents.START_WORLD_TICK.listeners().forEach(l -> l.onStartTick(overworld));
        for (class_1297 entity : overworld.getEntities()) {
            if (!entity.method_31481()) {
                entity.method_5773();
            }
        }
        for (class_1297 entity : overworld.getEntities()) {
            if (!entity.method_31481()) {
                collideWithBlocks(entity);
            }
        }
        overworld.getEntities().removeIf(class_1297::method_31481);
        ServerTickEvents.END_SERVER_TICK.listeners().forEach(l -> l.onEndTick(this));
        overworld.shared().time++;
    }

    /** Any entity steps on the block below it and touches the block shapes its box meets. */
    private void collideWithBlocks(class_1297 entity) {
        class_2338 below = class_2338.ofFloored(entity.method_23317(), entity.method_23318() - 1.0E-5, entity.method_23321());
        if (!overworld.isAir(below)) {
            overworld.method_8320(below).method_26204().method_9591(overworld, below, overworld.method_8320(below), entity);
        }
        class_238 box = entity.method_5829();
        for (int x = (int) Math.floor(box.minX); x <= (int) Math.floor(box.maxX); x++) {
            for (int y = (int) Math.floor(box.minY); y <= (int) Math.floor(box.maxY); y++) {
                for (int z = (int) Math.floor(box.minZ); z <= (int) Math.floor(box.maxZ); z++) {
                    class_2338 pos = new class_2338(x, y, z);
                    class_238 shape = overworld.shapeAt(pos);
                    if (shape != null && shape.intersects(box) && !entity.method_31481()) {
                        class_2680 state = overworld.method_8320(pos);
                        state.method_26204().method_9548(state, overworld, pos, entity, new class_10774(), entity instanceof class_1657);
                    }
                }
            }
        }
    }
}
