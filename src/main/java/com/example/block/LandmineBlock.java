/*
 * A low block that blows up when a class_1309 entity touches it on the server. Both entity hooks
 * route to explode, which removes the block, plays SHOTGUN_CLASSIC and creates a strength-4
 * explosion centred on the block. The outline shape is a fixed thin pad.
 */
package com.example.block;

import com.example.sound.ModSounds;

import net.minecraft.class_10774;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class LandmineBlock extends class_2248 {
    /**
     * The pad spans 2 to 14 on x and z and 0 to 1 in y, leaving a 2-unit border on each side.
     */
    protected static final class_265 SHAPE = class_2248.method_9541(2, 0, 2, 14, 1, 14);

    public LandmineBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    private void explode(class_1937 world, class_2338 pos) {
        // The guard acts only while the block at pos is still this block, so once method_8650 has
        // removed it, further calls from either hook or from other entities do nothing.
        if (world.method_8320(pos).method_26204() == this) {
            world.method_8650(pos, false);
            world.method_8396(null, pos, ModSounds.SHOTGUN_CLASSIC,
                    class_3419.field_15245, 2.0f, 0.5f);
            // The 0.5 offsets put the blast at the centre of the block cube instead of its corner.
            world.method_8437(null, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, 4.0f,
                    class_1937.class_7867.field_40889);
        }
    }

    @Override
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
        // Nothing is triggered when world.method_8608() is true or when the entity is not a
        // class_1309; the super call still runs in every case.
        if (!world.method_8608() && entity instanceof class_1309) {
            explode(world, pos);
        }
        super.method_9591(world, pos, state, entity);
    }

    @Override
    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity, class_10774 handler,
            boolean isPlayer) {
        if (!world.method_8608() && entity instanceof class_1309) {
            explode(world, pos);
        }
        super.method_9548(state, world, pos, entity, handler, isPlayer);
    }
}
