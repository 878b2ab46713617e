/*
 * Shows damage as floating red text entities and animates them from a shared list. spawn formats
 * the amount, places the entity and records it. tick, called with a world, sinks each recorded
 * label of that world by 0.02 and fades it, and discards it on the 30th call. Entries whose entity
 * reports removed are simply dropped from the list.
 */
package com.example.damage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DamageIndicatorManager {
    private static class Indicator {
        final net.minecraft.class_8113.class_8123 entity;
        int age;

        Indicator(net.minecraft.class_8113.class_8123 entity) {
            this.entity = entity;
            this.age = 0;
        }
    }

    /**
     * A copy-on-write list lets spawn add entries while tick is iterating. Removals are collected
     * during the loop and applied in one removeAll afterwards.
     */
    private static final List<Indicator> INDICATORS = new CopyOnWriteArrayList<>();

    public static void spawn(net.minecraft.class_3218 world, double x, double y, double z, float amount) {
        try {
            net.minecraft.class_8113.class_8123 textDisplay = new net.minecraft.class_8113.class_8123(net.minecraft.class_1299.field_42457, world);
            
            // Locale.ROOT keeps a dot as the decimal mark, which the ".0" check depends on. An
            // amount of 4.0 becomes "-4", while 4.25 becomes "-4.3".
            String textStr = String.format(java.util.Locale.ROOT, "-%.1f", amount);
            if (textStr.endsWith(".0")) {
                textStr = textStr.substring(0, textStr.length() - 2);
            }
            textDisplay.method_48911(net.minecraft.class_2561.method_43470(textStr)
                    .method_27694(style -> style.method_36139(0xFF0000).method_10982(true)));
            
            textDisplay.method_48910(0);
            textDisplay.method_48847(net.minecraft.class_8113.class_8114.field_42409); // Billboard mode
            textDisplay.method_5814(x, y, z);
            
            boolean spawned = world.method_8649(textDisplay);
            com.example.BasicGunMod.LOGGER.info("Damage indicator spawned successfully: {} at ({}, {}, {}) with value -{}", spawned, x, y, z, amount);
            
            // The entry is recorded whatever the spawned result was.
            INDICATORS.add(new Indicator(textDisplay));
        } catch (Exception e) {
            com.example.BasicGunMod.LOGGER.error("Failed to spawn damage indicator:", e);
        }
    }

    public static void tick(net.minecraft.class_3218 world) {
        List<Indicator> toRemove = new java.util.ArrayList<>();
        for (Indicator ind : INDICATORS) {
            if (ind.entity.method_31481()) {
                toRemove.add(ind);
                continue;
            }
            if (ind.entity.method_73183() != world) continue; // Ensure it's only processed on the correct world

            ind.age++;
            if (ind.age >= 30) { // 1.5 seconds
                ind.entity.method_31472(); // discard
                toRemove.add(ind);
            } else {
                // Sink it slowly
                double newY = ind.entity.method_23318() - 0.02;
                ind.entity.method_5814(ind.entity.method_23317(), newY, ind.entity.method_23321());
                
                // Fade out
                int opacityVal = (int) ((30 - ind.age) / 30.0f * 255);
                ind.entity.method_48909((byte) opacityVal);
            }
        }
        INDICATORS.removeAll(toRemove);
    }
}
