// Stand-in for the game's StatusEffects.
package net.minecraft;

/**
 * Only three status effects exist here, unlike the game's full set.
 */
public final class class_1294 {
    public static final StatusEffect field_5909 = new StatusEffect("slowness");
    public static final StatusEffect field_5912 = new StatusEffect("glowing");
    public static final StatusEffect field_5919 = new StatusEffect("blindness");

    public record StatusEffect(String name) {
    }
}
