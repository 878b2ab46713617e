/*
 * Registers five entity types in class_7923.field_41177 under ids in the BasicGunMod.MOD_ID
 * namespace: grenade, flashbang, smoke grenade, drone and rocket. Each is built by
 * FabricEntityTypeBuilder with spawn group class_1311.field_17715, a square size, a tracking range
 * and an update rate. All registration happens in static field initialisers, so it runs when the
 * class is first initialised. registerEntities only logs, and calling it forces that
 * initialisation. The entity constructors read these fields, so they must be set before any of
 * those entities is created.
 */
package com.example.entity;

import com.example.BasicGunMod;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModEntities {

        /**
         * The path "grenade" appears twice, once as the registry id and once in the class_5321 key
         * given to build. Both spell the same path and should be kept identical. The type uses a
         * 0.4 by 0.4 size, 64-block tracking and update rate 10.
         */
        public static final class_1299<GrenadeEntity> GRENADE = class_2378.method_10230(
                        class_7923.field_41177,
                        class_2960.method_60655(BasicGunMod.MOD_ID, "grenade"),
                        FabricEntityTypeBuilder.<GrenadeEntity>create(class_1311.field_17715, GrenadeEntity::new)
                                        .dimensions(class_4048.method_18385(0.4f, 0.4f))
                                        .trackRangeBlocks(64).trackedUpdateRate(10)
                                        .build(class_5321.method_29179(
                                                        class_7924.field_41266,
                                                        class_2960.method_60655(BasicGunMod.MOD_ID, "grenade"))));

        /**
         * Same settings as the grenade, differing only in the path and constructor.
         */
        public static final class_1299<FlashbangEntity> FLASHBANG = class_2378.method_10230(
                        class_7923.field_41177,
                        class_2960.method_60655(BasicGunMod.MOD_ID, "flashbang"),
                        FabricEntityTypeBuilder.<FlashbangEntity>create(class_1311.field_17715, FlashbangEntity::new)
                                        .dimensions(class_4048.method_18385(0.4f, 0.4f))
                                        .trackRangeBlocks(64).trackedUpdateRate(10)
                                        .build(class_5321.method_29179(
                                                        class_7924.field_41266,
                                                        class_2960.method_60655(BasicGunMod.MOD_ID, "flashbang"))));

        /**
         * Same settings again; the constructor reference is split across lines but is otherwise
         * identical in form.
         */
        public static final class_1299<SmokeGrenadeEntity> SMOKE_GRENADE = class_2378.method_10230(
                        class_7923.field_41177,
                        class_2960.method_60655(BasicGunMod.MOD_ID, "smoke_grenade"),
                        FabricEntityTypeBuilder.<SmokeGrenadeEntity>create(class_1311.field_17715,
                                        SmokeGrenadeEntity::new)
                                        .dimensions(class_4048.method_18385(0.4f, 0.4f))
                                        .trackRangeBlocks(64).trackedUpdateRate(10)
                                        .build(class_5321.method_29179(
                                                        class_7924.field_41266,
                                                        class_2960.method_60655(BasicGunMod.MOD_ID, "smoke_grenade"))));

        /**
         * Differs from the thrown types: 0.5 size, 128-block tracking and update rate 2 instead of
         * 10.
         */
        public static final class_1299<DroneEntity> DRONE = class_2378.method_10230(
                        class_7923.field_41177,
                        class_2960.method_60655(BasicGunMod.MOD_ID, "drone"),
                        FabricEntityTypeBuilder.<DroneEntity>create(class_1311.field_17715, DroneEntity::new)
                                        .dimensions(class_4048.method_18385(0.5f, 0.5f))
                                        .trackRangeBlocks(128).trackedUpdateRate(2)
                                        .build(class_5321.method_29179(
                                                        class_7924.field_41266,
                                                        class_2960.method_60655(BasicGunMod.MOD_ID, "drone"))));

        /**
         * The 0.5 size matches the drone, but tracking and update rate match the thrown types.
         */
        public static final class_1299<RocketEntity> ROCKET = class_2378.method_10230(
                        class_7923.field_41177,
                        class_2960.method_60655(BasicGunMod.MOD_ID, "rocket"),
                        FabricEntityTypeBuilder.<RocketEntity>create(class_1311.field_17715, RocketEntity::new)
                                        .dimensions(class_4048.method_18385(0.5f, 0.5f))
                                        .trackRangeBlocks(64).trackedUpdateRate(10)
                                        .build(class_5321.method_29179(
                                                        class_7924.field_41266,
                                                        class_2960.method_60655(BasicGunMod.MOD_ID, "rocket"))));

        /**
         * The log line itself is incidental; the call exists so that the static fields above get
         * initialised.
         */
        public static void registerEntities() {
                BasicGunMod.LOGGER.info("Registering Entities for " + BasicGunMod.MOD_ID);
        }
}
