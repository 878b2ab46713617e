/*
 * A thrown flashbang with a 40-tick fuse that bounces off blocks at half speed with a clack. When
 * it goes off, it gives every class_1309 within 12 blocks three 300-tick effects and sends each
 * class_3222 among them a FlashedPayload, then plays a bang, spawns particles and removes itself.
 * Its only state is fuseTimer, which method_5773 decrements on every call. Detonation, sounds and
 * packets happen only where method_8608() on method_73183() is false.
 */
package com.example.entity;

import com.example.item.ModItems;
import com.example.network.FlashedPayload;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3965;

public class FlashbangEntity extends class_3857 {

    private int fuseTimer = 40; // 2 seconds fuse

    /**
     * ModEntities passes this constructor as FlashbangEntity::new, so it is the one its entity
     * type uses.
     */
    public FlashbangEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Uses the type from ModEntities.FLASHBANG, so that static field must already be registered
     * when this runs; the entity carries a fresh stack of ModItems.FLASHBANG.
     */
    public FlashbangEntity(class_1937 world, class_1309 owner) {
        super(ModEntities.FLASHBANG, owner, world, new class_1799(ModItems.FLASHBANG));
    }

    public FlashbangEntity(class_1937 world, double x, double y, double z) {
        super(ModEntities.FLASHBANG, x, y, z, world, new class_1799(ModItems.FLASHBANG));
    }

    @Override
    protected class_1792 method_16942() {
        return ModItems.FLASHBANG;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // The decrement runs after the superclass update and on both sides, so the counter goes
        // negative where method_8608() is true.
        fuseTimer--;

        // With a start of 40, this fires on the 40th call; explode then removes the entity, so it
        // detonates once.
        if (fuseTimer <= 0 && !method_73183().method_8608()) {
            explode();
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
        // Only the sound is guarded; the velocity change below runs on both sides.
        if (!this.method_73183().method_8608()) {
            this.method_73183().method_8396(null, method_24515(), class_3417.field_14785,
                    class_3419.field_15254, 0.5F, 1.5F); // Clack sound
        }

        class_243 velocity = method_18798();
        class_2350 side = blockHitResult.method_17780();
        double bounce = 0.5;

        // Axis field_11048 flips field_1352, axis field_11052 flips field_1351, and any other axis
        // flips field_1350; all three parts are halved. For example, (0.4, -0.6, 0.2) on a
        // field_11052 face becomes (0.2, 0.3, 0.1).
        if (side.method_10166() == class_2350.class_2351.field_11048) {
            method_18800(-velocity.field_1352 * bounce, velocity.field_1351 * bounce, velocity.field_1350 * bounce);
        } else if (side.method_10166() == class_2350.class_2351.field_11052) {
            method_18800(velocity.field_1352 * bounce, -velocity.field_1351 * bounce, velocity.field_1350 * bounce);
        } else {
            method_18800(velocity.field_1352 * bounce, velocity.field_1351 * bounce, -velocity.field_1350 * bounce);
        }
    }

    private void explode() {
        if (!method_73183().method_8608()) {
            // The box is a 24-block cube around the entity. The distance test below trims it to a
            // sphere, so an entity offset by (12, 12, 12), about 20.8 blocks away, is fetched but
            // skipped.
            double radius = 12.0;
            class_238 box = new class_238(
                    method_23317() - radius, method_23318() - radius, method_23321() - radius,
                    method_23317() + radius, method_23318() + radius, method_23321() + radius);

            // The predicate accepts every class_1309 in the box, including the thrower.
            List<class_1309> entities = method_73183().method_8390(class_1309.class, box, e -> true);
            for (class_1309 entity : entities) {
                // Ignore occlusion/blindness for simplicity, though technically should check
                // sight
                // 12 block radius
                double distanceSq = entity.method_5858(this);
                // The comparison is strict against 144, so an entity exactly 12 blocks away gets
                // nothing.
                if (distanceSq < radius * radius) {
                    // All three effects last 300 ticks; slowness uses amplifier 2, and glowing
                    // passes false for the three flags that the other two set true.
                    entity.method_6092(new class_1293(class_1294.field_5919, 300, 0, false, true, true)); // Blindness
                    entity.method_6092(new class_1293(class_1294.field_5909, 300, 2, false, true, true)); // Slowness
                    entity.method_6092(new class_1293(class_1294.field_5912, 300, 0, false, false, false)); // Glowing

                    if (entity instanceof class_3222 player) {
                        // Only class_3222 entities get the payload, and it carries the same 300 as
                        // the effect durations; other living entities get the effects alone.
                        ServerPlayNetworking.send(player, new FlashedPayload(300));
                    }
                }
            }

            this.method_73183().method_8396(null, method_24515(), class_3417.field_15152.comp_349(),
                    class_3419.field_15254, 2.0F, 2.0F); // Loud bang

            // The class_3218 pattern gives the typed variable needed for method_65096: 2 particles
            // of field_11236 and 50 of field_11207 at the entity position.
            if (this.method_73183() instanceof class_3218 serverWorld) {
                serverWorld.method_65096(class_2398.field_11236, method_23317(), method_23318(), method_23321(), 2, 0.5,
                        0.5, 0.5, 0.1);
                serverWorld.method_65096(class_2398.field_11207, method_23317(), method_23318(), method_23321(), 50,
                        0.5, 0.5, 0.5, 0.5);
            }
        }

        // Removal sits outside the guard, so any call to explode removes the entity.
        this.method_31472();
    }
}
