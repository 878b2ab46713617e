/*
 * Gives the rocket launcher its firing behaviour: the constructor fixes it as a semi-automatic,
 * single-projectile gun, and tryShoot reads the ammo count stored on the item stack. When ammo
 * remains and the world is not the client side, it spawns a rocket entity aimed along the
 * shooter's view, lowers the stored count by one, pushes the shooter backwards and plays two
 * sounds. An empty stack only plays one sound and reports failure.
 */
package com.example.item;

import com.example.component.ModDataComponentTypes;
import com.example.entity.RocketEntity;
import com.example.sound.ModSounds;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class RocketLauncherItem extends GunItem {

    /**
     * The isAutomatic argument is ignored; the values passed upward are always FireMode.SEMI, a
     * pellet count of 1 and a spread of 0.0f.
     */
    public RocketLauncherItem(class_1792.class_1793 settings, int maxAmmo, int cooldownTicks, float damage,
            class_1792 requiredAmmo, boolean isAutomatic) {
        // Rocket launcher is single shot and always semi-automatic
        super(settings, maxAmmo, cooldownTicks, damage, requiredAmmo, FireMode.SEMI, 1, 0.0f, false, true);
    }

    @Override
    public boolean tryShoot(class_1937 world, class_1657 user, class_1799 stack) {
        // A stack with no ammo component reads as 0, so it takes the empty branch.
        int currentAmmo = stack.method_58695(ModDataComponentTypes.CURRENT_AMMO, 0);

        if (currentAmmo <= 0) {
            if (!world.method_8608()) {
                world.method_8396(null, user.method_24515(), class_3417.field_14701,
                        class_3419.field_15248, 1.0f, 1.2f);
            }
            return false;
        }

        if (!world.method_8608()) {
            // Spawn Rocket
            RocketEntity rocket = new RocketEntity(world, user);

            rocket.method_16940(new class_1799(ModItems.ROCKET_AMMO));

            // Specific speed/divergence for rocket
            rocket.method_24919(user, user.method_36455(), user.method_36454(), 0.0f, 3.0f, 0.0f);

            world.method_8649(rocket);

            // Consume Ammo
            stack.method_57379(ModDataComponentTypes.CURRENT_AMMO, currentAmmo - 1);

            // Recoil
            class_243 look = user.method_5720();
            // Velocity is added opposite the look vector at twice its length; for example, looking
            // straight along +X adds -2.0 on X.
            user.method_5762(-look.field_1352 * 2.0, -look.field_1351 * 2.0, -look.field_1350 * 2.0); // Push back
            user.field_64356 = true; // Force update client position
            world.method_8396(null, user.method_24515(), ModSounds.SHOTGUN_HEAVY, class_3419.field_15248, 1.0f, 1.0f);
            world.method_8396(null, user.method_24515(), class_3417.field_15152.comp_349(), class_3419.field_15248,
                    1.0f, 1.0f);
        }

        // The method returns true on the client side too, even though nothing is spawned or
        // consumed there.
        return true;
    }
}
