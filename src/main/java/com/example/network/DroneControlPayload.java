/*
 * Network message holding one snapshot of drone input: the look pitch and yaw as floats, plus
 * seven movement and action flags, under the drone_control identifier. CODEC encodes the nine
 * fields in declaration order and decodes them back through the record constructor.
 */
package com.example.network;

import com.example.BasicGunMod;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record DroneControlPayload(
        float pitch,
        float yaw,
        boolean forward,
        boolean backward,
        boolean left,
        boolean right,
        boolean jump,
        boolean sneak,
        boolean shooting) implements class_8710 {
    public static final class_9154<DroneControlPayload> ID = new class_9154<>(class_2960.method_60655(BasicGunMod.MOD_ID, "drone_control"));
    /**
     * Each codec and getter pair must follow the constructor's parameter order; swapping two
     * boolean pairs would still compile but would put values into the wrong fields.
     */
    public static final class_9139<class_9129, DroneControlPayload> CODEC = class_9139.method_67079(
            class_9135.field_48552, DroneControlPayload::pitch,
            class_9135.field_48552, DroneControlPayload::yaw,
            class_9135.field_48547, DroneControlPayload::forward,
            class_9135.field_48547, DroneControlPayload::backward,
            class_9135.field_48547, DroneControlPayload::left,
            class_9135.field_48547, DroneControlPayload::right,
            class_9135.field_48547, DroneControlPayload::jump,
            class_9135.field_48547, DroneControlPayload::sneak,
            class_9135.field_48547, DroneControlPayload::shooting,
            DroneControlPayload::new);

    @Override
    public class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
