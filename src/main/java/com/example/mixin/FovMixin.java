/*
 * Narrows the field of view while the player is using a GunItem, by multiplying the value the
 * hooked method returns at its end. Sniper rifles divide by the configurable
 * BasicGunModClient.sniperZoom, the assault rifle uses two thirds, and every other gun uses 0.9.
 */
package com.example.mixin;

import com.example.client.BasicGunModClient;
import com.example.item.GunItem;
import com.example.item.ModItems;

import net.minecraft.class_1792;
import net.minecraft.class_310;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_742.class)
public class FovMixin {

    @Inject(method = "method_3118", at = @At("RETURN"), cancellable = true)
    private void adjustFov(CallbackInfoReturnable<Float> cir) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null && client.field_1724.method_6115()) {
            // The active item being used is checked, not the main-hand item, so merely holding a
            // gun leaves the FOV unchanged.
            class_1792 activeItem = client.field_1724.method_6030().method_7909();

            if (activeItem instanceof GunItem) {
                // Determine FOV based on gun
                float zoomFactor = 1.0f;

                // A sniperZoom of 4 gives a factor of 0.25, which turns an FOV of 70 into 17.5.
                if (BasicGunModClient.isSniperRifle(activeItem)) {
                    // Sniper Zoom: Configurable magnification. FOV = 1 / Magnification.
                    zoomFactor = 1.0f / BasicGunModClient.sniperZoom;
                } else if (activeItem == ModItems.ASSAULT_RIFLE) {
                    // A factor of two thirds is 1.5x magnification; for example, 90 becomes 60.
                    zoomFactor = 0.6666667f;
                } else {
                    zoomFactor = 0.9f;
                }

                float originalFov = cir.getReturnValue();
                cir.setReturnValue(originalFov * zoomFactor);
            }
        }
    }
}
