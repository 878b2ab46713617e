/*
 * Replaces the crosshair whenever the main hand holds a GunItem: the hook cancels the normal
 * crosshair draw and paints its own out of filled rectangles. While a sniper rifle is being used,
 * it draws a square scope texture centred on screen, black bars around it, two hairlines, and a
 * red dot when the player sprints or moves. Otherwise it draws a cross for guns with at most one
 * pellet, or a hollow square for multi-pellet guns, with a gap that grows with movement.
 */
package com.example.mixin;

import com.example.BasicGunMod;
import com.example.client.BasicGunModClient;
import com.example.item.GunItem;

import net.minecraft.class_10799;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public class CrosshairMixin {

    /**
     * The hook runs at HEAD, so cancelling skips the whole normal crosshair routine; with no gun
     * in hand it returns without cancelling and the normal crosshair draws.
     */
    @Inject(method = "method_1736", at = @At("HEAD"), cancellable = true)
    private void onRenderCrosshair(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null)
            return;

        if (client.field_1724.method_6047().method_7909() instanceof GunItem) {
            ci.cancel(); // Always cancel vanilla crosshair if holding any gun

            int scaledWidth = context.method_51421();
            int scaledHeight = context.method_51443();
            int centerX = scaledWidth / 2;
            int centerY = scaledHeight / 2;

            class_1792 mainItem = client.field_1724.method_6047().method_7909();

            if (BasicGunModClient.isSniperRifle(mainItem) && client.field_1724.method_6115()) {
                // Draw Scope Overlay
                class_2960 scopeTexture = class_2960.method_60655(BasicGunMod.MOD_ID, "textures/misc/cs_scope.png");

                int size = 512; // Texture resolution
                // The scope square is as large as the shorter screen side and is centred; on an
                // 854x480 screen it is 480 wide, with x = 187 and y = 0.
                int screenSize = Math.min(scaledWidth, scaledHeight);
                int x = (scaledWidth - screenSize) / 2;
                int y = (scaledHeight - screenSize) / 2;

                // Draw scaled to square to maintain aspect ratio
                context.method_25302(class_10799.field_56883, scopeTexture, x, y, 0.0f, 0.0f,
                        screenSize, screenSize, size, size, size, size);

                // Simple black bars to avoid distortion if screen is not square
                int blackColor = 0xFF000000;
                // Together these four rectangles cover everything outside the square; on a screen
                // wider than it is tall, the top and bottom bars have zero height.
                context.method_25294(0, 0, scaledWidth, y, blackColor); // Top
                context.method_25294(0, y + screenSize, scaledWidth, scaledHeight, blackColor); // Bottom
                context.method_25294(0, y, x, y + screenSize, blackColor); // Left
                context.method_25294(x + screenSize, y, scaledWidth, y + screenSize, blackColor); // Right

                // Thin center lines
                context.method_25294(x, centerY, x + screenSize, centerY + 1, blackColor);
                context.method_25294(centerX, y, centerX + 1, y + screenSize, blackColor);

                // Dynamic Dot
                float spread = 0;
                // Sprinting is checked before general movement; in this branch spread only decides
                // whether the dot appears, because 15 and 8 set no size.
                if (client.field_1724.method_5624())
                    spread = 15;
                else if (client.field_1724.method_18798().method_37268() > 0.001)
                    spread = 8;

                int dynamicColor = 0xFFFF0000; // Red
                // Draw red dot at center while moving
                if (spread > 0) {
                    context.method_25294(centerX - 1, centerY - 1, centerX + 2, centerY + 2, dynamicColor);
                }

                ci.cancel();
                // Returning here keeps the default crosshair below from also being drawn over the
                // scope.
                return;
            }

            // Default Crosshair Logic
            float spread = 0;

            // Sniper hip fire gets a very wide spread
            if (BasicGunModClient.isSniperRifle(mainItem) && !client.field_1724.method_6115()) {
                // The checks run in order, so a hip-fired sniper gets 30 even while sprinting, and
                // a non-sniper standing still gets 2.
                spread = 30;
            } else if (client.field_1724.method_5624()) {
                spread = 10;
            } else if (client.field_1724.method_18798().method_37268() > 0.001) {
                spread = 5;
            } else {
                spread = 2;
            }

            int dynamicColor = 0xFFFFFFFF; // White for default

            // Single-pellet guns get a cross, multi-pellet guns a square
            if (!(mainItem instanceof GunItem gun) || (gun.getPelletCount() <= 1)) {
                // Cross with spread gap
                int lineLen = 3;
                // Each arm starts gap pixels from the centre pixel; with spread 5 the top arm
                // covers rows centerY-8 to centerY-6 and the bottom arm covers centerY+6 to
                // centerY+8.
                int gap = (int) spread;

                // Top
                context.method_25294(centerX, centerY - gap - lineLen, centerX + 1, centerY - gap, dynamicColor);
                // Bottom
                context.method_25294(centerX, centerY + gap + 1, centerX + 1, centerY + gap + lineLen + 1, dynamicColor);
                // Left
                context.method_25294(centerX - gap - lineLen, centerY, centerX - gap, centerY + 1, dynamicColor);
                // Right
                context.method_25294(centerX + gap + 1, centerY, centerX + gap + lineLen + 1, centerY + 1, dynamicColor);

            } else {
                // Standard Square for Shotgun
                int halfSize = 10 + (int) spread;
                // Each edge runs from centerX-halfSize to centerX+halfSize inclusive; spread 2
                // gives halfSize 12 and a 25-pixel outline around a single centre pixel.
                context.method_25294(centerX, centerY, centerX + 1, centerY + 1, dynamicColor);

                // Top
                context.method_25294(centerX - halfSize, centerY - halfSize, centerX + halfSize + 1, centerY - halfSize + 1, dynamicColor);
                // Bottom
                context.method_25294(centerX - halfSize, centerY + halfSize, centerX + halfSize + 1, centerY + halfSize + 1, dynamicColor);
                // Left
                context.method_25294(centerX - halfSize, centerY - halfSize, centerX - halfSize + 1, centerY + halfSize + 1, dynamicColor);
                // Right
                context.method_25294(centerX + halfSize, centerY - halfSize, centerX + halfSize + 1, centerY + halfSize + 1, dynamicColor);
            }
        }
    }
}
