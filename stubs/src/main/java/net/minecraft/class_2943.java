// Stand-in for the game's TrackedDataHandlerRegistry.
package net.minecraft;

public final class class_2943 {
    public static final Handler<Boolean> field_13323 = new Handler<>();
    public static final Handler<Integer> field_13327 = new Handler<>();

    /**
     * An empty marker that encodes nothing.
     */
    public static final class Handler<T> {
    }
}
