/*
 * Network message carrying one int, the flash duration in ticks, under the flashed identifier;
 * CODEC encodes only that int and rebuilds the record from it.
 */
package com.example.network;

import com.example.BasicGunMod;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record FlashedPayload(int durationTicks) implements class_8710 {
    public static final class_8710.class_9154<FlashedPayload> ID = new class_8710.class_9154<>(class_2960.method_60655(BasicGunMod.MOD_ID, "flashed"));
    public static final class_9139<class_9129, FlashedPayload> CODEC = class_9139.method_56434(
            class_9135.field_49675, FlashedPayload::durationTicks,
            FlashedPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
