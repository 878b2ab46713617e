/*
 * A GrenadeItem that throws a SmokeGrenadeEntity by passing that constructor as its entity
 * factory.
 */
package com.example.item;

import com.example.entity.SmokeGrenadeEntity;

import net.minecraft.class_1792;

public class SmokeGrenadeItem extends GrenadeItem {
    public SmokeGrenadeItem(class_1792.class_1793 settings) {
        super(settings, SmokeGrenadeEntity::new);
    }
}
