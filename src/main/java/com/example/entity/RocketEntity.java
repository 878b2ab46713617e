/*
 * A projectile with no fuse that explodes with power 16.0 on its first block or entity hit and
 * removes itself. method_5740 is overridden to return true. On the class_3218 side, each
 * method_5773 call spawns one particle of each of two kinds just above the rocket. It plays a
 * sound whenever field_6012 is a multiple of 4.
 */
package com.example.entity;

import com.example.item.ModItems;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class RocketEntity extends class_3857 {

    public RocketEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    public RocketEntity(class_1937 world, class_1309 owner) {
        // Carries a stack of ModItems.ROCKET_AMMO, the same item that method_16942 returns.
        super(ModEntities.ROCKET, owner, world, new class_1799(ModItems.ROCKET_AMMO));
    }

    public RocketEntity(class_1937 world, double x, double y, double z) {
        super(ModEntities.ROCKET, x, y, z, world, new class_1799(ModItems.ROCKET_AMMO));
    }

    @Override
    protected class_1792 method_16942() {
        return ModItems.ROCKET_AMMO;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        // Only the side where method_8608() is false explodes; the entity-hit path and the
        // block-hit path both apply this same guard.
        if (!method_73183().method_8608()) {
            explode();
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
        if (!method_73183().method_8608()) {
            explode();
        }
    }

    /**
     * Unlike the grenade's explode, this has no guard of its own; both callers check method_8608()
     * first. Its power of 16.0 is over five times the grenade's 3.0.
     */
    private void explode() {
        // Create an explosion at the entity position with high power
        this.method_73183().method_8437(
                this,
                method_23317(), method_23318(), method_23321(),
                16.0f, // Explosion power
                class_1937.class_7867.field_40889
        );
        this.method_31472(); // Remove entity
    }

    @Override
    public boolean method_5740() {
        // The rocket flies straight, unaffected by gravity
        return true;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Particles use zero spread and zero speed, so each sits 0.1 above the exact position.
        if (!this.method_73183().method_8608() && this.method_73183() instanceof class_3218 serverWorld) {
            serverWorld.method_65096(class_2398.field_17430, method_23317(), method_23318() + 0.1, method_23321(), 1,
                    0.0, 0.0, 0.0, 0.0);
            // Smoke trail
            serverWorld.method_65096(class_2398.field_11237, method_23317(), method_23318() + 0.1, method_23321(), 1,
                    0.0, 0.0, 0.0, 0.0);

            // Rocket ambient sound. Play every so often so it's not too spammy.
            if (this.field_6012 % 4 == 0) {
                // Plays on ages 0, 4, 8 and so on, one call in four. It uses the exact coordinates
                // rather than method_24515().
                this.method_73183().method_43128(null, method_23317(), method_23318(),
                        method_23321(), class_3417.field_14821, class_3419.field_15254, 0.5F, 1.5F);
            }
        }
    }
}
