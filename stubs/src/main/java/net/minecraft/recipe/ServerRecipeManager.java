// Stand-in for the game's recipe manager: the shaped crafting recipes of every data/<namespace>/recipe/*.json on
// the class path. A recipe that names an unknown item is left out, with an error in the log.
package net.minecraft.recipe;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.ResourceScan;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_8786;

public class ServerRecipeManager {
    private static final class_2960 RECIPE_REGISTRY = class_2960.method_60655("minecraft", "recipe");
    private final List<class_8786<?>> recipes = new ArrayList<>();

    public void load() {
        recipes.clear();
        for (String path : ResourceScan.find("data")) {
            String[] parts = path.split("/", 4);
            if (parts.length != 4 || !parts[2].equals("recipe") || !parts[3].endsWith(".json")) {
                continue;
            }
            class_2960 id = class_2960.method_60655(parts[1], parts[3].substring(0, parts[3].length() - 5));
            try (Reader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream(path), StandardCharsets.UTF_8)) {
                recipes.add(new class_8786<>(new class_5321<>(RECIPE_REGISTRY, id), parse(JsonParser.parseReader(reader).getAsJsonObject())));
            } catch (Exception e) {
                System.err.println("[recipes] Couldn't parse recipe " + id + ": " + e.getMessage());
            }
        }
    }

    /**
     * Accepts only shaped crafting and throws on any other type, which load logs and skips; the
     * game reads many recipe types.
     */
    private static ShapedRecipe parse(JsonObject json) {
        if (!json.get("type").getAsString().equals("minecraft:crafting_shaped")) {
            throw new IllegalArgumentException("unknown recipe type " + json.get("type"));
        }
        List<String> pattern = new ArrayList<>();
        json.getAsJsonArray("pattern").forEach(row -> pattern.add(row.getAsString()));
        Map<Character, class_1792> key = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("key").entrySet()) {
            // Keeps only the first character of each key, where the game rejects keys longer than
            // one character.
            key.put(e.getKey().charAt(0), item(e.getValue().getAsString()));
        }
        // Checks only that each symbol has a key; the game also rejects uneven rows and unused
        // keys.
        for (String row : pattern) {
            for (char c : row.toCharArray()) {
                if (c != ' ' && !key.containsKey(c)) {
                    throw new IllegalArgumentException("pattern symbol '" + c + "' has no key");
                }
            }
        }
        JsonObject result = json.getAsJsonObject("result");
        int count = result.has("count") ? result.get("count").getAsInt() : 1;
        return new ShapedRecipe(pattern, key, new class_1799(item(result.get("id").getAsString()), count));
    }

    private static class_1792 item(String id) {
        class_1792 item = class_7923.field_41178.get(class_2960.parse(id));
        if (item == null) {
            throw new IllegalArgumentException("Unknown item '" + id + "'");
        }
        return item;
    }

    public Collection<class_8786<?>> method_8126() {
        return recipes;
    }
}
