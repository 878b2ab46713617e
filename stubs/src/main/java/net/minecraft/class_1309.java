// Stand-in for the game's LivingEntity: health, hands, worn armor, status effects, using an item, and damage that
// goes through the armor reduction (method_6132) and then to health (method_6074).
package net.minecraft;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private float health = 20.0f;
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    protected class_1799 mainHand = class_1799.field_8037;
    protected class_1799 offHand = class_1799.field_8037;
    private class_1268 activeHand;
    private int itemUseTimeLeft;
    private final Map<class_1294.StatusEffect, class_1293> effects = new LinkedHashMap<>();

    protected class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /** Moves by its velocity (not down into a solid block), which then slows by ground friction. */
    @Override
    public void method_5773() {
        super.method_5773();
        class_243 v = method_18798();
        if (v.method_1033() > 0.003) {
            double newY = world.shapeAt(class_2338.ofFloored(x, y + v.field_1351, z)) == null ? y + v.field_1351 : y;
            method_5814(x + v.field_1352, newY, z + v.field_1350);
            // 0.546 is the game's default ground slipperiness of 0.6 times its 0.91 drag, applied
            // here off the ground too and with no gravity.
            method_18799(v.method_1021(0.546));
        } else {
            method_18799(class_243.field_1353);
        }
        if (field_6008 > 0) {
            field_6008--;
        }
        effects.values().removeIf(effect -> --effect.duration <= 0);
        if (activeHand != null) {
            class_1799 stack = method_6030();
            if (--itemUseTimeLeft <= 0 || stack.method_7960()) {
                activeHand = null;
            } else {
                stack.method_7909().method_7852(world, this, stack, itemUseTimeLeft);
            }
        }
    }

    @Override
    public boolean method_5863() {
        return method_5805();
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0;
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = health;
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public class_1799 method_6079() {
        return offHand;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.OFF_HAND ? method_6079() : method_6047();
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.OFF_HAND) {
            offHand = stack;
        } else {
            mainHand = stack;
        }
    }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        activeHand = hand;
        itemUseTimeLeft = stack.method_7909().method_7881(stack, this);
    }

    public void stopUsingItem() {
        activeHand = null;
    }

    public boolean method_6115() {
        return activeHand != null;
    }

    public class_1799 method_6030() {
        return activeHand == null ? class_1799.field_8037 : method_5998(activeHand);
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void equipStack(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public boolean method_6092(class_1293 effect) {
        // A second effect of the same type replaces the first outright, where the game merges the
        // two by amplifier and duration.
        effects.put(effect.getEffectType(), effect);
        return true;
    }

    public Map<class_1294.StatusEffect, class_1293> getStatusEffects() {
        return effects;
    }

    /** The host's armor reduction: 4 % a point of worn armor, counting at most 20 points. */
    public float method_6132(class_1282 source, float amount) {
        int armor = 0;
        for (class_1799 stack : equipment.values()) {
            if (stack.method_7909() instanceof class_1802.ArmorItem piece) {
                armor += piece.points;
            }
        }
        // For example, 8 points turn 10 damage into 10 × (1 − 8/25) = 6.8; the game's formula also
        // weighs the damage and armor toughness.
        return amount * (1.0f - Math.min(20, armor) / 25.0f);
    }

    public void method_6074(class_3218 world, class_1282 source, float amount) {
        amount = method_6132(source, amount);
        health = Math.max(0.0f, health - amount);
    }

    /** Ignored while the entity was hurt recently (field_6008 above 0); a dead entity is removed. */
    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (!method_5805() || field_6008 > 0) {
            return false;
        }
        method_6074(world, source, amount);
        field_6008 = 10;
        if (health <= 0) {
            method_31472();
        }
        return true;
    }
}
