// Stand-in for the game's Entity: position, previous position, velocity, look, age, data tracker and removal.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private static int nextId = 1;
    private final class_1299<?> type;
    private final int id = nextId++;
    private final UUID uuid = UUID.randomUUID();
    protected class_1937 world;
    protected double x, y, z;
    public double field_6014, prevY, field_5969;
    private class_243 velocity = class_243.field_1353;
    private float yaw, pitch, prevYaw, prevPitch;
    public int field_6012;
    public int field_6008;
    public boolean field_64356;
    protected final class_2945 field_6011;
    protected boolean onGround;
    private boolean removed;
    private boolean sprinting, sneaking;
    private final class_5819 random = new class_5819();

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        this.field_6011 = builder.build();
    }

    protected void method_5693(class_2945.class_9222 builder) {
    }

    /** The host calls this once a tick: keeps the previous position, then ages the entity. */
    public void method_5773() {
        // Unlike the game's tick, nothing else runs here: no fire, water or portal handling.
        field_6014 = x;
        prevY = y;
        field_5969 = z;
        prevYaw = yaw;
        prevPitch = pitch;
        field_6012++;
    }

    public class_1299<?> getType() {
        return type;
    }

    public class_1937 method_73183() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public double method_23320() {
        return y + getEyeHeight();
    }

    protected double getEyeHeight() {
        return method_17682() * 0.85;
    }

    public class_243 getPos() {
        return new class_243(x, y, z);
    }

    /** Spawning and teleporting start the previous position afresh. */
    public void resetPrevPosition() {
        field_6014 = x;
        prevY = y;
        field_5969 = z;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        this.velocity = new class_243(x, y, z);
    }

    public void method_5762(double x, double y, double z) {
        this.velocity = velocity.method_1031(x, y, z);
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public float method_61414(float tickDelta) {
        return prevPitch + (pitch - prevPitch) * tickDelta;
    }

    public float method_61415(float tickDelta) {
        return prevYaw + (yaw - prevYaw) * tickDelta;
    }

    /** The look vector from pitch and yaw, in degrees. */
    public static class_243 rotationVector(float pitch, float yaw) {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        return new class_243(-Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public class_243 method_5720() {
        return rotationVector(pitch, yaw);
    }

    public class_243 method_5828(float tickDelta) {
        // tickDelta is ignored and the current look is returned; the game interpolates pitch and
        // yaw between ticks.
        return method_5720();
    }

    public class_243 method_5836(float tickDelta) {
        // tickDelta is ignored here too; the game interpolates the eye position from the previous
        // position.
        return new class_243(x, method_23320(), z);
    }

    public float method_17682() {
        return type.dimensions().height();
    }

    public class_238 method_5829() {
        float half = type.dimensions().width() / 2;
        return new class_238(x - half, y, z - half, x + half, y + method_17682(), z + half);
    }

    public class_2338 method_24515() {
        return class_2338.ofFloored(x, y, z);
    }

    public boolean method_24828() {
        return onGround;
    }

    public boolean method_5740() {
        // Always false; the game reads the no-gravity flag from the data tracker.
        return false;
    }

    public boolean method_5624() {
        return sprinting;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean method_7325() {
        return false;
    }

    public boolean method_5863() {
        return false;
    }

    public boolean method_5805() {
        return !removed;
    }

    public boolean method_31481() {
        return removed;
    }

    /** Removes the entity from its world; the host then calls method_36209. */
    public void method_31472() {
        if (!removed) {
            removed = true;
            method_36209();
        }
    }

    public void method_36209() {
    }

    public int method_5628() {
        return id;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_2561 method_5477() {
        class_2960 id = class_7923.field_41177.method_10221(type);
        return class_2561.method_43471("entity." + id.method_12836() + "." + id.method_12832());
    }

    public double method_5858(class_1297 other) {
        return getPos().squaredDistanceTo(other.getPos());
    }

    public class_5819 method_59922() {
        return random;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        // The category is fixed and there is no silence check, while the game uses the entity's
        // own sound category and skips silent entities.
        world.method_43128(null, x, y, z, sound, class_3419.field_15254, volume, pitch);
    }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return false;
    }

    public boolean method_48105(class_3218 world, double x, double y, double z, java.util.Set<?> flags, float yaw, float pitch,
            boolean resetCamera) {
        // Only fields change; flags and resetCamera are ignored, where the game moves the entity
        // between worlds and applies the relative flags.
        this.world = world;
        method_5814(x, y, z);
        resetPrevPosition();
        this.yaw = yaw;
        this.pitch = pitch;
        return true;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "#" + id + getPos();
    }
}
