// Stand-in for Fabric API's packet sender handed to connection listeners.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
