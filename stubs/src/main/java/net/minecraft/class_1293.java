// Stand-in for the game's StatusEffectInstance.
package net.minecraft;

public class class_1293 {
    private final class_1294.StatusEffect type;
    int duration;
    private final int amplifier;

    /**
     * The three flags are ignored; the game's instance keeps them.
     */
    public class_1293(class_1294.StatusEffect type, int duration, int amplifier, boolean ambient, boolean showParticles,
            boolean showIcon) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_1294.StatusEffect getEffectType() {
        return type;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }
}
