// Stand-in for Fabric Loader's mod metadata: reads every fabric.mod.json on the class path.
package net.fabricmc.loader.impl;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public record ModMetadata(String id, List<String> mixins, List<String> mainEntrypoints, List<String> clientEntrypoints) {
    public static List<ModMetadata> all() {
        List<ModMetadata> mods = new ArrayList<>();
        try {
            Enumeration<URL> urls = ClassLoader.getSystemClassLoader().getResources("fabric.mod.json");
            for (URL url : Collections.list(urls)) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                    JsonObject entrypoints = json.has("entrypoints") ? json.getAsJsonObject("entrypoints") : new JsonObject();
                    mods.add(new ModMetadata(json.get("id").getAsString(), strings(json.get("mixins")),
                            strings(entrypoints.get("main")), strings(entrypoints.get("client"))));
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read fabric.mod.json", e);
        }
        return mods;
    }

    private static List<String> strings(JsonElement element) {
        List<String> out = new ArrayList<>();
        if (element instanceof JsonArray array) {
            for (JsonElement e : array) {
                // An object entry's environment and adapter keys are ignored, so every mixin
                // config loads on either side, while Fabric Loader skips configs meant for the
                // other environment.
                out.add(e.isJsonObject() ? e.getAsJsonObject().get(e.getAsJsonObject().has("config") ? "config" : "value").getAsString()
                        : e.getAsString());
            }
        }
        return out;
    }

    /** Calls every main entrypoint's onInitialize, then every client entrypoint's onInitializeClient. */
    public static void runEntrypoints() {
        try {
            List<ModMetadata> mods = all();
            for (ModMetadata mod : mods) {
                // Only plain class names work here; Fabric Loader also accepts Class::member
                // references to fields and methods.
                for (String name : mod.mainEntrypoints()) {
                    ((net.fabricmc.api.ModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitialize();
                }
            }
            for (ModMetadata mod : mods) {
                for (String name : mod.clientEntrypoints()) {
                    ((net.fabricmc.api.ClientModInitializer) Class.forName(name).getDeclaredConstructor().newInstance())
                            .onInitializeClient();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot start an entrypoint", e);
        }
    }
}
