// Stand-in for the game's EntityType: a factory, the entity's size and how far (in blocks) clients are sent it. Also
// the vanilla types the host uses: the text display, the player and a plain living mob (for targets).
package net.minecraft;

public final class class_1299<T extends class_1297> {
    public static final class_1299<class_8113.class_8123> field_42457 = register("text_display",
            class_8113.class_8123::new, 0, 0);
    public static final class_1299<class_3222> PLAYER = register("player", null, 0.6f, 1.8f);
    public static final class_1299<MobEntity> MOB = register("mob", MobEntity::new, 0.6f, 1.8f);

    private final EntityFactory<T> factory;
    private final class_4048 dimensions;
    private final int trackRange;

    public class_1299(EntityFactory<T> factory, class_4048 dimensions) {
        this(factory, dimensions, Integer.MAX_VALUE);
    }

    public class_1299(EntityFactory<T> factory, class_4048 dimensions, int trackRange) {
        this.factory = factory;
        this.dimensions = dimensions;
        this.trackRange = trackRange;
    }

    private static <T extends class_1297> class_1299<T> register(String id, EntityFactory<T> factory, float width, float height) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("minecraft", id),
                new class_1299<>(factory, class_4048.method_18385(width, height)));
    }

    public T create(class_1937 world) {
        return factory.create(this, world);
    }

    public class_4048 dimensions() {
        return dimensions;
    }

    public int trackRange() {
        return trackRange;
    }

    public interface EntityFactory<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    /** A plain living mob with no behaviour of its own. */
    public static class MobEntity extends class_1309 {
        public MobEntity(class_1299<MobEntity> type, class_1937 world) {
            super(type, world);
        }
    }
}
