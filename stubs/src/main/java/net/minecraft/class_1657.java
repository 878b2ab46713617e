// Stand-in for the game's PlayerEntity: an inventory whose selected slot is the main hand, the off-hand slot,
// creative mode, messages and unlocked recipes.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class class_1657 extends class_1309 {
    private final Inventory inventory = new Inventory();
    private boolean creative;
    private class_2561 actionBar;
    private final Set<class_2960> recipes = new LinkedHashSet<>();

    protected class_1657(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected double getEyeHeight() {
        // Fixed here; in the game, eye height drops when the player sneaks, swims or sleeps.
        return 1.62;
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.method_43470("Player");
    }

    public Inventory method_31548() {
        return inventory;
    }

    @Override
    public class_1799 method_6047() {
        return inventory.method_5438(inventory.selectedSlot);
    }

    @Override
    public class_1799 method_6079() {
        return inventory.method_5438(Inventory.OFF_HAND);
    }

    @Override
    public void setStackInHand(class_1268 hand, class_1799 stack) {
        inventory.setStack(hand == class_1268.OFF_HAND ? Inventory.OFF_HAND : inventory.selectedSlot, stack);
    }

    public boolean method_68878() {
        return creative;
    }

    public void setCreative(boolean creative) {
        this.creative = creative;
    }

    /**
     * Non-overlay messages are dropped here; the game shows them in chat.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        if (overlay) {
            actionBar = message;
        }
    }

    public class_2561 getActionBar() {
        return actionBar;
    }

    public int method_7254(Collection<class_8786<?>> entries) {
        int before = recipes.size();
        for (class_8786<?> entry : entries) {
            recipes.add(entry.comp_1932().method_29177());
        }
        return recipes.size() - before;
    }

    public Set<class_2960> getUnlockedRecipes() {
        return recipes;
    }

    /** 36 main slots (slot 0 to 8 the hotbar) and the off-hand slot. */
    public static final class Inventory {
        /**
         * The game's inventory adds armor slots and puts the off hand at 40.
         */
        public static final int OFF_HAND = 36;
        private final class_1799[] slots = new class_1799[37];
        public int selectedSlot;

        Inventory() {
            java.util.Arrays.fill(slots, class_1799.field_8037);
        }

        public int method_5439() {
            return slots.length;
        }

        public class_1799 method_5438(int slot) {
            return slots[slot];
        }

        public void setStack(int slot, class_1799 stack) {
            slots[slot] = stack;
        }
    }
}
