/*
 * Stops the first-person held item from being drawn while the player is using a sniper rifle,
 * alongside the scope overlay drawn in CrosshairMixin.
 */
package com.example.mixin;

import com.example.client.BasicGunModClient;

import net.minecraft.class_11659;
import net.minecraft.class_4587;
import net.minecraft.class_746;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_759.class)
public class HeldItemRendererMixin {

    @Inject(method = "method_22976", at = @At("HEAD"), cancellable = true)
    private void onRenderItem(float tickDelta, class_4587 matrices, class_11659 renderCommands, class_746 player,
            int light, CallbackInfo ci) {
        // Hide the held item while aiming through a sniper scope
        if (player != null && player.method_6115()
                && BasicGunModClient.isSniperRifle(player.method_6030().method_7909())) {
            // Cancelling at HEAD skips this entire render call for the frame; any other gun, or a
            // sniper rifle that is not being used, renders normally.
            ci.cancel();
        }
    }
}
