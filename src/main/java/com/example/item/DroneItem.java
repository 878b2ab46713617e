/*
 * Launches a drone from the held stack when the item is used, gated by a per-stack cooldown stored
 * in the NEXT_READY_TIME data component and compared against world time. Both sides play the
 * launch sound, set the next ready time and shrink the stack by one. Only the server, and only for
 * a class_3222 user, builds the DroneEntity, copies this item's heavy and minigun flags onto it,
 * aims and spawns it, then hands the player the drone's entity id through method_14224 and a
 * DroneCameraPayload.
 */
package com.example.item;

import com.example.component.ModDataComponentTypes;
import com.example.entity.DroneEntity;
import com.example.network.DroneCameraPayload;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class DroneItem extends class_1792 {
    private final boolean isHeavy;
    private final boolean isMinigun;

    public DroneItem(class_1792.class_1793 settings, boolean isHeavy, boolean isMinigun) {
        super(settings);
        this.isHeavy = isHeavy;
        this.isMinigun = isMinigun;
    }

    public DroneItem(class_1792.class_1793 settings, boolean isHeavy) {
        this(settings, isHeavy, false);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);

        // Cooldown check (2 seconds / 40 ticks world time)
        long nextReady = itemStack.method_58695(ModDataComponentTypes.NEXT_READY_TIME, 0L);
        // Returning here skips the sound, the spawn, the new cooldown and the stack shrink, so a
        // blocked use costs nothing.
        if (world.method_75260() < nextReady) {
            return class_1269.field_5814;
        }

        // The random float lies in [0, 1), so the divisor ranges from 0.8 to 1.2 and the pitch
        // from 0.5 down to about 0.33.
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), 
                class_3417.field_14757, class_3419.field_15254, 0.5F, 0.4F / (world.method_8409().method_43057() * 0.4F + 0.8F));

        // The entity, the camera call and the network send all need a server-side player, so a
        // client-side call stops after the sound.
        if (!world.method_8608() && user instanceof class_3222 player) {
            DroneEntity droneEntity = new DroneEntity(world, user);
            droneEntity.setHeavy(this.isHeavy);
            droneEntity.setMinigun(this.isMinigun);
            // The drone takes its direction from the user's pitch and yaw with zero roll offset,
            // speed 1.0 and zero divergence, so it flies exactly where the player looks.
            droneEntity.method_24919(user, user.method_36455(), user.method_36454(), 0.0F, 1.0F, 0.0F);
            // The launch position is saved before spawning, so the drone already holds it when it
            // enters the world.
            droneEntity.saveOwnerLaunchPosition(player);
            world.method_8649(droneEntity);

            player.method_14224(droneEntity);
            // The payload carries the drone's numeric entity id and false, so the client can match
            // it to the spawned entity.
            ServerPlayNetworking.send(player, new DroneCameraPayload(droneEntity.method_5628(), false));
        }

        // Set Cooldown (2 seconds -> 40 ticks)
        itemStack.method_57379(ModDataComponentTypes.NEXT_READY_TIME, world.method_75260() + 40L);
        itemStack.method_7934(1);

        return class_1269.field_5812;
    }
}
