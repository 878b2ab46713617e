/*
 * Checks the state the mod leaves after loading, using one Game.start instance: its entry counts
 * in five registries, its payload ids per direction, mixin-merged methods in five classes, the
 * creative tab, the player's unlocked recipes, and what a held gun does to blocks and mobs. It has
 * no per-test reset, so the one test that spawns a mob removes that mob itself.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.item.ModItems;
import com.example.mixin.EntityAccessor;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_1140;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_329;
import net.minecraft.class_742;
import net.minecraft.class_759;
import net.minecraft.class_7923;
import net.minecraft.client.main.Game;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

/** Loading and content: jobs J1 to J5 and J25. */
class LoadTest {
    private final Game game = Game.start();

    /**
     * Counts only keys whose method_12836 equals "basic-gun-mod", so other entries sharing the
     * registry never change the expected numbers.
     */
    private static long modEntries(class_2378<?> registry) {
        return registry.entries().keySet().stream().filter(id -> id.method_12836().equals("basic-gun-mod")).count();
    }

    /**
     * getDeclaredMethods skips inherited methods, so the class itself must declare a method
     * bearing MixinMerged, the mark Mixin puts on each method it merges in.
     */
    private static boolean merged(Class<?> target) {
        return java.util.Arrays.stream(target.getDeclaredMethods()).anyMatch(m -> m.isAnnotationPresent(MixinMerged.class));
    }

    @Test
    void loadRegistersContentPayloadsAndMixins() {
        // Each number is the mod's entry count in that registry, so registering or dropping one
        // entry there changes it by one.
        assertEquals(70, modEntries(class_7923.field_41178));
        assertEquals(1, modEntries(class_7923.field_41175));
        assertEquals(5, modEntries(class_7923.field_41177));
        assertEquals(8, modEntries(class_7923.field_41172));
        assertEquals(2, modEntries(class_7923.field_49658));
        // The id doubles as the assertion message, so a failure names the missing payload;
        // client-bound and server-bound ids are checked in separate registries.
        for (String id : List.of("reload", "shoot", "drone_control")) {
            assertTrue(PayloadTypeRegistry.playC2S().contains(class_2960.method_60655("basic-gun-mod", id)), id);
        }
        for (String id : List.of("drone_camera", "flashed")) {
            assertTrue(PayloadTypeRegistry.playS2C().contains(class_2960.method_60655("basic-gun-mod", id)), id);
        }
        assertTrue(EntityAccessor.class.isAssignableFrom(class_1297.class));
        for (Class<?> target : List.of(net.minecraft.class_1309.class, class_329.class, class_742.class, class_759.class, class_1140.class)) {
            assertTrue(merged(target), target.getName());
        }
    }

    @Test
    void creativeTabListsTheStacksInRegistrationOrder() {
        class_1761 tab = class_7923.field_44687.get(class_2960.method_60655("basic-gun-mod", "guns"));
        List<class_1799> entries = tab.buildEntries();
        // Positions follow registration order, so an item added before a checked one shifts it:
        // one new item ahead of GLOCK_18 moves it from index 5 to 6 and the landmine from 65 to
        // 66.
        assertEquals(66, entries.size());
        assertEquals(ModItems.PISTOL_AMMO, entries.get(0).method_7909());
        assertEquals(ModItems.GLOCK_18, entries.get(5).method_7909());
        assertEquals(ModItems.ROCKET_LAUNCHER, entries.get(59).method_7909());
        assertEquals(com.example.block.ModBlocks.LANDMINE.method_8389(), entries.get(65).method_7909());
        assertEquals(ModItems.AK_47, tab.getIcon().method_7909());
        assertEquals("Basic Guns", tab.getDisplayName().getString());
    }

    @Test
    void joiningUnlocksEveryRecipeOfTheMod() {
        assertEquals(65, game.player.getUnlockedRecipes().size());
        assertTrue(game.player.getUnlockedRecipes().stream().allMatch(id -> id.method_12836().equals("basic-gun-mod")));
        assertFalse(game.player.getUnlockedRecipes().contains(class_2960.method_60655("basic-gun-mod", "rocket_launcher")));
        // Keys the map by method_12832 of each recipe id and casts every recipe to ShapedRecipe,
        // so a recipe of another type throws ClassCastException here, and two recipes with the
        // same key make toMap throw IllegalStateException.
        Map<String, class_1799> results = game.server.method_3772().method_8126().stream().collect(java.util.stream.Collectors.toMap(
                e -> e.comp_1932().method_29177().method_12832(), e -> ((net.minecraft.recipe.ShapedRecipe) e.value()).result()));
        assertEquals(16, results.get("pistol_ammo").method_7947());
        assertEquals(ModItems.PISTOL, results.get("pistol").method_7909());
    }

    /**
     * Swaps System.out when stdout is true, else System.err, for an auto-flushing stream over a
     * byte buffer; finally restores the old stream, so an action that throws leaves the real
     * stream in place, but its captured text is lost.
     */
    private static String captured(boolean stdout, Runnable action) {
        PrintStream old = stdout ? System.out : System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream capture = new PrintStream(out, true);
        if (stdout) {
            System.setOut(capture);
        } else {
            System.setErr(capture);
        }
        try {
            action.run();
        } finally {
            if (stdout) {
                System.setOut(old);
            } else {
                System.setErr(old);
            }
        }
        return out.toString();
    }

    @Test
    void serverStartedLogsTheRecipeNamespaces() {
        // Runs every SERVER_STARTED listener directly against the running server and expects the
        // line on System.err, not System.out.
        String log = captured(false,
                () -> ServerLifecycleEvents.SERVER_STARTED.listeners().forEach(l -> l.onServerStarted(game.server)));
        assertTrue(log.contains("Loaded namespaces: basic-gun-mod"), log);
    }

    @Test
    void aGunInTheMainHandDoesNotBreakBlocks() {
        // The gun attempt has to come before the stone one: both hit the same position, and after
        // the stone attempt it is air.
        class_2338 pos = new class_2338(3, 63, 3);
        game.hold(new class_1799(ModItems.AK_47));
        assertEquals(class_1269.field_5814, game.attackBlock(pos));
        assertFalse(game.world().isAir(pos));

        game.hold(new class_1799(class_1802.STONE));
        assertEquals(class_1269.field_5811, game.attackBlock(pos));
        assertTrue(game.world().isAir(pos));

        var mob = class_1299.MOB.create(game.world());
        mob.method_5814(5, 64, 5);
        game.world().method_8649(mob);
        game.hold(new class_1799(ModItems.AK_47));
        assertEquals(class_1269.field_5811, game.attackEntity(mob));
        assertTrue(mob.getHealth() < 20);
        mob.method_31472();
    }

    @Test
    void debugMainsPrintWhatTheirFiltersMatch() {
        Function<Runnable, String> run = action -> captured(true, action);
        // Both debug classes named Test are written fully qualified because the simple name Test
        // here means the imported JUnit annotation.
        assertTrue(run.apply(() -> com.example.Test.main(new String[0])).startsWith("=== Entity Fields ==="));
        String renderer = run.apply(() -> TestRenderer.main(new String[0]));
        assertTrue(renderer.contains("ItemRenderer methods:") && renderer.contains("EntityRenderer methods:"), renderer);
        assertEquals("", run.apply(com.example.entity.Test::test));
    }
}
