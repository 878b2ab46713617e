package com.example.item;

import com.example.entity.GrenadeEntity;

import java.util.function.BiFunction;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;

/**
 * Throws its entity along the player's look and spends one item per use. FlashbangItem and
 * SmokeGrenadeItem throw their own entities the same way.
 */
public class GrenadeItem extends class_1792 {
    private final BiFunction<class_1937, class_1309, class_3857> thrown;

    public GrenadeItem(class_1792.class_1793 settings) {
        this(settings, GrenadeEntity::new);
    }

    protected GrenadeItem(class_1792.class_1793 settings, BiFunction<class_1937, class_1309, class_3857> thrown) {
        super(settings);
        this.thrown = thrown;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                class_3417.field_14757, class_3419.field_15254, 0.5F, 0.4F / (world.method_8409().method_43057() * 0.4F + 0.8F));

        // The entity exists only on the server side; it starts at the thrower's eyes.
        if (!world.method_8608()) {
            class_3857 entity = thrown.apply(world, user);
            entity.method_24919(user, user.method_36455(), user.method_36454(), 0.0F, 1.0F, 1.0F);
            world.method_8649(entity);
        }

        itemStack.method_7934(1);
        return class_1269.field_5812;
    }
}
