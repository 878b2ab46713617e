// Stand-in for the game's DamageSource.
package net.minecraft;

public record class_1282(class_5321<DamageType> type, class_1297 attacker) {
    public record DamageType(String name) {
    }
}
