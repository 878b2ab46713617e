// Stand-in for the game's ServerPlayerEntity: its camera entity and its world. Setting the camera also switches the
// camera of this player's client; each tick the player moves with a living camera entity, and a dead one hands the
// camera back to the player.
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
        class_310 client = class_310.method_1551();
        if (client != null && client.field_1724 == this) {
            class_1297 camera = cameraEntity;
            client.execute(() -> client.method_1504(camera));
        }
    }

    public class_1297 method_14242() {
        return cameraEntity;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (cameraEntity != this) {
            if (cameraEntity.method_5805()) {
                method_5814(cameraEntity.method_23317(), cameraEntity.method_23318(), cameraEntity.method_23321());
            } else {
                method_14224(this);
            }
        }
    }

    public class_3218 method_51469() {
        return (class_3218) world;
    }
}
