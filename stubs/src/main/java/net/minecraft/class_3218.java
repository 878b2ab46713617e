// Stand-in for the game's ServerWorld: the world the server ticks; particles are recorded.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public class_3218(Shared shared, MinecraftServer server) {
        super(shared, false, server);
    }

    public <T extends class_2398.ParticleType> int method_65096(T type, double x, double y, double z, int count, double dx,
            double dy, double dz, double speed) {
        shared.particles.add(new Particle(type, x, y, z, count));
        return count;
    }
}
