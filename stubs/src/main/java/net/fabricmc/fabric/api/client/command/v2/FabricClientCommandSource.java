// Stand-in for Fabric API's client command source.
package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.class_310;

public record FabricClientCommandSource(class_310 client) {
}
