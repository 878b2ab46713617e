// Stand-in for the game's Text (with MutableText): a literal or a translation key with arguments, resolved through
// the language files found on the class path.
package net.minecraft;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.UnaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.text.Style;

public class class_2561 {
    /**
     * Only %s, %d and their numbered forms are replaced, so "%%" stays as two percent signs
     * instead of becoming one as in the game.
     */
    private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?[sd]");
    private static Map<String, String> language;
    private final String literal;
    private final String key;
    private final Object[] args;

    private class_2561(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text, null, new Object[0]);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(null, key, new Object[0]);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(null, key, args);
    }

    /** Formatting and style change only how a text looks; the stand-in draws every text plainly. */
    public class_2561 method_27692(class_124 format) {
        return this;
    }

    public class_2561 method_27695(class_124... formats) {
        return this;
    }

    public class_2561 method_27694(UnaryOperator<Style> styler) {
        styler.apply(Style.EMPTY);
        return this;
    }

    public String getKey() {
        return key;
    }

    public String getString() {
        if (key == null) {
            return literal;
        }
        String pattern = language().get(key);
        if (pattern == null) {
            return key;
        }
        Matcher m = ARG.matcher(pattern);
        StringBuilder out = new StringBuilder();
        int next = 0;
        while (m.find()) {
            int index = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
            Object arg = index < args.length ? args[index] : "";
            m.appendReplacement(out, Matcher.quoteReplacement(arg instanceof class_2561 t ? t.getString() : String.valueOf(arg)));
        }
        m.appendTail(out);
        return out.toString();
    }

    @Override
    public String toString() {
        // Gives the resolved string, while the game's text prints its structure and style.
        return getString();
    }

    /** Every assets/<namespace>/lang/en_us.json on the class path, merged. */
    public static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            try {
                for (String ns : ResourceScan.namespaces("assets")) {
                    for (URL url : Collections.list(ClassLoader.getSystemResources("assets/" + ns + "/lang/en_us.json"))) {
                        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                            for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                                language.put(e.getKey(), e.getValue().getAsString());
                            }
                        }
                    }
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return language;
    }
}
