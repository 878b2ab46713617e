/*
 * Creates and registers every ammo, gun, throwable, drone and drone-part item as a static field,
 * then registers one item group and fills it with entries. Each field passes a name to
 * registerItem, which builds a key with key() and registers the object in class_7923.field_41178.
 * The same name also goes into the settings through method_63686, so both keys come from one
 * string. Class initialization runs all field initializers in textual order before any static
 * method body, so every item is registered by the time registerModItems registers the group and
 * hooks ItemGroupEvents to list its entries.
 */
package com.example.item;

import com.example.BasicGunMod;
import com.example.block.ModBlocks;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Holds no instance state; all work happens in static initializers and in registerModItems, and
 * the order of the field declarations is the order in which the items are created and registered.
 */
public class ModItems {
    /**
     * Builds a key in the class_7924.field_41197 registry from BasicGunMod.MOD_ID and the given
     * name. Both registerItem and every settings chain call this with the same literal, so the two
     * keys match only while those literals stay equal.
     */
    private static class_5321<class_1792> key(String name) {
        // Creates a new key object on each call rather than caching one, so "glock_18" yields two
        // equal keys: one for the settings and one for registration.
        return class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(BasicGunMod.MOD_ID, name));
    }

    // Ammo
    public static final class_1792 PISTOL_AMMO = registerItem("pistol_ammo",
            new AmmoItem(new class_1792.class_1793().method_63686(key("pistol_ammo"))));
    /**
     * Ammo items pass no method_7889 call, so they keep whatever default the settings object
     * starts with, unlike the guns (1) and throwables (16).
     */
    public static final class_1792 RIFLE_AMMO = registerItem("rifle_ammo",
            new AmmoItem(new class_1792.class_1793().method_63686(key("rifle_ammo"))));
    public static final class_1792 SNIPER_AMMO = registerItem("sniper_ammo",
            new AmmoItem(new class_1792.class_1793().method_63686(key("sniper_ammo"))));
    public static final class_1792 SHOTGUN_AMMO = registerItem("shotgun_ammo",
            new AmmoItem(new class_1792.class_1793().method_63686(key("shotgun_ammo"))));
    /**
     * All five ammo fields sit above every gun that names them. Java rejects a simple-name read of
     * a static field declared further down inside an initializer, so moving a gun above its ammo
     * will not compile.
     */
    public static final class_1792 ROCKET_AMMO = registerItem("rocket_ammo",
            new AmmoItem(new class_1792.class_1793().method_63686(key("rocket_ammo"))));

    // ===== Pistols =====
    public static final class_1792 GLOCK_18 = registerItem("glock_18",
            new GunItem(new class_1792.class_1793().method_63686(key("glock_18")).method_7889(1), 20, 2, 7.0f, PISTOL_AMMO, GunItem.FireMode.SEMI, 1, 0.05f, false, false));
    /**
     * USP_S is the only pistol whose first trailing boolean is true; the other pistols differ only
     * in the numbers, the fire mode and the last boolean.
     */
    public static final class_1792 USP_S = registerItem("usp_s",
            new GunItem(new class_1792.class_1793().method_63686(key("usp_s")).method_7889(1), 12, 3, 8.0f, PISTOL_AMMO, GunItem.FireMode.SEMI, 1, 0.02f, true, false));
    public static final class_1792 P2000 = registerItem("p2000",
            new GunItem(new class_1792.class_1793().method_63686(key("p2000")).method_7889(1), 13, 3, 8.0f, PISTOL_AMMO, GunItem.FireMode.SEMI, 1, 0.03f, false, false));
    public static final class_1792 P250 = registerItem("p250",
            new GunItem(new class_1792.class_1793().method_63686(key("p250")).method_7889(1), 13, 3, 10.0f, PISTOL_AMMO, GunItem.FireMode.SEMI, 1, 0.04f, false, true));
    public static final class_1792 FIVE_SEVEN = registerItem("five_seven",
            new GunItem(new class_1792.class_1793().method_63686(key("five_seven")).method_7889(1), 20, 2, 9.0f, PISTOL_AMMO, GunItem.FireMode.SEMI, 1, 0.04f, false, true));
    public static final class_1792 TEC_9 = registerItem("tec_9",
            new GunItem(new class_1792.class_1793().method_63686(key("tec_9")).method_7889(1), 18, 2, 9.0f, PISTOL_AMMO, GunItem.FireMode.SEMI, 1, 0.08f, false, false));
    /**
     * CZ75_AUTO is the only pistol built with FireMode.AUTO; every other pistol uses SEMI except
     * R8_REVOLVER.
     */
    public static final class_1792 CZ75_AUTO = registerItem("cz75_auto",
            new GunItem(new class_1792.class_1793().method_63686(key("cz75_auto")).method_7889(1), 12, 2, 7.0f, PISTOL_AMMO, GunItem.FireMode.AUTO, 1, 0.09f, false, false));
    public static final class_1792 DUAL_BERETTAS = registerItem("dual_berettas",
            new GunItem(new class_1792.class_1793().method_63686(key("dual_berettas")).method_7889(1), 30, 2, 7.5f, PISTOL_AMMO, GunItem.FireMode.SEMI, 1, 0.06f, false, false));
    public static final class_1792 DESERT_EAGLE = registerItem("desert_eagle",
            new GunItem(new class_1792.class_1793().method_63686(key("desert_eagle")).method_7889(1), 7, 7, 35.0f, PISTOL_AMMO, GunItem.FireMode.SEMI, 1, 0.01f, false, true));
    /**
     * R8_REVOLVER is the only item in the file that uses FireMode.DELAYED, so changing or removing
     * that enum value affects this one gun alone.
     */
    public static final class_1792 R8_REVOLVER = registerItem("r8_revolver",
            new GunItem(new class_1792.class_1793().method_63686(key("r8_revolver")).method_7889(1), 8, 10, 34.0f, PISTOL_AMMO, GunItem.FireMode.DELAYED, 1, 0.01f, false, true));

    // ===== SMGs =====
    public static final class_1792 MAC_10 = registerItem("mac_10",
            new GunItem(new class_1792.class_1793().method_63686(key("mac_10")).method_7889(1), 30, 1, 6.0f, PISTOL_AMMO, GunItem.FireMode.AUTO, 1, 0.12f, false, false));
    public static final class_1792 MP9 = registerItem("mp9",
            new GunItem(new class_1792.class_1793().method_63686(key("mp9")).method_7889(1), 30, 1, 6.0f, PISTOL_AMMO, GunItem.FireMode.AUTO, 1, 0.10f, false, false));
    public static final class_1792 MP7 = registerItem("mp7",
            new GunItem(new class_1792.class_1793().method_63686(key("mp7")).method_7889(1), 30, 2, 6.5f, PISTOL_AMMO, GunItem.FireMode.AUTO, 1, 0.07f, false, false));
    /**
     * MP5_SD is the only entry under this header whose first trailing boolean is true.
     */
    public static final class_1792 MP5_SD = registerItem("mp5_sd",
            new GunItem(new class_1792.class_1793().method_63686(key("mp5_sd")).method_7889(1), 30, 2, 5.5f, PISTOL_AMMO, GunItem.FireMode.AUTO, 1, 0.05f, true, false));
    public static final class_1792 UMP_45 = registerItem("ump_45",
            new GunItem(new class_1792.class_1793().method_63686(key("ump_45")).method_7889(1), 25, 3, 8.0f, PISTOL_AMMO, GunItem.FireMode.AUTO, 1, 0.06f, false, false));
    /**
     * P90 is the only entry under this header whose last boolean is true.
     */
    public static final class_1792 P90 = registerItem("p90",
            new GunItem(new class_1792.class_1793().method_63686(key("p90")).method_7889(1), 50, 1, 5.0f, PISTOL_AMMO, GunItem.FireMode.AUTO, 1, 0.11f, false, true));
    /**
     * PP_BIZON passes 64 as its first argument, the largest under this header; only the two heavy
     * guns pass more.
     */
    public static final class_1792 PP_BIZON = registerItem("pp_bizon",
            new GunItem(new class_1792.class_1793().method_63686(key("pp_bizon")).method_7889(1), 64, 2, 4.5f, PISTOL_AMMO, GunItem.FireMode.AUTO, 1, 0.08f, false, false));
    public static final class_1792 KRISS_VECTOR = registerItem("kriss_vector",
            new GunItem(new class_1792.class_1793().method_63686(key("kriss_vector")).method_7889(1), 33, 1, 5.5f, PISTOL_AMMO, GunItem.FireMode.AUTO, 1, 0.04f, false, false));
    public static final class_1792 MP40 = registerItem("mp40",
            new GunItem(new class_1792.class_1793().method_63686(key("mp40")).method_7889(1), 32, 3, 7.0f, PISTOL_AMMO, GunItem.FireMode.AUTO, 1, 0.07f, false, false));
    /**
     * GALIL_AR and FAMAS take RIFLE_AMMO, while the other entries under this header take
     * PISTOL_AMMO.
     */
    public static final class_1792 GALIL_AR = registerItem("galil_ar",
            new GunItem(new class_1792.class_1793().method_63686(key("galil_ar")).method_7889(1), 35, 2, 11.0f, RIFLE_AMMO, GunItem.FireMode.AUTO, 1, 0.08f, false, false));
    /**
     * FAMAS is the only item that uses FireMode.BURST.
     */
    public static final class_1792 FAMAS = registerItem("famas",
            new GunItem(new class_1792.class_1793().method_63686(key("famas")).method_7889(1), 25, 2, 11.0f, RIFLE_AMMO, GunItem.FireMode.BURST, 1, 0.06f, false, false));

    // ===== Rifles =====
    public static final class_1792 AK_47 = registerItem("ak_47",
            new GunItem(new class_1792.class_1793().method_63686(key("ak_47")).method_7889(1), 30, 3, 13.0f, RIFLE_AMMO, GunItem.FireMode.AUTO, 1, 0.09f, false, true));
    public static final class_1792 M4A4 = registerItem("m4a4",
            new GunItem(new class_1792.class_1793().method_63686(key("m4a4")).method_7889(1), 30, 2, 12.0f, RIFLE_AMMO, GunItem.FireMode.AUTO, 1, 0.07f, false, false));
    public static final class_1792 M4A1_S = registerItem("m4a1_s",
            new GunItem(new class_1792.class_1793().method_63686(key("m4a1_s")).method_7889(1), 20, 2, 12.0f, RIFLE_AMMO, GunItem.FireMode.AUTO, 1, 0.04f, true, false));
    public static final class_1792 AUG = registerItem("aug",
            new GunItem(new class_1792.class_1793().method_63686(key("aug")).method_7889(1), 30, 3, 12.5f, RIFLE_AMMO, GunItem.FireMode.AUTO, 1, 0.05f, false, true));
    public static final class_1792 SG_553 = registerItem("sg_553",
            new GunItem(new class_1792.class_1793().method_63686(key("sg_553")).method_7889(1), 30, 3, 13.5f, RIFLE_AMMO, GunItem.FireMode.AUTO, 1, 0.06f, false, true));
    /**
     * AS_VAL is the only gun with both trailing booleans set to true.
     */
    public static final class_1792 AS_VAL = registerItem("as_val",
            new GunItem(new class_1792.class_1793().method_63686(key("as_val")).method_7889(1), 20, 2, 14.0f, RIFLE_AMMO, GunItem.FireMode.AUTO, 1, 0.05f, true, true));
    public static final class_1792 HONEY_BADGER = registerItem("honey_badger",
            new GunItem(new class_1792.class_1793().method_63686(key("honey_badger")).method_7889(1), 30, 2, 11.0f, RIFLE_AMMO, GunItem.FireMode.AUTO, 1, 0.06f, true, false));
    /**
     * FN_FAL passes 20.0f as its third argument, the highest under this header, paired with the
     * longest second argument here (4).
     */
    public static final class_1792 FN_FAL = registerItem("fn_fal",
            new GunItem(new class_1792.class_1793().method_63686(key("fn_fal")).method_7889(1), 20, 4, 20.0f, RIFLE_AMMO, GunItem.FireMode.AUTO, 1, 0.09f, false, true));

    // ===== Snipers =====
    public static final class_1792 SSG_08 = registerItem("ssg_08",
            new GunItem(new class_1792.class_1793().method_63686(key("ssg_08")).method_7889(1), 10, 20, 45.0f, SNIPER_AMMO, GunItem.FireMode.BOLT_ACTION, 1, 0.0f, false, true));
    /**
     * SSG_08 and AWP are the only guns that pass 0.0f as the eighth argument; every other gun
     * passes a positive value.
     */
    public static final class_1792 AWP = registerItem("awp",
            new GunItem(new class_1792.class_1793().method_63686(key("awp")).method_7889(1), 5, 40, 60.0f, SNIPER_AMMO, GunItem.FireMode.BOLT_ACTION, 1, 0.0f, false, true));
    public static final class_1792 G3SG1 = registerItem("g3sg1",
            new GunItem(new class_1792.class_1793().method_63686(key("g3sg1")).method_7889(1), 20, 8, 25.0f, SNIPER_AMMO, GunItem.FireMode.SEMI, 1, 0.01f, false, true));
    public static final class_1792 SCAR_20 = registerItem("scar_20",
            new GunItem(new class_1792.class_1793().method_63686(key("scar_20")).method_7889(1), 20, 7, 25.0f, SNIPER_AMMO, GunItem.FireMode.SEMI, 1, 0.01f, false, true));
    public static final class_1792 KAR98K = registerItem("kar98k",
            new GunItem(new class_1792.class_1793().method_63686(key("kar98k")).method_7889(1), 5, 35, 45.0f, SNIPER_AMMO, GunItem.FireMode.BOLT_ACTION, 1, 0.01f, false, true));
    public static final class_1792 BARRETT_M82 = registerItem("barrett_m82",
            new GunItem(new class_1792.class_1793().method_63686(key("barrett_m82")).method_7889(1), 10, 15, 60.0f, SNIPER_AMMO, GunItem.FireMode.SEMI, 1, 0.01f, false, true));
    /**
     * M1_GARAND and WINCHESTER_94 sit under the sniper header but take RIFLE_AMMO, so they share
     * ammo with the rifles rather than with SNIPER_AMMO guns.
     */
    public static final class_1792 M1_GARAND = registerItem("m1_garand",
            new GunItem(new class_1792.class_1793().method_63686(key("m1_garand")).method_7889(1), 8, 6, 25.0f, RIFLE_AMMO, GunItem.FireMode.SEMI, 1, 0.03f, false, false));
    public static final class_1792 WINCHESTER_94 = registerItem("winchester_94",
            new GunItem(new class_1792.class_1793().method_63686(key("winchester_94")).method_7889(1), 7, 15, 25.0f, RIFLE_AMMO, GunItem.FireMode.BOLT_ACTION, 1, 0.02f, false, false));

    // ===== Shotguns =====
    public static final class_1792 NOVA = registerItem("nova",
            new GunItem(new class_1792.class_1793().method_63686(key("nova")).method_7889(1), 8, 20, 2.5f, SHOTGUN_AMMO, GunItem.FireMode.SEMI, 8, 0.15f, false, false));
    /**
     * The seventh argument is above 1 exactly for the guns that take SHOTGUN_AMMO (here 8, 8, 5, 8
     * and 6, and 9, 16 and 9 further down). Every other gun passes 1.
     */
    public static final class_1792 XM1014 = registerItem("xm1014",
            new GunItem(new class_1792.class_1793().method_63686(key("xm1014")).method_7889(1), 7, 8, 2.0f, SHOTGUN_AMMO, GunItem.FireMode.SEMI, 8, 0.18f, false, false));
    public static final class_1792 MAG_7 = registerItem("mag_7",
            new GunItem(new class_1792.class_1793().method_63686(key("mag_7")).method_7889(1), 5, 15, 5.0f, SHOTGUN_AMMO, GunItem.FireMode.SEMI, 5, 0.12f, false, true));
    public static final class_1792 SAWED_OFF = registerItem("sawed_off",
            new GunItem(new class_1792.class_1793().method_63686(key("sawed_off")).method_7889(1), 7, 20, 3.5f, SHOTGUN_AMMO, GunItem.FireMode.SEMI, 8, 0.30f, false, false));
    /**
     * AA_12 is the only SHOTGUN_AMMO gun built with FireMode.AUTO.
     */
    public static final class_1792 AA_12 = registerItem("aa_12",
            new GunItem(new class_1792.class_1793().method_63686(key("aa_12")).method_7889(1), 20, 5, 2.0f, SHOTGUN_AMMO, GunItem.FireMode.AUTO, 6, 0.20f, false, false));

    // ===== Heavy / LMG =====
    public static final class_1792 M249 = registerItem("m249",
            new GunItem(new class_1792.class_1793().method_63686(key("m249")).method_7889(1), 100, 2, 10.0f, RIFLE_AMMO, GunItem.FireMode.AUTO, 1, 0.15f, false, false));
    /**
     * NEGEV passes 150 as its first argument, the largest of any gun, followed by M249 with 100.
     */
    public static final class_1792 NEGEV = registerItem("negev",
            new GunItem(new class_1792.class_1793().method_63686(key("negev")).method_7889(1), 150, 1, 8.0f, RIFLE_AMMO, GunItem.FireMode.AUTO, 1, 0.10f, false, false));

    // ===== Generic / Legacy Guns =====
    public static final class_1792 PISTOL = registerItem("pistol",
            new GunItem(new class_1792.class_1793().method_63686(key("pistol")).method_7889(1), 12, 10, 10.0f, PISTOL_AMMO, GunItem.FireMode.SEMI, 1, 0.05f, false, false));
    public static final class_1792 SEMI_AUTO_PISTOL = registerItem("semi_auto_pistol",
            new GunItem(new class_1792.class_1793().method_63686(key("semi_auto_pistol")).method_7889(1), 15, 4, 7.0f, PISTOL_AMMO, GunItem.FireMode.SEMI, 1, 0.05f, false, false));
    public static final class_1792 SHOTGUN_PISTOL = registerItem("shotgun_pistol",
            new GunItem(new class_1792.class_1793().method_63686(key("shotgun_pistol")).method_7889(1), 2, 5, 4.0f, SHOTGUN_AMMO, GunItem.FireMode.SEMI, 9, 0.20f, false, false));
    /**
     * ROCKET_LAUNCHER uses RocketLauncherItem, whose constructor takes six arguments and no fire
     * mode. It is the only item that takes ROCKET_AMMO, and it passes 600 as its second argument.
     */
    public static final class_1792 ROCKET_LAUNCHER = registerItem("rocket_launcher",
            new RocketLauncherItem(new class_1792.class_1793().method_63686(key("rocket_launcher")).method_7889(1), 1, 600, 0.0f, ROCKET_AMMO, false));
    public static final class_1792 ASSAULT_RIFLE = registerItem("assault_rifle",
            new GunItem(new class_1792.class_1793().method_63686(key("assault_rifle")).method_7889(1), 30, 2, 12.0f, RIFLE_AMMO, GunItem.FireMode.AUTO, 1, 0.10f, false, false));
    /**
     * SHOTGUN passes 16 as its seventh argument, the largest value in the file.
     */
    public static final class_1792 SHOTGUN = registerItem("shotgun",
            new GunItem(new class_1792.class_1793().method_63686(key("shotgun")).method_7889(1), 8, 30, 5.0f, SHOTGUN_AMMO, GunItem.FireMode.SEMI, 16, 0.20f, false, false));
    public static final class_1792 CLASSIC_SHOTGUN = registerItem("classic_shotgun",
            new GunItem(new class_1792.class_1793().method_63686(key("classic_shotgun")).method_7889(1), 3, 60, 11.0f, SHOTGUN_AMMO, GunItem.FireMode.SEMI, 9, 0.25f, false, false));
    public static final class_1792 HEAVY_PISTOL = registerItem("heavy_pistol",
            new GunItem(new class_1792.class_1793().method_63686(key("heavy_pistol")).method_7889(1), 7, 20, 35.0f, PISTOL_AMMO, GunItem.FireMode.SEMI, 1, 0.01f, false, false));
    /**
     * SNIPER_RIFLE and WW1_RIFLE are the only guns that pass 1 as their first argument.
     */
    public static final class_1792 SNIPER_RIFLE = registerItem("sniper_rifle",
            new GunItem(new class_1792.class_1793().method_63686(key("sniper_rifle")).method_7889(1), 1, 30, 60.0f, SNIPER_AMMO, GunItem.FireMode.BOLT_ACTION, 1, 0.01f, false, true));
    public static final class_1792 LIGHT_SNIPER = registerItem("light_sniper",
            new GunItem(new class_1792.class_1793().method_63686(key("light_sniper")).method_7889(1), 2, 25, 45.0f, SNIPER_AMMO, GunItem.FireMode.BOLT_ACTION, 1, 0.01f, false, true));
    public static final class_1792 WW1_RIFLE = registerItem("ww1_rifle",
            new GunItem(new class_1792.class_1793().method_63686(key("ww1_rifle")).method_7889(1), 1, 40, 25.0f, RIFLE_AMMO, GunItem.FireMode.BOLT_ACTION, 1, 0.02f, false, false));

    // ===== Grenades / Utilities =====
    public static final class_1792 GRENADE = registerItem("grenade",
            new GrenadeItem(new class_1792.class_1793().method_63686(key("grenade")).method_7889(16)));
    /**
     * The three throwables and all three drones pass 16 to method_7889, where every gun passes 1.
     */
    public static final class_1792 FLASHBANG = registerItem("flashbang",
            new FlashbangItem(new class_1792.class_1793().method_63686(key("flashbang")).method_7889(16)));
    public static final class_1792 SMOKE_GRENADE = registerItem("smoke_grenade",
            new SmokeGrenadeItem(new class_1792.class_1793().method_63686(key("smoke_grenade")).method_7889(16)));
    /**
     * DroneItem has a two-argument form, used here with false and by HEAVY_DRONE with true, and a
     * three-argument form, used by MINIGUN_DRONE.
     */
    public static final class_1792 DRONE = registerItem("drone",
            new DroneItem(new class_1792.class_1793().method_63686(key("drone")).method_7889(16), false));
    public static final class_1792 HEAVY_DRONE = registerItem("heavy_drone",
            new DroneItem(new class_1792.class_1793().method_63686(key("heavy_drone")).method_7889(16), true));
    /**
     * MINIGUN_DRONE is registered like the others but is not among the entries added to the group
     * below.
     */
    public static final class_1792 MINIGUN_DRONE = registerItem("minigun_drone",
            new DroneItem(new class_1792.class_1793().method_63686(key("minigun_drone")).method_7889(16), false, true));

    // ===== Drone Parts =====
    public static final class_1792 DRONE_PROPELLER = registerItem("drone_propeller",
            new class_1792(new class_1792.class_1793().method_63686(key("drone_propeller"))));
    /**
     * Drone parts are plain class_1792 instances with only their key set, so they carry no
     * behaviour beyond the base type.
     */
    public static final class_1792 MINIGUN_BODY = registerItem("minigun_body",
            new class_1792(new class_1792.class_1793().method_63686(key("minigun_body"))));
    public static final class_1792 MINIGUN_BARREL = registerItem("minigun_barrel",
            new class_1792(new class_1792.class_1793().method_63686(key("minigun_barrel"))));

    /**
     * The group key is built against the key of the class_7923.field_44687 registry, not
     * class_7924.field_41197 as in key(), because groups live in a separate registry from items.
     */
    public static final class_5321<class_1761> MOD_ITEM_GROUP_KEY = class_5321.method_29179(class_7923.field_44687.method_46765(), class_2960.method_60655(BasicGunMod.MOD_ID, "guns"));

    /**
     * method_47320 receives a supplier, so AK_47 is only read when the icon is built, after static
     * initialization. The display name uses a fixed translation string that is not built from
     * MOD_ID, so renaming MOD_ID leaves this key unchanged.
     */
    public static final class_1761 MOD_ITEM_GROUP = FabricItemGroup.builder()
            .method_47320(() -> new class_1799(ModItems.AK_47))
            .method_47321(class_2561.method_43471("itemGroup.basic_gun_mod.guns"))
            .method_47324();

    /**
     * Returns the value that class_2378.method_39197 returns, so each static field holds whatever
     * the registry call hands back for that item.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        // The registry key is rebuilt from the name here, so a name that is already registered
        // fails at the point its field initializes, and every later field in the class stays
        // unset.
        return class_2378.method_39197(class_7923.field_41178, key(name), item);
    }

    /**
     * Calling this static method first triggers class initialization if it has not happened yet,
     * so all item fields above are created and registered before the body runs. Callers need no
     * separate step to register the items.
     */
    public static void registerModItems() {
        // Logs after the items already exist, because the static initializers ran before this
        // method body.
        BasicGunMod.LOGGER.info("Registering Mod Items for " + BasicGunMod.MOD_ID);

        // Registers the group in class_7923.field_44687 under MOD_ITEM_GROUP_KEY before the
        // entries listener is attached, so the listener below targets a group that is already
        // registered.
        class_2378.method_39197(class_7923.field_44687, MOD_ITEM_GROUP_KEY, MOD_ITEM_GROUP);

        // Only items added in this lambda appear in the group. Registration alone does not place
        // an item in it: MINIGUN_DRONE and the three drone parts are registered but are not listed
        // here.
        ItemGroupEvents.modifyEntriesEvent(MOD_ITEM_GROUP_KEY).register(content -> {
            // Entries appear in the order of these calls, so the ammo comes first in the group.
            content.method_45421(PISTOL_AMMO);
            content.method_45421(RIFLE_AMMO);
            content.method_45421(SNIPER_AMMO);
            content.method_45421(SHOTGUN_AMMO);
            content.method_45421(ROCKET_AMMO);

            // Pistols
            content.method_45421(GLOCK_18);
            // The order within each section follows the field declarations above, so a new gun
            // added there also needs a line here to show in the group.
            content.method_45421(USP_S);
            content.method_45421(P2000);
            content.method_45421(P250);
            content.method_45421(FIVE_SEVEN);
            content.method_45421(TEC_9);
            content.method_45421(CZ75_AUTO);
            content.method_45421(DUAL_BERETTAS);
            content.method_45421(DESERT_EAGLE);
            content.method_45421(R8_REVOLVER);

            // SMGs
            content.method_45421(MAC_10);
            content.method_45421(MP9);
            content.method_45421(MP7);
            content.method_45421(MP5_SD);
            content.method_45421(UMP_45);
            content.method_45421(P90);
            content.method_45421(PP_BIZON);
            content.method_45421(KRISS_VECTOR);
            content.method_45421(MP40);
            // GALIL_AR and FAMAS are listed with the SMGs, matching their position among the
            // fields.
            content.method_45421(GALIL_AR);
            content.method_45421(FAMAS);

            // Rifles
            content.method_45421(AK_47);
            content.method_45421(M4A4);
            content.method_45421(M4A1_S);
            content.method_45421(AUG);
            content.method_45421(SG_553);
            content.method_45421(AS_VAL);
            content.method_45421(HONEY_BADGER);
            content.method_45421(FN_FAL);

            // Snipers
            content.method_45421(SSG_08);
            content.method_45421(AWP);
            content.method_45421(G3SG1);
            content.method_45421(SCAR_20);
            content.method_45421(KAR98K);
            content.method_45421(BARRETT_M82);
            content.method_45421(M1_GARAND);
            content.method_45421(WINCHESTER_94);

            // Shotguns
            content.method_45421(NOVA);
            content.method_45421(XM1014);
            content.method_45421(MAG_7);
            content.method_45421(SAWED_OFF);
            content.method_45421(AA_12);

            // Heavy
            content.method_45421(M249);
            content.method_45421(NEGEV);

            // Legacy
            content.method_45421(PISTOL);
            // The legacy entries do not follow declaration order. For example, HEAVY_PISTOL is
            // declared after CLASSIC_SHOTGUN but listed right after SHOTGUN_PISTOL, and
            // ROCKET_LAUNCHER is declared fourth in that block but listed last.
            content.method_45421(SEMI_AUTO_PISTOL);
            content.method_45421(SHOTGUN_PISTOL);
            content.method_45421(HEAVY_PISTOL);
            content.method_45421(SHOTGUN);
            content.method_45421(CLASSIC_SHOTGUN);
            content.method_45421(ASSAULT_RIFLE);
            content.method_45421(SNIPER_RIFLE);
            content.method_45421(LIGHT_SNIPER);
            content.method_45421(WW1_RIFLE);
            // ROCKET_LAUNCHER closes the legacy section, so the rocket launcher is separated from
            // its ammo, which sits at the top of the group.
            content.method_45421(ROCKET_LAUNCHER);

            // Utilities
            content.method_45421(GRENADE);
            content.method_45421(FLASHBANG);
            content.method_45421(SMOKE_GRENADE);
            content.method_45421(DRONE);
            // HEAVY_DRONE is the last drone listed.
            content.method_45421(HEAVY_DRONE);
            // The landmine comes from ModBlocks through method_8389 rather than from a field here.
            // Reading ModBlocks.LANDMINE inside the lambda triggers ModBlocks initialization, if
            // it has not happened yet, when the entries are built.
            content.method_45421(ModBlocks.LANDMINE.method_8389());
        });
    }
}
