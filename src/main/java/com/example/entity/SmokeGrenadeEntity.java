/*
 * A smoke grenade that counts down a 40-tick fuse, then emits smoke for 300 further calls before
 * removing itself. It bounces off blocks at half speed with a clack, like the flashbang. fuseTimer
 * runs down to 0 and stays there. After that, each method_5773 call decrements smokeDuration and
 * halves horizontal velocity. On the class_3218 side it spawns particles every other age value and
 * a hiss whenever smokeDuration is a multiple of 40. The smoke is particles only; no effect is
 * applied.
 */
package com.example.entity;

import com.example.item.ModItems;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3965;

public class SmokeGrenadeEntity extends class_3857 {

    private int fuseTimer = 40; // 2 seconds
    private int smokeDuration = 300; // 15 seconds of smoke

    public SmokeGrenadeEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    public SmokeGrenadeEntity(class_1937 world, class_1309 owner) {
        super(ModEntities.SMOKE_GRENADE, owner, world, new class_1799(ModItems.SMOKE_GRENADE));
    }

    public SmokeGrenadeEntity(class_1937 world, double x, double y, double z) {
        super(ModEntities.SMOKE_GRENADE, x, y, z, world, new class_1799(ModItems.SMOKE_GRENADE));
    }

    @Override
    protected class_1792 method_16942() {
        return ModItems.SMOKE_GRENADE;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // The fuse stops at 0 instead of going negative, so every call from the 41st on takes the
        // smoke branch.
        if (fuseTimer > 0) {
            fuseTimer--;
        } else {
            smokeDuration--;
            class_243 vel = method_18798();
            // Halving per call brings a sliding grenade near rest quickly: 0.4 becomes 0.0125
            // after five calls. field_1351 is kept, so it still falls.
            method_18800(vel.field_1352 * 0.5, vel.field_1351, vel.field_1350 * 0.5);

            // Removal comes on the 300th smoke call, when the counter reaches 0.
            if (smokeDuration <= 0 && !method_73183().method_8608()) {
                this.method_31472();
            } else {
                if (method_73183() instanceof class_3218 serverWorld) {
                    // Eight particles per spawn, spread 1.5 by 1.0 by 1.5 with speed 0.02, centred
                    // half a block up.
                    if (this.field_6012 % 2 == 0) {
                        serverWorld.method_65096(class_2398.field_17430, method_23317(), method_23318() + 0.5,
                                method_23321(), 8, 1.5, 1.0, 1.5, 0.02);
                    }
                    // Periodic hiss
                    if (smokeDuration % 40 == 0) {
                        // smokeDuration reaches 280, 240 and so on down to 40 before removal, so
                        // the hiss plays seven times.
                        this.method_73183().method_8396(null, method_24515(),
                                class_3417.field_15102, class_3419.field_15254, 0.5F, 0.5F);
                    }
                }
            }
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
        if (!method_73183().method_8608()) {
            this.method_73183().method_8396(null, method_24515(), class_3417.field_14785,
                    class_3419.field_15254, 0.5F, 1.5F); // Clack
        }

        class_243 velocity = method_18798();
        class_2350 side = blockHitResult.method_17780();
        double bounce = 0.5;

        // Same half-speed reflection as the flashbang; for example, (0.3, 0.2, -0.4) on a
        // field_11048 face becomes (-0.15, 0.1, -0.2).
        if (side.method_10166() == class_2350.class_2351.field_11048) {
            method_18800(-velocity.field_1352 * bounce, velocity.field_1351 * bounce, velocity.field_1350 * bounce);
        } else if (side.method_10166() == class_2350.class_2351.field_11052) {
            method_18800(velocity.field_1352 * bounce, -velocity.field_1351 * bounce, velocity.field_1350 * bounce);
        } else {
            method_18800(velocity.field_1352 * bounce, velocity.field_1351 * bounce, -velocity.field_1350 * bounce);
        }
    }
}
