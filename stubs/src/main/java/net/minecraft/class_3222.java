// Stand-in for the game's ServerPlayerEntity: its camera entity and its world.
package net.minecraft;

import net.minecraft.server.network.ServerPlayNetworkHandler;

public class class_3222 extends class_1657 {
    public final ServerPlayNetworkHandler networkHandler = new ServerPlayNetworkHandler(this);
    private class_1297 cameraEntity = this;

    public class_3222(class_1937 world) {
        super(class_1299.PLAYER, world);
    }

    public void method_14224(class_1297 entity) {
        cameraEntity = entity == null ? this : entity;
    }

    public class_1297 method_14242() {
        return cameraEntity;
    }

    public class_3218 method_51469() {
        return (class_3218) world;
    }
}
