// Stand-in for the game's ServerPlayNetworkHandler: the connection of one player.
package net.minecraft.server.network;

import net.minecraft.class_3222;

public class ServerPlayNetworkHandler {
    public final class_3222 field_14140;

    public ServerPlayNetworkHandler(class_3222 player) {
        this.field_14140 = player;
    }
}
