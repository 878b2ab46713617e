/*
 * Registers the landmine block and a matching block item under the mod's namespace. The work
 * happens in the static initializer: LANDMINE's initializer calls registerBlock, which first
 * registers a class_1747 item wrapping the block and then the block itself, both keyed by the same
 * name. registerModBlocks only logs, but calling it loads the class and so runs that initializer.
 */
package com.example.block;

import com.example.BasicGunMod;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModBlocks {

    private static class_5321<class_2248> blockKey(String name) {
        return class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(BasicGunMod.MOD_ID, name));
    }

    private static class_5321<class_1792> itemKey(String name) {
        return class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(BasicGunMod.MOD_ID, name));
    }

    /**
     * blockKey("landmine") is built both here for the settings and again inside registerBlock, so
     * the name string must stay identical in both places for the two keys to be equal.
     */
    public static final class_2248 LANDMINE = registerBlock("landmine",
            new LandmineBlock(class_4970.class_2251.method_9637().method_63500(blockKey("landmine"))
                    .method_31710(class_3620.field_16005).method_9632(0.5f)));

    private static class_2248 registerBlock(String name, class_2248 block) {
        registerBlockItem(name, block);
        return class_2378.method_39197(class_7923.field_41175, blockKey(name), block);
    }

    private static class_1792 registerBlockItem(String name, class_2248 block) {
        // The same itemKey(name) is used for the registry entry and the item settings, so the two
        // always agree.
        return class_2378.method_39197(class_7923.field_41178, itemKey(name),
                new class_1747(block, new class_1792.class_1793().method_63686(itemKey(name))));
    }

    public static void registerModBlocks() {
        // Calling this triggers the static initializer that registers the blocks.
        BasicGunMod.LOGGER.info("Registering ModBlocks for " + BasicGunMod.MOD_ID);
    }
}
