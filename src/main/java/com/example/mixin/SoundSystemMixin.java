/*
 * Silences all sound while BasicGunModClient.flashedTicks is positive, by stopping both the
 * immediate and the delayed play paths of the sound system at their start. The counter is only
 * read here, so muting ends once the counter reaches zero.
 */
package com.example.mixin;

import com.example.client.BasicGunModClient;

import net.minecraft.class_1113;
import net.minecraft.class_1140;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1140.class)
public class SoundSystemMixin {

    /**
     * Setting the return value at HEAD cancels the call, so the sound is never handed to playback.
     */
    @Inject(method = "method_4854", at = @At("HEAD"), cancellable = true)
    private void onPlay(class_1113 sound, CallbackInfoReturnable<class_1140.class_11518> cir) {
        // Mute ALL sounds when flashed
        if (BasicGunModClient.flashedTicks > 0) {
            // Block sound playback entirely for 100% mute
            cir.setReturnValue(class_1140.class_11518.field_60956);
        }
    }

    @Inject(method = "method_4852", at = @At("HEAD"), cancellable = true)
    private void onPlayWithDelay(class_1113 sound, int delay, CallbackInfo ci) {
        if (BasicGunModClient.flashedTicks > 0) {
            ci.cancel(); // Delayed sounds are muted too
        }
    }
}
