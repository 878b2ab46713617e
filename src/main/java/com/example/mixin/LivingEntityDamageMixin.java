/*
 * Hooks two living-entity damage steps. After damage is applied, it logs the hit and asks
 * DamageIndicatorManager to spawn a floating number just above the entity. Before armor reduction,
 * it returns the raw amount unchanged whenever the static flag GunItem.isCustomGunDamage is set;
 * the flag is only read here.
 */
package com.example.mixin;

import com.example.BasicGunMod;
import com.example.damage.DamageIndicatorManager;
import com.example.item.GunItem;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class LivingEntityDamageMixin {

    // Spawn a floating damage number above the entity after damage was applied
    @Inject(method = "method_6074", at = @At("TAIL"))
    private void onApplyDamage(class_3218 world, class_1282 source, float amount, CallbackInfo ci) {
        // Zero or negative amounts spawn no indicator and write no log line.
        if (amount > 0) {
            class_1309 entity = (class_1309) (Object) this;
            BasicGunMod.LOGGER.info("Mixin applyDamage triggered for entity: {} with amount: {}",
                    entity.method_5477().getString(), amount);
            // X and Z get a random offset in [-0.2, 0.2), spreading out the numbers from repeated
            // hits; Y sits 0.1 above the top of the entity (its position plus its height).
            double x = entity.method_23317() + (world.method_8409().method_43058() - 0.5) * 0.4;
            double y = entity.method_23318() + entity.method_17682() + 0.1;
            double z = entity.method_23321() + (world.method_8409().method_43058() - 0.5) * 0.4;

            DamageIndicatorManager.spawn(world, x, y, z, amount);
        }
    }

    // Skip vanilla armor reduction for custom gun damage
    @Inject(method = "method_6132", at = @At("HEAD"), cancellable = true)
    private void onApplyArmorToDamage(class_1282 source, float amount, CallbackInfoReturnable<Float> cir) {
        if (GunItem.isCustomGunDamage) {
            // Setting a return value at HEAD cancels the method, so armor never lowers the amount
            // while the flag is true.
            cir.setReturnValue(amount);
        }
    }
}
