// Stand-in for the game's shaped crafting recipe: a pattern of up to 3 x 3 cells, their items and the result.
package net.minecraft.recipe;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1799;

public record ShapedRecipe(List<String> pattern, Map<Character, class_1792> key, class_1799 result) {
    /** The ingredients, cell by cell, row by row; blank cells left out. */
    public List<class_1792> ingredients() {
        List<class_1792> items = new java.util.ArrayList<>();
        for (String row : pattern) {
            for (char c : row.toCharArray()) {
                if (c != ' ') {
                    items.add(key.get(c));
                }
            }
        }
        return items;
    }
}
