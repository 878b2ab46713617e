/*
 * Drives the client through the game harness inherited from InGameTest and checks what the last
 * rendered frame drew. It covers the recipe screen's paging and layout, the key binding defaults,
 * sniper zoom and field of view, crosshair pixels, and the item models that projectiles and drones
 * submit. Input goes through game calls such as command, tick, press, scroll and click. Results
 * are read back from the client's last context, render queues, field of view or the returned
 * image. A negative wheel step moves forward through the 66 recipe pages and a positive one moves
 * back, and several tests rely on this.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.client.BasicGunModClient;
import com.example.client.gui.RecipeScreen;
import com.example.entity.DroneEntity;
import com.example.entity.GrenadeEntity;
import com.example.item.ModItems;

import java.awt.image.BufferedImage;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_304;
import net.minecraft.client.option.GameOptions;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** The client: the recipe screen, key bindings, sniper zoom, crosshair and entity rendering (jobs J20 to J24). */
class ClientTest extends InGameTest {
    /**
     * Half of method_4486 and method_4502, used as the centre pixel that the crosshair and scope
     * checks sample.
     */
    private final int cx = game.client.method_22683().method_4486() / 2;
    private final int cy = game.client.method_22683().method_4502() / 2;

    /**
     * Renders a new frame before reading, so the texts reflect the screen after the latest click,
     * scroll or tick rather than an older frame.
     */
    private List<String> texts() {
        game.frame();
        return game.client.getLastContext().getTexts();
    }

    /**
     * Keeps the key down across exactly one tick, so each call counts as a single press in the
     * zoom tests.
     */
    private void tap(class_304 key) {
        game.press(key);
        game.tick();
        game.release(key);
    }

    @Test
    void theRecipeCommandOpensPagesThatButtonsAndTheWheelTurnWithinBounds() {
        game.command("gun_recipe");
        // The command only opens the screen once a tick has processed it.
        game.tick();
        assertTrue(game.client.getScreen() instanceof RecipeScreen);
        assertTrue(texts().containsAll(List.of("Pistol", "Makes Pistol", "Page 1 / 66", "Fire Mode: Semi-Automatic",
                "Damage: 10.0", "Magazine: 12", "Ammo: Pistol Ammo")));
        // Clicks 5 pixels inside the button at offset (12, 140) from the panel origin (152, 52);
        // on page 1 that button must not go lower.
        game.click(152 + 12 + 5, 52 + 140 + 5);
        assertTrue(texts().contains("Page 1 / 66"));
        // A positive wheel step moves backward, so from page 1 it also leaves the page at 1.
        game.scroll(1);
        assertTrue(texts().contains("Page 1 / 66"));
        // The button at x offset 140 moves one page forward.
        game.click(152 + 140 + 5, 52 + 140 + 5);
        assertTrue(texts().contains("Page 2 / 66"));
        // From page 2, 70 forward steps overshoot the 66 pages, so the page must clamp at 66, the
        // Negev entry.
        for (int i = 0; i < 70; i++) {
            game.scroll(-1);
        }
        assertTrue(texts().containsAll(List.of("Page 66 / 66", "Makes Negev")));
        // Going forward on the last page keeps it at 66.
        game.click(152 + 140 + 5, 52 + 140 + 5);
        assertTrue(texts().contains("Page 66 / 66"));
    }

    @Test
    void everyPageWithAGridIsARecipeTheServerLoaded() {
        // Maps each loaded recipe's result item to the recipe. The cast expects every loaded
        // recipe to be shaped, and a later recipe with the same result item replaces an earlier
        // one.
        java.util.Map<class_1792, net.minecraft.recipe.ShapedRecipe> recipes = new java.util.HashMap<>();
        game.server.method_3772().method_8126().forEach(e -> {
            net.minecraft.recipe.ShapedRecipe r = (net.minecraft.recipe.ShapedRecipe) e.value();
            recipes.put(r.result().method_7909(), r);
        });
        game.hold(class_1799.field_8037);
        game.command("gun_recipe");
        game.tick();
        // The scroll runs after each page's checks, so pages 0 to 65 are visited in order.
        for (int page = 0; page < 66; page++, game.scroll(-1)) {
            texts();
            List<class_1799> drawn = game.client.getLastContext().getItems();
            // The last drawn item is taken as the result and every item before it as the grid, so
            // this depends on the screen drawing the result last.
            class_1799 result = drawn.get(drawn.size() - 1);
            net.minecraft.recipe.ShapedRecipe recipe = recipes.get(result.method_7909());
            List<class_1792> grid = drawn.subList(0, drawn.size() - 1).stream().map(class_1799::method_7909).toList();
            if (grid.isEmpty()) {
                // A page that draws no grid must have no loaded recipe for its result item.
                assertEquals(null, recipe, "page " + page);
                continue;
            }
            // Both lists are sorted by their string form, so only the ingredients and their counts
            // are compared, not their positions in the grid.
            assertEquals(grid.stream().sorted(java.util.Comparator.comparing(Object::toString)).toList(),
                    recipe.ingredients().stream().sorted(java.util.Comparator.comparing(Object::toString)).toList(), "page " + page);
            assertEquals(result.method_7947(), recipe.result().method_7947(), "page " + page);
        }
    }

    /**
     * Scrolls forward until the title appears, giving up after 66 steps; if it never appears, the
     * texts of the page it stopped on are returned and the caller's checks fail.
     */
    private List<String> page(String title) {
        game.command("gun_recipe");
        game.tick();
        for (int i = 0; i < 66 && !texts().contains(title); i++) {
            game.scroll(-1);
        }
        return texts();
    }

    @Test
    void otherPagesShowTheirTypeDescriptionAndCount() {
        // Non-gun pages show a type line and description lines instead of gun stats.
        assertTrue(page("Grenade").containsAll(List.of("Type: Explosive", "Explodes after 3 seconds.",
                "Bounces off walls, rolls.")));
        List<String> ammo = page("Pistol Ammo");
        // The ammo page shows the text 16 and no line starting with Damage.
        assertTrue(ammo.containsAll(List.of("Type: Ammunition", "16")));
        assertFalse(ammo.stream().anyMatch(t -> t.startsWith("Damage")));
        // The Sawed-Off damage line uses the value x count form, here 3.5x8.
        assertTrue(page("Sawed-Off").contains("Damage: 3.5x8"));
    }

    @Test
    void everyDescriptionLineFitsThePanel() {
        game.command("gun_recipe");
        game.tick();
        for (int page = 0; page < 66; page++, game.scroll(-1)) {
            List<String> texts = texts();
            // indexOf gives -1 when nothing matches, and the sublist from 0 to 0 is then empty, so
            // a page without a matched Type line checks nothing.
            int type = texts.indexOf(texts.stream().filter(t -> t.startsWith("Type: ")).findFirst().orElse(""));
            for (String line : texts.subList(type + 1, type < 0 ? 0 : texts.size())) {
                // Every text after the type line must be at most 26 characters long.
                assertTrue(line.length() <= 26, line);
            }
        }
    }

    @Test
    void theModsKeyBindingsAreInTheOptions() {
        // field_1690 holds the bindings that byKey looks up by their translation key.
        GameOptions options = game.client.field_1690;
        // The defaults are R for reload and the right and left arrows for zooming; reload sits in
        // the gameplay category.
        assertEquals(GLFW.GLFW_KEY_R, options.byKey("key.basic_gun_mod.reload").getCode());
        assertEquals(GLFW.GLFW_KEY_RIGHT, options.byKey("key.basic_gun_mod.zoom_in").getCode());
        assertEquals(GLFW.GLFW_KEY_LEFT, options.byKey("key.basic_gun_mod.zoom_out").getCode());
        assertEquals("gameplay", options.byKey("key.basic_gun_mod.reload").getCategory().id());
    }

    @Test
    void aimingASniperZoomsScopesAndHidesTheHeldItem() {
        class_304 in = game.client.field_1690.byKey("key.basic_gun_mod.zoom_in");
        class_304 out = game.client.field_1690.byKey("key.basic_gun_mod.zoom_out");
        game.hold(new class_1799(ModItems.AWP));
        // A single tap before aiming already leaves the zoom at 1.5.
        tap(in);
        assertEquals(1.5f, BasicGunModClient.sniperZoom);
        // Using the AWP starts aiming, which lasts until releaseUse.
        game.use(class_1268.MAIN_HAND);
        // 40 taps in pass the upper bound, so the zoom must clamp at 10.0.
        for (int i = 0; i < 40; i++) {
            tap(in);
        }
        assertEquals(10.0f, BasicGunModClient.sniperZoom);
        for (int i = 0; i < 40; i++) {
            tap(out);
        }
        // After 40 taps out, one tap in gives 1.75, which fits a lower bound of 1.5 and a step of
        // 0.25.
        tap(in);
        assertEquals(1.75f, BasicGunModClient.sniperZoom);
        // The HUD shows 1.75 to one decimal place as 1.8x.
        assertTrue(texts().contains("Zoom: 1.8x [Left Arrow / Right Arrow]"));
        // While scoped, the field of view is 70 divided by the zoom: 70 / 1.75 = 40.
        assertEquals(70 / 1.75f, game.client.getLastFov(), 1.0e-3);
        // No held-item model is submitted while scoped.
        assertTrue(game.client.getLastHeldQueue().getSubmitted().isEmpty());
        BufferedImage scope = game.frame();
        // Points at (10, 10) and at the top centre are black, and the centre is not red while the
        // player stands still.
        assertEquals(0xFF000000, scope.getRGB(10, 10));
        assertEquals(0xFF000000, scope.getRGB(cx, 10));
        assertTrue(scope.getRGB(cx, cy) != 0xFFFF0000);
        // After method_18800 gives the player a small x value, the centre pixel must turn red.
        game.player.method_18800(0.1, 0, 0);
        assertEquals(0xFFFF0000, game.frame().getRGB(cx, cy));
        game.releaseUse();

        game.hold(new class_1799(ModItems.ASSAULT_RIFLE));
        game.use(class_1268.MAIN_HAND);
        game.frame();
        // Aiming the assault rifle scales the field of view to 70 × 0.6666667 ≈ 46.67, and aiming
        // the pistol scales it to 70 × 0.9 = 63.
        assertEquals(70 * 0.6666667f, game.client.getLastFov(), 1.0e-3);
        game.hold(new class_1799(ModItems.PISTOL));
        game.use(class_1268.MAIN_HAND);
        game.frame();
        assertEquals(70 * 0.9f, game.client.getLastFov(), 1.0e-3);
        // With the pistol the held item is submitted again, once.
        assertEquals(1, game.client.getLastHeldQueue().getSubmitted().size());
    }

    @Test
    void gunsReplaceTheCrosshairAndOtherItemsKeepTheVanillaOne() {
        game.hold(new class_1799(class_1802.STONE));
        // With a non-gun item the centre pixel is 0xFFEEEEEE.
        assertEquals(0xFFEEEEEE, game.frame().getRGB(cx, cy));
        game.hold(new class_1799(ModItems.PISTOL));
        BufferedImage cross = game.frame();
        // A gun's crosshair changes the centre pixel and puts a white pixel 3 above it.
        assertTrue(cross.getRGB(cx, cy) != 0xFFFFFFFF && cross.getRGB(cx, cy) != 0xFFEEEEEE);
        assertEquals(0xFFFFFFFF, cross.getRGB(cx, cy - 3));
        game.player.setSprinting(true);
        BufferedImage sprinting = game.frame();
        game.player.setSprinting(false);
        // While sprinting the white pixel is gone 3 above the centre and present 11 above it.
        assertTrue(sprinting.getRGB(cx, cy - 3) != 0xFFFFFFFF);
        assertEquals(0xFFFFFFFF, sprinting.getRGB(cx, cy - 11));
        game.hold(new class_1799(ModItems.SHOTGUN));
        BufferedImage square = game.frame();
        // The shotgun draws white at the centre and at 12 pixels out on both axes.
        assertEquals(0xFFFFFFFF, square.getRGB(cx, cy));
        assertEquals(0xFFFFFFFF, square.getRGB(cx - 12, cy - 12));
    }

    /**
     * Launches the given drone while looking 30 degrees up, ticks, calls method_1504 with the
     * player, then records the item of every stack in the world queue of the next frame.
     */
    private List<class_1792> submittedFor(class_1792 droneItem) {
        game.hold(new class_1799(droneItem));
        game.look(-30, 0);
        game.use(class_1268.MAIN_HAND);
        game.tick();
        game.client.method_1504(game.player);
        game.frame();
        List<class_1792> items = game.client.getLastWorldQueue().getSubmitted().stream().map(s -> s.stack().method_7909()).toList();
        // Removes every drone and ticks once, so the next call's frame starts without leftovers.
        game.world().getEntities().stream().filter(e -> e instanceof DroneEntity).forEach(class_1297::method_31472);
        game.tick();
        return items;
    }

    @Test
    void projectilesAndDronesDrawTheirItemModels() {
        // A lone grenade submits exactly one model, the grenade item.
        game.world().method_8649(new GrenadeEntity(game.world(), 0.5, 65, 6));
        game.frame();
        assertEquals(List.of(ModItems.GRENADE), game.client.getLastWorldQueue().getSubmitted().stream().map(s -> s.stack().method_7909()).toList());
        // Removes the grenade so its model is not counted with the drones below.
        game.world().getEntities().stream().filter(e -> e instanceof GrenadeEntity).forEach(class_1297::method_31472);

        class_1792 p = ModItems.DRONE_PROPELLER;
        // The drone item is drawn first, then any extra parts, then four propellers; the heavy
        // drone adds one vanilla item and the minigun drone adds two body and barrel pairs.
        assertEquals(List.of(ModItems.DRONE, p, p, p, p), submittedFor(ModItems.DRONE));
        assertEquals(List.of(ModItems.HEAVY_DRONE, class_1802.field_8626, p, p, p, p), submittedFor(ModItems.HEAVY_DRONE));
        class_1792 body = ModItems.MINIGUN_BODY, barrel = ModItems.MINIGUN_BARREL;
        assertEquals(List.of(ModItems.MINIGUN_DRONE, body, barrel, body, barrel, p, p, p, p), submittedFor(ModItems.MINIGUN_DRONE));
    }
}
