/*
 * A GrenadeItem that throws a FlashbangEntity by passing that constructor as its entity factory.
 */
package com.example.item;

import com.example.entity.FlashbangEntity;

import net.minecraft.class_1792;

public class FlashbangItem extends GrenadeItem {
    public FlashbangItem(class_1792.class_1793 settings) {
        super(settings, FlashbangEntity::new);
    }
}
