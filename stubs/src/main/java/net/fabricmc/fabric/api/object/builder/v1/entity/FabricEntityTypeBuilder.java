// Stand-in for Fabric API's entity type builder.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_4048;
import net.minecraft.class_5321;

public final class FabricEntityTypeBuilder<T extends class_1297> {
    private final class_1299.EntityFactory<T> factory;
    private class_4048 dimensions = class_4048.method_18385(0.6f, 1.8f);
    private int trackRange = Integer.MAX_VALUE;

    private FabricEntityTypeBuilder(class_1299.EntityFactory<T> factory) {
        this.factory = factory;
    }

    /**
     * Unlike Fabric, this stub ignores the spawn group.
     */
    public static <T extends class_1297> FabricEntityTypeBuilder<T> create(class_1311 group, class_1299.EntityFactory<T> factory) {
        return new FabricEntityTypeBuilder<>(factory);
    }

    public FabricEntityTypeBuilder<T> dimensions(class_4048 dimensions) {
        this.dimensions = dimensions;
        return this;
    }

    public FabricEntityTypeBuilder<T> trackRangeBlocks(int range) {
        this.trackRange = range;
        return this;
    }

    /**
     * Unlike Fabric, this stub drops the update rate.
     */
    public FabricEntityTypeBuilder<T> trackedUpdateRate(int rate) {
        return this;
    }

    public class_1299<T> build(class_5321<class_1299<?>> key) {
        return new class_1299<>(factory, dimensions, trackRange);
    }
}
