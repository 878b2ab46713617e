// Stand-in for Fabric API's key binding helper: adds a binding to the game's options.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;
import net.minecraft.client.option.GameOptions;

public final class KeyBindingHelper {
    public static class_304 registerKeyBinding(class_304 binding) {
        GameOptions.ALL_KEYS.add(binding);
        return binding;
    }
}
