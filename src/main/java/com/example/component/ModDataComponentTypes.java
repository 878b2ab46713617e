/*
 * Registers two data component types under the mod namespace: "current_ammo", an Integer with
 * Codec.INT, and "next_ready_time", a Long with Codec.LONG. Each is also given a class_9135 codec.
 */
package com.example.component;

import com.example.BasicGunMod;
import com.mojang.serialization.Codec;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

public class ModDataComponentTypes {
    public static final class_9331<Integer> CURRENT_AMMO = class_2378.method_10230(
            class_7923.field_49658,
            class_2960.method_60655(BasicGunMod.MOD_ID, "current_ammo"),
            class_9331.<Integer>method_57873()
                    .method_57881(Codec.INT)
                    .method_57882(class_9135.field_48550)
                    .method_57880());
    public static final class_9331<Long> NEXT_READY_TIME = class_2378.method_10230(
            class_7923.field_49658,
            class_2960.method_60655(BasicGunMod.MOD_ID, "next_ready_time"),
            class_9331.<Long>method_57873()
                    .method_57881(Codec.LONG)
                    .method_57882(class_9135.field_48551)
                    .method_57880());

    /**
     * Both registrations run in the static field initialisers when the class loads. Calling this
     * method forces that load at a known point and logs it.
     */
    public static void registerDataComponentTypes() {
        BasicGunMod.LOGGER.info("Registering Data Component Types for " + BasicGunMod.MOD_ID);
    }
}
