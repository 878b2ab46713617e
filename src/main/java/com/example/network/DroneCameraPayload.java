/*
 * Network message carrying an entity id and a reset flag under the drone_camera identifier. CODEC
 * writes the int and then the boolean in that order and rebuilds the record from them, and
 * method_56479 returns ID so the payload is matched to its registered type.
 */
package com.example.network;

import com.example.BasicGunMod;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record DroneCameraPayload(int entityId, boolean isReset) implements class_8710 {
    public static final class_8710.class_9154<DroneCameraPayload> ID = new class_8710.class_9154<>(class_2960.method_60655(BasicGunMod.MOD_ID, "drone_camera"));
    public static final class_9139<class_9129, DroneCameraPayload> CODEC = class_9139.method_56435(
            class_9135.field_49675, DroneCameraPayload::entityId,
            class_9135.field_48547, DroneCameraPayload::isReset,
            DroneCameraPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
