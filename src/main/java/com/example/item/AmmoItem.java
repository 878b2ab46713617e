package com.example.item;

import net.minecraft.class_1792;

/**
 * A plain item that guns take as ammo; GunItem names the one each gun needs.
 */
public class AmmoItem extends class_1792 {
    public AmmoItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
