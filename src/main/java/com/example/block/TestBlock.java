/*
 * A block subclass that passes its settings straight to class_2248; its method_9588 override has
 * an empty body, so that callback does nothing for this block.
 */
package com.example.block;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class TestBlock extends class_2248 {
    public TestBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }
}
