/*
 * Registers the mod's sound events into class_7923.field_41172 under the mod's namespace, one per
 * static field, when the class initializes. registerSounds only logs, but calling it forces that
 * initialization, so the registrations happen at startup.
 */
package com.example.sound;

import com.example.BasicGunMod;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {
    
    public static final class_3414 PISTOL_FIRE = registerSoundEvent("pistol_fire");
    public static final class_3414 ASSAULT_RIFLE_FIRE = registerSoundEvent("assault_rifle_fire");
    public static final class_3414 SNIPER_RIFLE_FIRE = registerSoundEvent("sniper_rifle_fire");
    public static final class_3414 WW1_RIFLE_FIRE = registerSoundEvent("ww1_rifle_fire");
    public static final class_3414 RELOAD = registerSoundEvent("reload");
    public static final class_3414 SHOTGUN_LIGHT = registerSoundEvent("shotgun_light");
    public static final class_3414 SHOTGUN_HEAVY = registerSoundEvent("shotgun_heavy");
    public static final class_3414 SHOTGUN_CLASSIC = registerSoundEvent("shotgun_classic");

    private static class_3414 registerSoundEvent(String name) {
        class_2960 id = class_2960.method_60655(BasicGunMod.MOD_ID, name);
        // The same ID serves as the registry key and builds the event, so both share the name
        // passed in.
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    public static void registerSounds() {
        BasicGunMod.LOGGER.info("Registering Sounds for " + BasicGunMod.MOD_ID);
    }
}
