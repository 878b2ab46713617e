/*
 * Exposes two private double fields of the entity class through generated getters, which look up
 * the fields by name at runtime.
 */
package com.example.mixin;

import net.minecraft.class_1297;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1297.class)
public interface EntityAccessor {
    @Accessor("field_6014")
    double getLastX();

    @Accessor("field_5969")
    double getLastZ();
}
