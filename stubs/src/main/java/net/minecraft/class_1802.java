// Stand-in for the game's Items: the vanilla items the project's files name, plus air, stone and a few armor pieces
// (a target's equipment), each registered under its vanilla id.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 AIR = register("air");
    public static final class_1792 field_8113 = register("spruce_planks");
    public static final class_1792 field_8118 = register("oak_planks");
    public static final class_1792 field_8170 = register("birch_log");
    public static final class_1792 field_8191 = register("birch_planks");
    public static final class_1792 field_8281 = register("obsidian");
    public static final class_1792 field_8291 = register("smooth_stone_slab");
    public static final class_1792 field_8357 = register("dispenser");
    public static final class_1792 field_8404 = register("dark_oak_planks");
    public static final class_1792 field_8583 = register("oak_log");
    public static final class_1792 field_8626 = register("tnt");
    public static final class_1792 field_8651 = register("acacia_planks");
    public static final class_1792 field_8652 = register("dark_oak_log");
    public static final class_1792 field_8684 = register("spruce_log");
    public static final class_1792 field_8773 = register("iron_block");
    public static final class_1792 field_8781 = register("stone_button");
    public static final class_1792 field_8793 = register("redstone_block");
    public static final class_1792 field_8820 = register("acacia_log");
    public static final class_1792 field_8842 = register("jungle_planks");
    public static final class_1792 field_19044 = register("white_wool");
    public static final class_1792 field_27022 = register("copper_ingot");
    public static final class_1792 field_27063 = register("amethyst_shard");
    public static final class_1792 field_27070 = register("spyglass");
    public static final class_1792 field_8055 = register("lapis_block");
    public static final class_1792 field_8155 = register("quartz");
    public static final class_1792 field_8276 = register("string");
    public static final class_1792 field_8600 = register("stick");
    public static final class_1792 field_8620 = register("iron_ingot");
    public static final class_1792 field_8675 = register("iron_nugget");
    public static final class_1792 field_8687 = register("emerald");
    public static final class_1792 field_8695 = register("gold_ingot");
    public static final class_1792 field_8713 = register("coal");
    public static final class_1792 field_8725 = register("redstone");
    public static final class_1792 field_8745 = register("leather");
    public static final class_1792 field_8759 = register("lapis_lazuli");
    /**
     * Shears and flint and steel carry no durability or stack limit here, unlike the game.
     */
    public static final class_1792 field_8868 = register("shears");
    public static final class_1792 field_8884 = register("flint_and_steel");
    public static final class_1792 STONE = register("stone");
    public static final class_1792 LEATHER_HELMET = armor("leather_helmet", class_1304.field_6169, 1);
    public static final class_1792 LEATHER_CHESTPLATE = armor("leather_chestplate", class_1304.field_6174, 3);
    public static final class_1792 IRON_HELMET = armor("iron_helmet", class_1304.field_6169, 2);
    public static final class_1792 IRON_CHESTPLATE = armor("iron_chestplate", class_1304.field_6174, 6);
    public static final class_1792 DIAMOND_HELMET = armor("diamond_helmet", class_1304.field_6169, 3);
    public static final class_1792 DIAMOND_CHESTPLATE = armor("diamond_chestplate", class_1304.field_6174, 8);
    public static final class_1792 NETHERITE_HELMET = armor("netherite_helmet", class_1304.field_6169, 3);
    public static final class_1792 NETHERITE_CHESTPLATE = armor("netherite_chestplate", class_1304.field_6174, 8);

    private class_1802() {
    }

    private static class_1792 register(String id) {
        // Every item here, even blocks such as planks, logs, tnt or obsidian, is a plain item, so
        // its name key starts with "item." where the game's block items use "block.".
        return register(id, new class_1792(settings(id)));
    }

    private static class_1792 armor(String id, class_1304 slot, int points) {
        // Only slot and points are kept; in the game, diamond and netherite pieces also give armor
        // toughness, and netherite gives knockback resistance.
        return register(id, new ArmorItem(settings(id), slot, points));
    }

    private static class_1792.class_1793 settings(String id) {
        return new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", id)));
    }

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", id), item);
    }

    /** A vanilla armor piece: the slot it is worn in and its armor points. */
    public static final class ArmorItem extends class_1792 {
        public final class_1304 slot;
        public final int points;

        ArmorItem(class_1792.class_1793 settings, class_1304 slot, int points) {
            super(settings);
            this.slot = slot;
            this.points = points;
        }
    }
}
