/*
 * A thrown grenade with a 60-tick fuse that explodes with power 3.0 through method_8437 and then
 * removes itself. Its bounces are soft. The velocity part into the hit face reverses at 15 percent
 * and the other two keep 40 percent. Small rebounds off a field_11036 face are cut to zero. While
 * method_24828() holds, horizontal speed drops each tick. Hitting an entity sends it back out with
 * an upward push. Impact sounds scale with speed and are skipped at or below 0.08.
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
import net.minecraft.class_3966;

public class GrenadeEntity extends class_3857 {

    private int fuseTimer = 60; // 3 seconds fuse

    public GrenadeEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    public GrenadeEntity(class_1937 world, class_1309 owner) {
        super(ModEntities.GRENADE, owner, world, new class_1799(ModItems.GRENADE));
    }

    public GrenadeEntity(class_1937 world, double x, double y, double z) {
        super(ModEntities.GRENADE, x, y, z, world, new class_1799(ModItems.GRENADE));
    }

    @Override
    protected class_1792 method_16942() {
        return ModItems.GRENADE;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Only horizontal parts shrink, by 18 percent per call; for example, 0.5 falls to about
        // 0.069 after ten calls.
        if (method_24828()) {
            class_243 vel = method_18798();
            method_18800(vel.field_1352 * 0.82, vel.field_1351, vel.field_1350 * 0.82);
        }

        fuseTimer--;

        // This fires on the 60th call, only where method_8608() is false.
        if (fuseTimer <= 0 && !method_73183().method_8608()) {
            explode();
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
        class_243 velocity = method_18798();
        // Speed is read before the bounce below rewrites the velocity, so sound and particles
        // reflect the incoming speed.
        double speed = velocity.method_1033();

        if (speed > 0.08 && !method_73183().method_8608()) {
            // Volume is half the speed, capped at 0.6 from speed 1.2 upward. Pitch is 1.2 + 0.4 ×
            // speed, so at speed 0.5 the sound plays at volume 0.25 and pitch 1.4.
            float volume = Math.min(0.6f, (float) (speed * 0.5));
            float pitch = 1.2f + (float) (speed * 0.4);
            this.method_73183().method_8396(null, method_24515(), class_3417.field_14785,
                    class_3419.field_15254, volume, pitch);
        }

        if (!this.method_73183().method_8608() && this.method_73183() instanceof class_3218 serverWorld) {
            serverWorld.method_65096(class_2398.field_11205, method_23317(), method_23318(), method_23321(), 3, 0.1,
                    0.1, 0.1, 0.05);
        }

        class_2350 side = blockHitResult.method_17780();
        double bounceCoeff = 0.15;
        double slideCoeff = 0.40;

        // For example, (0.5, -0.4, 0.1) hitting a field_11036 face gives bounceY 0.06. That is
        // below 0.08, so it becomes 0, leaving (0.2, 0, 0.04).
        if (side.method_10166() == class_2350.class_2351.field_11048) {
            method_18800(-velocity.field_1352 * bounceCoeff, velocity.field_1351 * slideCoeff,
                    velocity.field_1350 * slideCoeff);
        } else if (side.method_10166() == class_2350.class_2351.field_11052) {
            double bounceY = -velocity.field_1351 * bounceCoeff;
            // Only field_11036 gets the cut-off; the other face on this axis always keeps the
            // reversed 15 percent.
            if (side == class_2350.field_11036 && bounceY < 0.08)
                bounceY = 0; // slight damping to rest
            method_18800(velocity.field_1352 * slideCoeff, bounceY, velocity.field_1350 * slideCoeff);
        } else {
            method_18800(velocity.field_1352 * slideCoeff, velocity.field_1351 * slideCoeff,
                    -velocity.field_1350 * bounceCoeff);
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        class_243 velocity = method_18798();
        double speed = velocity.method_1033();
        // The sound uses the same 0.08 threshold as block hits, but with fixed volume and pitch.
        if (speed > 0.08 && !method_73183().method_8608()) {
            this.method_73183().method_8396(null, method_24515(), class_3417.field_14785,
                    class_3419.field_15254, 0.4F, 2.0F);
        }

        // Horizontal parts reverse at 15 percent, and the vertical part is always 0.15 × |y| +
        // 0.05 upward. For example, (0.6, -0.2, 0) becomes (-0.09, 0.08, 0).
        method_18800(-velocity.field_1352 * 0.15, Math.abs(velocity.field_1351) * 0.15 + 0.05,
                -velocity.field_1350 * 0.15);
    }

    private void explode() {
        if (!method_73183().method_8608()) {
            this.method_73183().method_8437(this, method_23317(), method_23318(), method_23321(),
                    3.0F, class_1937.class_7867.field_40889);
        }
        // Removal runs even when the guard above skips the explosion.
        this.method_31472();
    }
}
