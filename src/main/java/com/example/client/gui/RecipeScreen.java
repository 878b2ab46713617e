/*
 * Builds a client-side paged viewer that shows one crafting layout per page: a 3x3 ingredient
 * grid, the result stack, a "makes" line, a page counter and an information panel below a
 * separator. The constructor fills the recipes list once through initRecipes, and every frame of
 * method_25394 reads only the entry at index page, so page must stay between 0 and recipes.size()
 * - 1. Page changes come from the two buttons added in method_25426 and from the scroll handler,
 * and each of them clamps the index. The panel switches on the result's item: a GunItem shows fire
 * mode, damage, magazine and ammo, while a fixed set of other items shows a type line and up to
 * two description lines.
 */
package com.example.client.gui;

import com.example.block.ModBlocks;
import com.example.item.AmmoItem;
import com.example.item.GunItem;
import com.example.item.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * Its only mutable state is page; the recipe list is filled once in the constructor and after that
 * is only read, by the render and paging code.
 */
public class RecipeScreen extends class_437 {
    private static final class_2960 TEXTURE = class_2960.method_60655("minecraft",
                                                                      "textures/gui/container/crafting_table.png");

    /**
     * Zero-based index into recipes for the entry being shown; it starts on the first entry, and
     * the page text passes page + 1, so index 0 of a 40-entry list is reported as 1 and 40.
     */
    private int page = 0;
    /**
     * Insertion order in initRecipes is the page order, so moving a recipes.add call moves that
     * recipe's page; the final reference is never reassigned or cleared.
     */
    private final List<RecipeEntry> recipes = new ArrayList<>();

    /**
     * The title passed to class_437 comes from a translation key, and the list is built here
     * rather than in method_25426, so it exists once before any frame or button press reads it.
     */
    public RecipeScreen() {
        super(class_2561.method_43471("gui.basic_gun_mod.recipe_title"));
        // Must stay in the constructor: method_25394 calls recipes.get(page) on the first frame,
        // and an empty list would make that call throw IndexOutOfBoundsException.
        initRecipes();
    }

    /**
     * Appends every displayed entry in page order. Each grid array is read row by row: indices 0-2
     * are the top row from left to right, 3-5 the middle row and 6-8 the bottom row, so index =
     * row * 3 + column. Cells holding class_1799.field_8037 are the layout's gaps, and the
     * renderer only reads these arrays, so a stack shared between cells or entries is not altered
     * here.
     */
    private void initRecipes() {
        // Page 0: field_8620 fills the left column (indices 0, 3 and 6), field_8781 sits at
        // bottom-middle index 7, and the result is a single ModItems.PISTOL stack.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.pistol"),
                new class_1799[]{
                        new class_1799(class_1802.field_8620), class_1799.field_8037, class_1799.field_8037,
                        new class_1799(class_1802.field_8620), class_1799.field_8037, class_1799.field_8037,
                        new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8781), class_1799.field_8037,
                },
                new class_1799(ModItems.PISTOL)
        ));

        // Ingredients run down the middle column at indices 1 and 4, with field_8725 at index 5
        // and field_8781 in the bottom-right cell, index 8.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.semi_auto_pistol"),
                new class_1799[]{
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8725),
                        class_1799.field_8037, class_1799.field_8037, new class_1799(class_1802.field_8781),
                },
                new class_1799(ModItems.SEMI_AUTO_PISTOL)
        ));

        // Six cells are filled here; field_8357 takes the centre cell, index 4, and field_8725
        // fills the two bottom-left cells, indices 6 and 7.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.assault_rifle"),
                new class_1799[]{
                        class_1799.field_8037, class_1799.field_8037, new class_1799(class_1802.field_8620),
                        new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8357), new class_1799(class_1802.field_8620),
                        new class_1799(class_1802.field_8725), new class_1799(class_1802.field_8725), new class_1799(class_1802.field_8620),
                },
                new class_1799(ModItems.ASSAULT_RIFLE)
        ));

        // This layout is split over four source lines, yet the array still holds nine cells; the
        // 3-then-2-then-1-then-3 split is only line wrapping, and index 4 holds field_27070.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.sniper_rifle"),
                new class_1799[]{
                        class_1799.field_8037, class_1799.field_8037, new class_1799(class_1802.field_8620),
                        new class_1799(class_1802.field_8620), new class_1799(class_1802.field_27070),
                        new class_1799(class_1802.field_8620),
                        new class_1799(class_1802.field_8276), class_1799.field_8037, new class_1799(class_1802.field_8620),
                },
                new class_1799(ModItems.SNIPER_RIFLE)
        ));

        // Same shape as the entry above, with field_8675 in place of field_8620 at indices 2, 3
        // and 5; the bottom-right cell, index 8, keeps field_8620.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.light_sniper"),
                new class_1799[]{
                        class_1799.field_8037, class_1799.field_8037, new class_1799(class_1802.field_8675),
                        new class_1799(class_1802.field_8675), new class_1799(class_1802.field_27070),
                        new class_1799(class_1802.field_8675),
                        new class_1799(class_1802.field_8276), class_1799.field_8037, new class_1799(class_1802.field_8620),
                },
                new class_1799(ModItems.LIGHT_SNIPER)
        ));

        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.shotgun_pistol"),
                new class_1799[]{
                        class_1799.field_8037, class_1799.field_8037, class_1799.field_8037,
                        new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8620), class_1799.field_8037,
                        class_1799.field_8037, class_1799.field_8037, new class_1799(class_1802.field_8781),
                },
                new class_1799(ModItems.SHOTGUN_PISTOL)
        ));

        // field_8781 appears twice, at the centre (index 4) and the bottom-right (index 8), while
        // the top row is left empty.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.heavy_pistol"),
                new class_1799[]{
                        class_1799.field_8037, class_1799.field_8037, class_1799.field_8037,
                        new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8781), new class_1799(class_1802.field_8620),
                        new class_1799(class_1802.field_8620), class_1799.field_8037, new class_1799(class_1802.field_8781),
                },
                new class_1799(ModItems.HEAVY_PISTOL)
        ));

        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.classic_shotgun"),
                new class_1799[]{
                        class_1799.field_8037, class_1799.field_8037, new class_1799(class_1802.field_8620),
                        new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8620),
                        class_1799.field_8037, class_1799.field_8037, class_1799.field_8037,
                },
                new class_1799(ModItems.CLASSIC_SHOTGUN)
        ));

        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.shotgun"),
                new class_1799[]{
                        class_1799.field_8037, class_1799.field_8037, new class_1799(class_1802.field_8620),
                        new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8620),
                        class_1799.field_8037, class_1799.field_8037, class_1799.field_8037,
                },
                new class_1799(ModItems.SHOTGUN)
        ));

        // field_8600 fills the centre cell and the bottom-left cell, indices 4 and 6, around a
        // field_8620 frame.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.ww1_rifle"),
                new class_1799[]{
                        class_1799.field_8037, class_1799.field_8037, new class_1799(class_1802.field_8620),
                        new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8600), new class_1799(class_1802.field_8620),
                        new class_1799(class_1802.field_8600), class_1799.field_8037, class_1799.field_8037,
                },
                new class_1799(ModItems.WW1_RIFLE)
        ));

        // Ammo Recipes
        class_1799 pistol_ammo_res = new class_1799(ModItems.PISTOL_AMMO);
        // method_7939 receives 16 before the stack is stored, the same figure passed as the
        // recipe_qty argument just below; keep the two numbers equal when changing either, so the
        // label and the stored stack agree.
        pistol_ammo_res.method_7939(16);
        // The four ammo entries share one shape, using only the centre cell (index 4) and the
        // bottom-middle cell (index 7), with field_8713 always at index 7; they differ only in the
        // centre ingredient and in the count, 16, 16, 16 and 8.
        recipes.add(new RecipeEntry(
                class_2561.method_43469("gui.basic_gun_mod.recipe_qty",
                        class_2561.method_43471("item.basic-gun-mod.pistol_ammo"), 16),
                new class_1799[]{
                        class_1799.field_8037, class_1799.field_8037, class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8675), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8713), class_1799.field_8037
                },
                pistol_ammo_res
        ));

        // Like the pistol ammo above, the count of 16 set on the next line is repeated in the
        // recipe_qty argument.
        class_1799 rifle_ammo_res = new class_1799(ModItems.RIFLE_AMMO);
        rifle_ammo_res.method_7939(16);
        recipes.add(new RecipeEntry(
                class_2561.method_43469("gui.basic_gun_mod.recipe_qty",
                        class_2561.method_43471("item.basic-gun-mod.rifle_ammo"), 16),
                new class_1799[]{
                        class_1799.field_8037, class_1799.field_8037, class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_27022), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8713), class_1799.field_8037
                },
                rifle_ammo_res
        ));

        // Same count handling; the centre cell here is field_8620, where the pistol ammo uses
        // field_8675.
        class_1799 sniper_ammo_res = new class_1799(ModItems.SNIPER_AMMO);
        sniper_ammo_res.method_7939(16);
        recipes.add(new RecipeEntry(
                class_2561.method_43469("gui.basic_gun_mod.recipe_qty",
                        class_2561.method_43471("item.basic-gun-mod.sniper_ammo"), 16),
                new class_1799[]{
                        class_1799.field_8037, class_1799.field_8037, class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8713), class_1799.field_8037
                },
                sniper_ammo_res
        ));

        class_1799 shotgun_ammo_res = new class_1799(ModItems.SHOTGUN_AMMO);
        // Shotgun ammo yields 8 rather than 16, and the recipe_qty argument on the following entry
        // repeats 8.
        shotgun_ammo_res.method_7939(8);
        recipes.add(new RecipeEntry(
                class_2561.method_43469("gui.basic_gun_mod.recipe_qty",
                        class_2561.method_43471("item.basic-gun-mod.shotgun_ammo"), 8),
                new class_1799[]{
                        class_1799.field_8037, class_1799.field_8037, class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8695), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8713), class_1799.field_8037
                },
                shotgun_ammo_res
        ));

        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.rocket_launcher"),
                new class_1799[]{
                        class_1799.field_8037, class_1799.field_8037, class_1799.field_8037,
                        class_1799.field_8037, class_1799.field_8037, class_1799.field_8037,
                        class_1799.field_8037, class_1799.field_8037, class_1799.field_8037,
                },
                new class_1799(ModItems.ROCKET_LAUNCHER)
        ));

        class_1799 rocket_ammo_res = new class_1799(ModItems.ROCKET_AMMO);
        // The count 2 set here matches the 2 passed as the recipe_qty argument below.
        rocket_ammo_res.method_7939(2);
        recipes.add(new RecipeEntry(
                class_2561.method_43469("gui.basic_gun_mod.recipe_qty",
                        class_2561.method_43471("item.basic-gun-mod.rocket_ammo"), 2),
                new class_1799[]{
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8626), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037
                },
                rocket_ammo_res
        ));

        // Defensive Items
        recipes.add(new RecipeEntry(
                class_2561.method_43471("block.basic-gun-mod.landmine"),
                new class_1799[]{
                        class_1799.field_8037, class_1799.field_8037, class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8291), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8626), class_1799.field_8037
                },
                new class_1799(ModBlocks.LANDMINE)
        ));

        // The flashbang, smoke grenade and grenade entries each store a count of 2 on their result
        // and repeat it in the recipe_qty text.
        class_1799 flashbang_res = new class_1799(ModItems.FLASHBANG);
        flashbang_res.method_7939(2);
        // These three throwables share a plus shape, with field_8620 at indices 1, 3, 5 and 7
        // around a centre cell that picks the type: field_8155 here, field_8713 for smoke and
        // field_8626 for the grenade.
        recipes.add(new RecipeEntry(
                class_2561.method_43469("gui.basic_gun_mod.recipe_qty",
                        class_2561.method_43471("item.basic-gun-mod.flashbang"), 2),
                new class_1799[]{
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8155), new class_1799(class_1802.field_8620),
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037
                },
                flashbang_res
        ));

        // Same plus layout as the flashbang; only the centre ingredient and the result item
        // change.
        class_1799 smoke_grenade_res = new class_1799(ModItems.SMOKE_GRENADE);
        smoke_grenade_res.method_7939(2);
        recipes.add(new RecipeEntry(
                class_2561.method_43469("gui.basic_gun_mod.recipe_qty",
                        class_2561.method_43471("item.basic-gun-mod.smoke_grenade"), 2),
                new class_1799[]{
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8713), new class_1799(class_1802.field_8620),
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037
                },
                smoke_grenade_res
        ));

        // The centre field_8626 also appears in the rocket ammo and landmine entries above.
        class_1799 grenade_res = new class_1799(ModItems.GRENADE);
        grenade_res.method_7939(2);
        recipes.add(new RecipeEntry(
                class_2561.method_43469("gui.basic_gun_mod.recipe_qty",
                        class_2561.method_43471("item.basic-gun-mod.grenade"), 2),
                new class_1799[]{
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8626), new class_1799(class_1802.field_8620),
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037
                },
                grenade_res
        ));

        // Drones
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.drone"),
                new class_1799[]{
                        new class_1799(class_1802.field_8675), new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8675),
                        new class_1799(class_1802.field_8725), new class_1799(class_1802.field_8357), new class_1799(class_1802.field_8725),
                        new class_1799(class_1802.field_8620), new class_1799(class_1802.field_27022), new class_1799(class_1802.field_8620)
                },
                new class_1799(ModItems.DRONE)
        ));

        // The centre cell holds new class_1799(ModItems.DRONE), so one displayed result is also
        // another entry's ingredient; grid cells can hold mod items as well as class_1802 fields.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.heavy_drone"),
                new class_1799[]{
                        class_1799.field_8037, new class_1799(class_1802.field_8626), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(ModItems.DRONE), class_1799.field_8037,
                        class_1799.field_8037, class_1799.field_8037, class_1799.field_8037
                },
                new class_1799(ModItems.HEAVY_DRONE)
        ));

        // Pistols
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.glock_18"),
                new class_1799[]{
                        new class_1799(class_1802.field_8620), class_1799.field_8037, new class_1799(class_1802.field_8620),
                        new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8675), class_1799.field_8037,
                        class_1799.field_8037, class_1799.field_8037, new class_1799(class_1802.field_8781)
                },
                new class_1799(ModItems.GLOCK_18)
        ));
        // Every pistol entry from GLOCK_18 through R8_REVOLVER puts field_8781 in the bottom-right
        // cell, index 8; the top row and the centre cell are what tell them apart.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.usp_s"),
                new class_1799[]{
                        new class_1799(class_1802.field_19044), new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8620),
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        class_1799.field_8037, class_1799.field_8037, new class_1799(class_1802.field_8781)
                },
                new class_1799(ModItems.USP_S)
        ));
        // Identical to the USP_S grid except that index 0 is left empty here.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.p2000"),
                new class_1799[]{
                        class_1799.field_8037, new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8620),
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        class_1799.field_8037, class_1799.field_8037, new class_1799(class_1802.field_8781)
                },
                new class_1799(ModItems.P2000)
        ));
        // Differs from P2000 only at index 1, which holds field_27022.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.p250"),
                new class_1799[]{
                        class_1799.field_8037, new class_1799(class_1802.field_27022), new class_1799(class_1802.field_8620),
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        class_1799.field_8037, class_1799.field_8037, new class_1799(class_1802.field_8781)
                },
                new class_1799(ModItems.P250)
        ));
        // Same frame as P2000, with field_8695 at index 1.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.five_seven"),
                new class_1799[]{
                        class_1799.field_8037, new class_1799(class_1802.field_8695), new class_1799(class_1802.field_8620),
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        class_1799.field_8037, class_1799.field_8037, new class_1799(class_1802.field_8781)
                },
                new class_1799(ModItems.FIVE_SEVEN)
        ));
        // The full top row is field_8620 and the centre is field_8725.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.tec_9"),
                new class_1799[]{
                        new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8620),
                        class_1799.field_8037, new class_1799(class_1802.field_8725), class_1799.field_8037,
                        class_1799.field_8037, class_1799.field_8037, new class_1799(class_1802.field_8781)
                },
                new class_1799(ModItems.TEC_9)
        ));
        // Same frame as P2000, with field_8725 at index 0.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.cz75_auto"),
                new class_1799[]{
                        new class_1799(class_1802.field_8725), new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8620),
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        class_1799.field_8037, class_1799.field_8037, new class_1799(class_1802.field_8781)
                },
                new class_1799(ModItems.CZ75_AUTO)
        ));
        // The only pistol with a symmetric layout: field_8620 in both side columns, indices 0, 2,
        // 3 and 5, and field_8781 at both bottom corners, indices 6 and 8.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.dual_berettas"),
                new class_1799[]{
                        new class_1799(class_1802.field_8620), class_1799.field_8037, new class_1799(class_1802.field_8620),
                        new class_1799(class_1802.field_8620), class_1799.field_8037, new class_1799(class_1802.field_8620),
                        new class_1799(class_1802.field_8781), class_1799.field_8037, new class_1799(class_1802.field_8781)
                },
                new class_1799(ModItems.DUAL_BERETTAS)
        ));
        // field_8781 appears twice, at index 1 and index 8.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.desert_eagle"),
                new class_1799[]{
                        new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8781), new class_1799(class_1802.field_8620),
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        class_1799.field_8037, class_1799.field_8037, new class_1799(class_1802.field_8781)
                },
                new class_1799(ModItems.DESERT_EAGLE)
        ));
        // Same top row as TEC_9, but the centre holds field_8884.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.r8_revolver"),
                new class_1799[]{
                        new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8620),
                        class_1799.field_8037, new class_1799(class_1802.field_8884), class_1799.field_8037,
                        class_1799.field_8037, class_1799.field_8037, new class_1799(class_1802.field_8781)
                },
                new class_1799(ModItems.R8_REVOLVER)
        ));

        // SMGs
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.mac_10"),
                new class_1799[]{
                        new class_1799(class_1802.field_8620), class_1799.field_8037, class_1799.field_8037,
                        new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8357), class_1799.field_8037,
                        new class_1799(class_1802.field_8725), class_1799.field_8037, class_1799.field_8037
                },
                new class_1799(ModItems.MAC_10)
        ));
        // From here through MP40, most entries put field_8357 at index 1; PP_BIZON places it at
        // index 2, and MAC_10 above places it at the centre.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.mp9"),
                new class_1799[]{
                        new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8357), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8725), class_1799.field_8037
                },
                new class_1799(ModItems.MP9)
        ));
        // Uses field_27022 at the centre where MP9 uses field_8620.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.mp7"),
                new class_1799[]{
                        new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8357), new class_1799(class_1802.field_8620),
                        class_1799.field_8037, new class_1799(class_1802.field_27022), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8725), class_1799.field_8037
                },
                new class_1799(ModItems.MP7)
        ));
        // Same as MP9 apart from field_19044 at index 0.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.mp5_sd"),
                new class_1799[]{
                        new class_1799(class_1802.field_19044), new class_1799(class_1802.field_8357), new class_1799(class_1802.field_8620),
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8725), class_1799.field_8037
                },
                new class_1799(ModItems.MP5_SD)
        ));
        // Same as MP9 apart from field_8695 at index 0.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.ump_45"),
                new class_1799[]{
                        new class_1799(class_1802.field_8695), new class_1799(class_1802.field_8357), new class_1799(class_1802.field_8620),
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8725), class_1799.field_8037
                },
                new class_1799(ModItems.UMP_45)
        ));
        // Fills seven cells, with field_8759 at both ends of the middle row, indices 3 and 5.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.p90"),
                new class_1799[]{
                        new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8357), new class_1799(class_1802.field_8620),
                        new class_1799(class_1802.field_8759), new class_1799(class_1802.field_8725), new class_1799(class_1802.field_8759),
                        new class_1799(class_1802.field_8620), class_1799.field_8037, class_1799.field_8037
                },
                new class_1799(ModItems.P90)
        ));
        // Only four cells are filled: indices 1, 2, 3 and 7.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.pp_bizon"),
                new class_1799[]{
                        class_1799.field_8037, new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8357),
                        new class_1799(class_1802.field_8620), class_1799.field_8037, class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8725), class_1799.field_8037
                },
                new class_1799(ModItems.PP_BIZON)
        ));
        // Only the top row is used; the middle and bottom rows are empty.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.kriss_vector"),
                new class_1799[]{
                        new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8357), new class_1799(class_1802.field_8620),
                        class_1799.field_8037, class_1799.field_8037, class_1799.field_8037,
                        class_1799.field_8037, class_1799.field_8037, class_1799.field_8037
                },
                new class_1799(ModItems.KRISS_VECTOR)
        ));
        // The centre cell holds field_8713, and the bottom row is empty.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.mp40"),
                new class_1799[]{
                        new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8357), new class_1799(class_1802.field_8620),
                        class_1799.field_8037, new class_1799(class_1802.field_8713), class_1799.field_8037,
                        class_1799.field_8037, class_1799.field_8037, class_1799.field_8037
                },
                new class_1799(ModItems.MP40)
        ));

        // ARs
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.galil_ar"),
                new class_1799[]{
                        new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8357), new class_1799(class_1802.field_8620),
                        class_1799.field_8037, new class_1799(class_1802.field_27022), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8583), class_1799.field_8037
                },
                new class_1799(ModItems.GALIL_AR)
        ));
        // Every rifle entry from GALIL_AR through FN_FAL has field_8357 at index 1 and only the
        // middle column below it, indices 4 and 7; the top-left cell, the centre cell and the
        // bottom cell vary.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.famas"),
                new class_1799[]{
                        new class_1799(class_1802.field_8725), new class_1799(class_1802.field_8357), new class_1799(class_1802.field_8620),
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8583), class_1799.field_8037
                },
                new class_1799(ModItems.FAMAS)
        ));
        // field_8583 fills both the centre and the bottom-middle cell.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.ak_47"),
                new class_1799[]{
                        new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8357), new class_1799(class_1802.field_8620),
                        class_1799.field_8037, new class_1799(class_1802.field_8583), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8583), class_1799.field_8037
                },
                new class_1799(ModItems.AK_47)
        ));
        // Same as the M4A1_S layout below except for index 0, which is field_8620 here.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.m4a4"),
                new class_1799[]{
                        new class_1799(class_1802.field_8620), new class_1799(class_1802.field_8357), new class_1799(class_1802.field_8620),
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8684), class_1799.field_8037
                },
                new class_1799(ModItems.M4A4)
        ));
        // field_8684 is used twice, at index 0 and index 7.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.m4a1_s"),
                new class_1799[]{
                        new class_1799(class_1802.field_8684), new class_1799(class_1802.field_8357), new class_1799(class_1802.field_8620),
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8684), class_1799.field_8037
                },
                new class_1799(ModItems.M4A1_S)
        ));
        // AUG and SG_553 share index 7, field_8652, and differ only at index 0.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.aug"),
                new class_1799[]{
                        new class_1799(class_1802.field_27070), new class_1799(class_1802.field_8357), new class_1799(class_1802.field_8620),
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8652), class_1799.field_8037
                },
                new class_1799(ModItems.AUG)
        ));
        // Differs from AUG only in its top-left ingredient, field_27063.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.sg_553"),
                new class_1799[]{
                        new class_1799(class_1802.field_27063), new class_1799(class_1802.field_8357), new class_1799(class_1802.field_8620),
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8652), class_1799.field_8037
                },
                new class_1799(ModItems.SG_553)
        ));
        // The only rifle entry here that leaves index 2 empty.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.as_val"),
                new class_1799[]{
                        new class_1799(class_1802.field_8281), new class_1799(class_1802.field_8357), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8773), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8170), class_1799.field_8037
                },
                new class_1799(ModItems.AS_VAL)
        ));
        // Shares the bottom-middle field_8170 with AS_VAL.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.honey_badger"),
                new class_1799[]{
                        new class_1799(class_1802.field_8745), new class_1799(class_1802.field_8357), new class_1799(class_1802.field_8620),
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8170), class_1799.field_8037
                },
                new class_1799(ModItems.HONEY_BADGER)
        ));
        // field_8773 appears at index 0 and again at the centre.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.fn_fal"),
                new class_1799[]{
                        new class_1799(class_1802.field_8773), new class_1799(class_1802.field_8357), new class_1799(class_1802.field_8620),
                        class_1799.field_8037, new class_1799(class_1802.field_8773), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8820), class_1799.field_8037
                },
                new class_1799(ModItems.FN_FAL)
        ));

        // Snipers
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.ssg_08"),
                new class_1799[]{
                        new class_1799(class_1802.field_27070), new class_1799(class_1802.field_8620), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8113), class_1799.field_8037
                },
                new class_1799(ModItems.SSG_08)
        ));
        // The sniper entries put field_27070 at index 0, except KAR98K, which leaves that cell
        // empty.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.awp"),
                new class_1799[]{
                        new class_1799(class_1802.field_27070), new class_1799(class_1802.field_8687), new class_1799(class_1802.field_8620),
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8113), class_1799.field_8037
                },
                new class_1799(ModItems.AWP)
        ));
        // Shares index 7, field_8118, with SCAR_20; the two differ only at index 1.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.g3sg1"),
                new class_1799[]{
                        new class_1799(class_1802.field_27070), new class_1799(class_1802.field_8793), new class_1799(class_1802.field_8620),
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8118), class_1799.field_8037
                },
                new class_1799(ModItems.G3SG1)
        ));
        // Index 1 holds field_8055 and is the only difference from G3SG1.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.scar_20"),
                new class_1799[]{
                        new class_1799(class_1802.field_27070), new class_1799(class_1802.field_8055), new class_1799(class_1802.field_8620),
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8118), class_1799.field_8037
                },
                new class_1799(ModItems.SCAR_20)
        ));
        // Uses only the middle column, with field_8404 in both the centre and bottom cells.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.kar98k"),
                new class_1799[]{
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8404), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8404), class_1799.field_8037
                },
                new class_1799(ModItems.KAR98K)
        ));
        // field_8773 at indices 1 and 4, with field_8404 below them at index 7.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.barrett_m82"),
                new class_1799[]{
                        new class_1799(class_1802.field_27070), new class_1799(class_1802.field_8773), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8773), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8404), class_1799.field_8037
                },
                new class_1799(ModItems.BARRETT_M82)
        ));

        // Rifles/Shotguns (Old Style)
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.m1_garand"),
                new class_1799[]{
                        class_1799.field_8037, new class_1799(class_1802.field_27022), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8191), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8191), class_1799.field_8037
                },
                new class_1799(ModItems.M1_GARAND)
        ));
        // Every entry from M1_GARAND through AA_12 fills only the middle column, indices 1, 4 and
        // 7.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.winchester_94"),
                new class_1799[]{
                        class_1799.field_8037, new class_1799(class_1802.field_8695), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8842), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8842), class_1799.field_8037
                },
                new class_1799(ModItems.WINCHESTER_94)
        ));
        // field_27022 on top, field_8620 in the centre, field_8583 at the bottom.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.nova"),
                new class_1799[]{
                        class_1799.field_8037, new class_1799(class_1802.field_27022), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8583), class_1799.field_8037
                },
                new class_1799(ModItems.NOVA)
        ));
        // Middle column of field_8725, field_8620 and field_8684, from top to bottom.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.xm1014"),
                new class_1799[]{
                        class_1799.field_8037, new class_1799(class_1802.field_8725), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8684), class_1799.field_8037
                },
                new class_1799(ModItems.XM1014)
        ));
        // field_8620 in both upper cells of the middle column, field_8118 at the bottom.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.mag_7"),
                new class_1799[]{
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8118), class_1799.field_8037
                },
                new class_1799(ModItems.MAG_7)
        ));
        // field_8868 on top and field_8651 at the bottom around a field_8620 centre.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.sawed_off"),
                new class_1799[]{
                        class_1799.field_8037, new class_1799(class_1802.field_8868), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8651), class_1799.field_8037
                },
                new class_1799(ModItems.SAWED_OFF)
        ));
        // field_8793 on top and field_8652 at the bottom.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.aa_12"),
                new class_1799[]{
                        class_1799.field_8037, new class_1799(class_1802.field_8793), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8652), class_1799.field_8037
                },
                new class_1799(ModItems.AA_12)
        ));

        // MGs
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.m249"),
                new class_1799[]{
                        new class_1799(class_1802.field_8773), new class_1799(class_1802.field_8357), new class_1799(class_1802.field_8773),
                        class_1799.field_8037, new class_1799(class_1802.field_8620), class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8583), class_1799.field_8037
                },
                new class_1799(ModItems.M249)
        ));
        // Unlike M249 above, this layout leaves the whole middle row empty.
        recipes.add(new RecipeEntry(
                class_2561.method_43471("item.basic-gun-mod.negev"),
                new class_1799[]{
                        new class_1799(class_1802.field_8793), new class_1799(class_1802.field_8357), new class_1799(class_1802.field_8773),
                        class_1799.field_8037, class_1799.field_8037, class_1799.field_8037,
                        class_1799.field_8037, new class_1799(class_1802.field_8583), class_1799.field_8037
                },
                new class_1799(ModItems.NEGEV)
        ));
    }

    /**
     * Runs the class_437 setup first, then registers the two paging buttons through method_37063;
     * their positions come from the panel origin as computed when this method runs.
     */
    @Override
    protected void method_25426() {
        super.method_25426();
        // The 176 x 166 panel size also appears in method_25394, and the two copies must match or
        // the buttons drift away from the drawn panel.
        int guiWidth = 176;
        int guiHeight = 166;
        // Centring example: with field_22789 = 427, x = (427 - 176) / 2 = 125, because integer
        // division drops the half; a value below 176 makes x negative.
        int x = (this.field_22789 - guiWidth) / 2;
        // Same rule for the vertical axis: with field_22790 = 240, y = (240 - 166) / 2 = 37.
        int y = (this.field_22790 - guiHeight) / 2;

        // Navigation buttons
        this.method_37063(class_4185.method_46430(class_2561.method_43470("<"), button -> {
            // The back button keeps page at 0 or above, so a click on the first page changes
            // nothing.
            if (page > 0) {
                page--;
            }
        }).method_46434(x + 12, y + 140, 24, 18).method_46431());

        // The forward button stops at recipes.size() - 1. At x + 140 with width 24, its right edge
        // lands on x + 164, the same 12-pixel margin the back button leaves on the left at x + 12;
        // both sit at y + 140, with the page text drawn between them.
        this.method_37063(class_4185.method_46430(class_2561.method_43470(">"), button -> {
            if (page < recipes.size() - 1) {
                page++;
            }
        }).method_46434(x + 140, y + 140, 24, 18).method_46431());
    }

    /**
     * Draws a rectangle outline as four one-pixel strips with method_25294. The side strips run
     * from y + 1 to y + height - 1, so the corner pixels, already covered by the top and bottom
     * strips, are not filled twice. For an 18 x 18 slot at (x, y), the area left inside the
     * outline is 16 x 16, starting at (x + 1, y + 1).
     */
    private void drawBorder(class_332 context, int x, int y, int width, int height, int color) {
        context.method_25294(x, y, x + width, y + 1, color); // Top
        context.method_25294(x, y + height - 1, x + width, y + height, color); // Bottom
        context.method_25294(x, y + 1, x + 1, y + height - 1, color); // Left
        context.method_25294(x + width - 1, y + 1, x + width, y + height - 1, color); // Right
    }

    /**
     * Only the sign of verticalAmount matters: any positive amount moves back one page and any
     * negative amount moves forward one page, with the same clamping as the buttons. A zero
     * vertical amount, such as a horizontal-only scroll, is the only case passed on to the
     * superclass.
     */
    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // Supports mouse wheeling
        if (verticalAmount > 0) {
            if (page > 0) page--;
            // Returns true even when page was already 0 and did not change, so the scroll still
            // counts as handled.
            return true;
        } else if (verticalAmount < 0) {
            if (page < recipes.size() - 1) page++;
            // Likewise consumed on the last page, where page stays at recipes.size() - 1.
            return true;
        }
        return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The super call invokes class_437's own method_25420, not the empty override further
        // down, so whatever the superclass draws there still appears beneath the panel.
        super.method_25420(context, mouseX, mouseY, delta);
        // Must match the 176 x 166 used in method_25426 so that the drawn panel lines up with the
        // buttons placed there.
        int guiWidth = 176;
        int guiHeight = 166;
        int x = (this.field_22789 - guiWidth) / 2;
        int y = (this.field_22790 - guiHeight) / 2;

        // Background fill
        context.method_25294(x, y, x + guiWidth, y + guiHeight, 0xFFC6C6C6);
        
        // Draw main border
        drawBorder(context, x, y, guiWidth, guiHeight, 0xFF000000);

        // Draw Slots
        for (int i = 0; i < 3; ++i) {
            // The slot at row i and column j starts at (x + 18 + 18j, y + 20 + 18i); row 2, column
            // 1, for example, starts at (x + 36, y + 56), and the whole grid spans x + 18 to x +
            // 72 and y + 20 to y + 74.
            for (int j = 0; j < 3; ++j) {
                context.method_25294(x + 18 + j * 18, y + 20 + i * 18,
                                x + 18 + j * 18 + 18, y + 20 + i * 18 + 18, 0xFF8B8B8B);
                // The outline is drawn after the fill so it sits on top. Each cell carries its own
                // one-pixel border, so neighbouring slots meet in a two-pixel dark line; cell j's
                // right border is at x + 35 and cell j + 1's left border at x + 36 when j = 0.
                drawBorder(context, x + 18 + j * 18, y + 20 + i * 18, 18, 18, 0xFF373737);
            }
        }
        
        // Draw Result Slot
        context.method_25294(x + 110, y + 34, x + 110 + 26, y + 34 + 26, 0xFF8B8B8B);
        // The 26 x 26 result slot spans y + 34 to y + 60, and its midpoint, y + 47, equals the
        // grid's midpoint between y + 20 and y + 74, so the result lines up with the middle row.
        drawBorder(context, x + 110, y + 34, 26, 26, 0xFF373737);

        // The buttons and the scroll handler keep page within range, so this lookup cannot go past
        // the end while recipes is non-empty.
        RecipeEntry entry = recipes.get(page);

        // Draw title with an outline
        class_2561 resultName = entry.result.method_7964();
        // The title text comes from the result stack's method_7964, not from a stored label. It is
        // centred on field_22789 / 2 and drawn 12 pixels above the panel's top edge, outside the
        // filled area.
        drawBorderedCenteredText(context, this.field_22793, resultName, this.field_22789 / 2, y - 12, 0xFFFFFFFF, 0xFF000000);
        
        // Separate "Makes X" info below
        class_2561 makesText = class_2561.method_43469("gui.basic_gun_mod.makes", resultName);
        // x + 88 is the panel's horizontal midpoint (176 / 2), and subtracting half the measured
        // width centres the text; a 100-pixel-wide line starts at x + 38. The same resultName is
        // nested as the argument of the makes key.
        context.method_51439(this.field_22793, makesText,
                           x + 88 - this.field_22793.method_27525(makesText) / 2, y + 8, 0xFF3F3F3F, false);
        
        // Draw arrow
        context.method_51433(this.field_22793, "➔", x + 84, y + 43, 0xFF404040, false);
        
        // Page indicator
        class_2561 pageText = class_2561.method_43469("gui.basic_gun_mod.page", page + 1, recipes.size());
        // Passing page + 1 makes the first page read as 1. The text is centred the same way as the
        // makes line, at y + 145, between the two buttons.
        context.method_51439(this.field_22793, pageText,
                x + 88 - this.field_22793.method_27525(pageText) / 2, y + 145, 0xFF3F3F3F, false);

        // Draw Items in Grid
        for (int i = 0; i < 9; ++i) {
            // Reads exactly nine cells, so every grid given to RecipeEntry needs at least nine
            // elements; a shorter array throws ArrayIndexOutOfBoundsException during rendering.
            class_1799 stack = entry.grid[i];
            // Cells for which method_7960 reports true are skipped entirely, which leaves the gap
            // cells as bare slot backgrounds.
            if (!stack.method_7960()) {
                // Turns the flat index back into a position: i = 5 gives col 2 and row 1, so the
                // item is drawn at (x + 55, y + 39).
                int col = i % 3;
                int row = i / 3;
                // The extra pixel over the slot origin (19 against 18, 21 against 20) places the
                // item just inside the slot's one-pixel border.
                int itemX = x + 19 + col * 18;
                int itemY = y + 21 + row * 18;
                context.method_51427(stack, itemX, itemY);
                // A second draw at the same coordinates, given the font as well; because it runs
                // after method_51427, its output is layered over the item.
                context.method_51431(this.field_22793, stack, itemX, itemY);
            }
        }

        // Draw Result Item
        int resultX = x + 115;
        // The 5-pixel inset from (x + 110, y + 34) centres a 16-pixel item icon in the 26-pixel
        // result slot, since (26 - 16) / 2 = 5.
        int resultY = y + 39;
        context.method_51427(entry.result, resultX, resultY);
        // Uses the same pair of calls as the grid cells; for the ammo and throwable entries this
        // is the stack whose count was set with method_7939.
        context.method_51431(this.field_22793, entry.result, resultX, resultY);
        
        // Draw Item Information Panel (Gun specs or generic type info)
        context.method_25294(x + 10, y + 78, x + 166, y + 79, 0xFF9E9E9E); // Subtle separator
        
        // The result's item decides which panel is drawn. GunItem is tested first, so a GunItem
        // never reaches the generic branch, whatever other checks it might also pass.
        class_1792 resultItem = entry.result.method_7909();
        if (resultItem instanceof GunItem gun) {
            // The key is built from the fire mode's name() lowercased with Locale.ROOT, so a mode
            // named BURST gives "gui.basic_gun_mod.fire_mode.burst" in every player locale; this
            // avoids locale-specific case rules such as the Turkish dotless i.
            String modeKey = "gui.basic_gun_mod.fire_mode." + gun.getFireMode().name().toLowerCase(Locale.ROOT);
            // The translated mode text is nested as the argument of the outer fire_mode key, so
            // the surrounding wording and the mode name both come from the language file.
            class_2561 modeText = class_2561.method_43469("gui.basic_gun_mod.fire_mode", class_2561.method_43471(modeKey));
            context.method_51439(this.field_22793, modeText, x + 12, y + 84, 0xFF3F3F3F, false);
            
            class_2561 damageText;
            // Multi-pellet guns show damage per pellet times the pellet count: damage 4.0 with 9
            // pellets formats as "4.0x9". A pellet count of 1 or less shows one decimal only, for
            // example "12.5".
            if (gun.getPelletCount() > 1) {
                damageText = class_2561.method_43469("gui.basic_gun_mod.damage",
                        String.format("%.1fx%d", gun.getDamage(), gun.getPelletCount()));
            } else {
                damageText = class_2561.method_43469("gui.basic_gun_mod.damage",
                        String.format("%.1f", gun.getDamage()));
            }
            // Panel lines are spaced 12 pixels apart, at y + 84, 96, 108 and 120, all starting at
            // x + 12, and the last one ends above the buttons at y + 140.
            context.method_51439(this.field_22793, damageText, x + 12, y + 96, 0xFF3F3F3F, false);
            // getMaxAmmo goes through String.valueOf, so the magazine key receives a plain string
            // argument, as the damage key does.
            class_2561 magText = class_2561.method_43469("gui.basic_gun_mod.magazine", String.valueOf(gun.getMaxAmmo()));
            context.method_51439(this.field_22793, magText, x + 12, y + 108, 0xFF3F3F3F, false);
            // The ammo line's argument is whatever method_63680 returns for the gun's
            // getRequiredAmmo value.
            class_2561 ammoText = class_2561.method_43469("gui.basic_gun_mod.ammo",
                    gun.getRequiredAmmo().method_63680());
            // Fourth and last line of the gun panel; the generic branch uses only the first three
            // positions, 84, 98 and 110.
            context.method_51439(this.field_22793, ammoText, x + 12, y + 120, 0xFF3F3F3F, false);
        } else {
            // Generic Info for Ammo, Grenades, etc.
            String typeStr = "";
            // Both descriptions default to empty, so for the AmmoItem and material cases, which
            // set only typeStr, just the type line is drawn.
            String desc1 = "";
            String desc2 = "";
            
            // Matches by identity against the registered item fields. Each match sets all three
            // strings from keys following one pattern: gui.basic_gun_mod.type.<kind> for the type,
            // plus a desc1 and a desc2 key under the item's own name. These exact matches run
            // before the AmmoItem test and the material fallback.
            if (resultItem == ModItems.GRENADE) {
                typeStr = class_2561.method_43471("gui.basic_gun_mod.type.explosive").getString();
                desc1 = class_2561.method_43471("item.basic-gun-mod.grenade.desc1").getString();
                desc2 = class_2561.method_43471("item.basic-gun-mod.grenade.desc2").getString();
            } else if (resultItem == ModItems.FLASHBANG) {
                typeStr = class_2561.method_43471("gui.basic_gun_mod.type.flashbang").getString();
                desc1 = class_2561.method_43471("item.basic-gun-mod.flashbang.desc1").getString();
                desc2 = class_2561.method_43471("item.basic-gun-mod.flashbang.desc2").getString();
            } else if (resultItem == ModItems.SMOKE_GRENADE) {
                typeStr = class_2561.method_43471("gui.basic_gun_mod.type.smoke").getString();
                desc1 = class_2561.method_43471("item.basic-gun-mod.smoke_grenade.desc1").getString();
                desc2 = class_2561.method_43471("item.basic-gun-mod.smoke_grenade.desc2").getString();
            } else if (resultItem == ModBlocks.LANDMINE.method_8389()) {
                typeStr = class_2561.method_43471("gui.basic_gun_mod.type.landmine").getString();
                desc1 = class_2561.method_43471("block.basic-gun-mod.landmine.desc1").getString();
                desc2 = class_2561.method_43471("block.basic-gun-mod.landmine.desc2").getString();
            } else if (resultItem == ModItems.DRONE) {
                typeStr = class_2561.method_43471("gui.basic_gun_mod.type.drone").getString();
                desc1 = class_2561.method_43471("item.basic-gun-mod.drone.desc1").getString();
                desc2 = class_2561.method_43471("item.basic-gun-mod.drone.desc2").getString();
            } else if (resultItem == ModItems.HEAVY_DRONE) {
                typeStr = class_2561.method_43471("gui.basic_gun_mod.type.drone").getString();
                desc1 = class_2561.method_43471("item.basic-gun-mod.heavy_drone.desc1").getString();
                desc2 = class_2561.method_43471("item.basic-gun-mod.heavy_drone.desc2").getString();
            } else if (resultItem instanceof AmmoItem) {
                typeStr = class_2561.method_43471("gui.basic_gun_mod.type.ammo").getString();
            } else {
                typeStr = class_2561.method_43471("gui.basic_gun_mod.type.material").getString();
            }

            // typeStr is already a translated plain string, via getString, before it becomes the
            // argument of the type key.
            class_2561 typeText = class_2561.method_43469("gui.basic_gun_mod.type", typeStr);
            context.method_51439(this.field_22793, typeText, x + 12, y + 84, 0xFF3F3F3F, false);
            
            // Description lines sit at y + 98 and y + 110, 14 and 26 pixels below the type line;
            // an empty string skips its line without shifting the other one.
            if (!desc1.isEmpty()) {
                context.method_51433(this.field_22793, desc1, x + 12, y + 98, 0xFF3F3F3F, false);
            }
            if (!desc2.isEmpty()) {
                context.method_51433(this.field_22793, desc2, x + 12, y + 110, 0xFF3F3F3F, false);
            }
        }

        // The superclass render runs last, so anything it draws is layered over the panel rather
        // than covered by the background fill.
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25421() {
        return false; // Don't pause the game
    }

    /**
     * Left empty so that any caller of this override draws nothing; method_25394 reaches the
     * superclass version directly through super.method_25420 instead.
     */
    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // No background is drawn
    }

    /**
     * Fakes an outline by drawing the text eight times in borderColor, shifted one pixel in each
     * orthogonal and diagonal direction, then once more in textColor at the exact spot. For a
     * 60-pixel-wide text with centerX 200, x = 200 - 30 = 170.
     */
    private void drawBorderedCenteredText(class_332 context,
                                      class_327 textRenderer,
                                      class_2561 text,
                                      int centerX,
                                      int y,
                                      int textColor,
                                      int borderColor) {
        int x = centerX - textRenderer.method_27525(text) / 2;

        // The four orthogonal shifts thicken each glyph edge by one pixel on every side.
        context.method_51439(textRenderer, text, x - 1, y, borderColor, false);
        context.method_51439(textRenderer, text, x + 1, y, borderColor, false);
        context.method_51439(textRenderer, text, x, y - 1, borderColor, false);
        context.method_51439(textRenderer, text, x, y + 1, borderColor, false);

        // The diagonal shifts fill the corner pixels that the orthogonal copies miss, so the
        // outline has no gaps at glyph corners.
        context.method_51439(textRenderer, text, x - 1, y - 1, borderColor, false);
        context.method_51439(textRenderer, text, x + 1, y - 1, borderColor, false);
        context.method_51439(textRenderer, text, x - 1, y + 1, borderColor, false);
        context.method_51439(textRenderer, text, x + 1, y + 1, borderColor, false);

        // Must come after all eight border copies; drawn earlier, it would be covered by them.
        context.method_51439(textRenderer, text, x, y, textColor, false);
    }

    /**
     * Holds the data for one page. The fields are package-private and set only in this
     * constructor, and the grid array is stored as passed, without a copy.
     */
    private static class RecipeEntry {
        class_2561 name;
        /**
         * Nine-cell, row-major layout read by method_25394 at indices 0 to 8.
         */
        class_1799[] grid;
        /**
         * Drawn in the result slot; its method_7964 text becomes the page title, and its item
         * chooses which information panel is drawn.
         */
        class_1799 result;

        RecipeEntry(class_2561 name, class_1799[] grid, class_1799 result) {
            this.name = name;
            this.grid = grid;
            this.result = result;
        }
    }
}
