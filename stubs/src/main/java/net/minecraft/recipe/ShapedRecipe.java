// Stand-in for the game's shaped crafting recipe: a pattern of up to 3 x 3 cells and the result.
package net.minecraft.recipe;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1799;

public record ShapedRecipe(List<String> pattern, Map<Character, class_1792> key, class_1799 result) {
    /** The nine cells, row by row; blank cells are the empty stack. */
    public class_1799[] grid() {
        class_1799[] grid = new class_1799[9];
        for (int i = 0; i < 9; i++) {
            int row = i / 3, col = i % 3;
            char c = row < pattern.size() && col < pattern.get(row).length() ? pattern.get(row).charAt(col) : ' ';
            grid[i] = c == ' ' ? class_1799.field_8037 : new class_1799(key.get(c));
        }
        return grid;
    }
}
