// Stand-in for the game's ProjectileEntity: an owner, launch velocity, and collision results handed to the
// block-hit and entity-hit callbacks.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    public class_1297 method_24921() {
        return owner;
    }

    /** Launches along the shooter's pitch and yaw at the given speed, with a random divergence. */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        class_243 dir = class_1297.rotationVector(pitch + roll, yaw);
        class_5819 random = method_59922();
        dir = dir.method_1031((random.method_43058() - 0.5) * 0.015 * divergence, (random.method_43058() - 0.5) * 0.015 * divergence,
                (random.method_43058() - 0.5) * 0.015 * divergence);
        method_18799(dir.method_1021(speed));
        method_36456(yaw);
        method_36457(pitch);
    }

    protected void method_7488(class_239 hitResult) {
        if (hitResult instanceof class_3966 entityHit) {
            method_7454(entityHit);
        } else if (hitResult instanceof class_3965 blockHit) {
            method_24920(blockHit);
        }
    }

    protected void method_7454(class_3966 entityHitResult) {
    }

    protected void method_24920(class_3965 blockHitResult) {
    }

    /** Living, not removed, not a spectator, and not the owner. */
    protected boolean method_26958(class_1297 entity) {
        return entity != owner && entity.method_5863() && !entity.method_7325();
    }
}
