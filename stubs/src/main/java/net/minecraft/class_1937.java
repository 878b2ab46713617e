// Stand-in for the game's World. One flat world: solid stone below y = 64, air above; blocks can be set. The server
// world and the client's view share the same blocks, entities and time; only isClient differs, and the client's view
// holds only the entities within their type's tracking range of its player (measured flat), as those are all it is sent.
// Explosions, sounds and particles are recorded; a sound near the client's player also reaches
// the client's sound system.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public class class_1937 implements class_1922 {
    public static final class_5321<class_1937> OVERWORLD = new class_5321<>(class_2960.method_60655("minecraft", "dimension"),
            class_2960.method_60655("minecraft", "overworld"));
    public static final class_2248 AIR = new class_2248(class_4970.class_2251.method_9637());
    public static final class_2248 STONE = new class_2248(class_4970.class_2251.method_9637());

    public record Explosion(class_1297 source, double x, double y, double z, float power) {
    }

    public record Sound(class_3414 sound, class_3419 category, double x, double y, double z, float volume, float pitch) {
    }

    public record Particle(class_2398.ParticleType type, double x, double y, double z, int count) {
    }

    /** What the server world and the client's view of it share. */
    public static final class Shared {
        final Map<class_2338, class_2680> blocks = new HashMap<>();
        final List<class_1297> entities = new CopyOnWriteArrayList<>();
        public final List<Explosion> explosions = new ArrayList<>();
        public final List<Sound> sounds = new ArrayList<>();
        public final List<Particle> particles = new ArrayList<>();
        public long time;
    }

    protected final Shared shared;
    private final boolean client;
    private final MinecraftServer server;
    private final class_5819 random = new class_5819();

    public class_1937(Shared shared, boolean client, MinecraftServer server) {
        this.shared = shared;
        this.client = client;
        this.server = server;
    }

    public Shared shared() {
        return shared;
    }

    public boolean method_8608() {
        return client;
    }

    public MinecraftServer method_8503() {
        return server;
    }

    public class_5321<class_1937> method_27983() {
        return OVERWORLD;
    }

    public long method_75260() {
        return shared.time;
    }

    public class_5819 method_8409() {
        return random;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = shared.blocks.get(pos);
        if (state != null) {
            return state;
        }
        return (pos.y() < 64 ? STONE : AIR).getDefaultState();
    }

    public void setBlockState(class_2338 pos, class_2680 state) {
        shared.blocks.put(pos, state);
    }

    public boolean method_8650(class_2338 pos, boolean move) {
        // Always true, and the move flag is ignored; the game leaves the fluid's block behind and
        // returns false when nothing changed.
        setBlockState(pos, AIR.getDefaultState());
        return true;
    }

    public boolean isAir(class_2338 pos) {
        return method_8320(pos).method_26204() == AIR;
    }

    /** The shape of the block at pos, moved to pos; null for air. */
    public class_238 shapeAt(class_2338 pos) {
        class_2680 state = method_8320(pos);
        if (state.method_26204() == AIR) {
            return null;
        }
        // Each block counts as one box from its outline shape, whatever shape type the raycast
        // context asks for, where the game may use the collision shape and shapes made of several
        // boxes.
        return state.method_26204().method_9530(state, this, pos, class_3726.ABSENT).box().offset(pos.x(), pos.y(), pos.z());
    }

    /** The first block shape on the segment, by small steps along it; a miss ends at the end point. */
    @Override
    public class_3965 method_17742(class_3959 context) {
        class_243 start = context.start(), end = context.end();
        class_243 delta = end.subtract(start);
        int steps = (int) Math.ceil(delta.method_1033() / 0.05);
        class_2338 last = null;
        for (int i = 0; i <= steps; i++) {
            class_243 p = steps == 0 ? start : start.method_1019(delta.method_1021((double) i / steps));
            class_2338 pos = class_2338.ofFloored(p.field_1352, p.field_1351, p.field_1350);
            if (pos.equals(last)) {
                continue;
            }
            last = pos;
            for (class_2338 near : new class_2338[] { pos, pos.down() }) {
                class_238 box = shapeAt(near);
                if (box != null) {
                    var hit = box.raycast(start, end);
                    if (hit.isPresent()) {
                        return new class_3965(hit.get(), side(box, hit.get()), false);
                    }
                }
            }
        }
        // A miss reports the up side here; the game takes it from the direction of travel.
        return new class_3965(end, class_2350.field_11036, true);
    }

    private static class_2350 side(class_238 box, class_243 p) {
        double e = 1.0E-6;
        if (Math.abs(p.field_1351 - box.maxY) < e) return class_2350.field_11036;
        if (Math.abs(p.field_1351 - box.minY) < e) return class_2350.DOWN;
        if (Math.abs(p.field_1352 - box.minX) < e) return class_2350.WEST;
        if (Math.abs(p.field_1352 - box.maxX) < e) return class_2350.EAST;
        if (Math.abs(p.field_1350 - box.minZ) < e) return class_2350.NORTH;
        return class_2350.SOUTH;
    }

    public boolean method_8649(class_1297 entity) {
        if (entity.method_31481() || shared.entities.contains(entity)) {
            return false;
        }
        entity.resetPrevPosition();
        shared.entities.add(entity);
        return true;
    }

    public List<class_1297> getEntities() {
        return client ? shared.entities.stream().filter(this::tracked).toList() : shared.entities;
    }

    private boolean tracked(class_1297 entity) {
        class_310 mc = class_310.method_1551();
        if (!client || mc == null || mc.field_1724 == null) {
            return true;
        }
        double dx = entity.method_23317() - mc.field_1724.method_23317(), dz = entity.method_23321() - mc.field_1724.method_23321();
        double range = entity.getType().trackRange();
        return dx * dx + dz * dz <= range * range;
    }

    public class_1297 method_8469(int id) {
        for (class_1297 entity : shared.entities) {
            if (entity.method_5628() == id && tracked(entity)) {
                return entity;
            }
        }
        return null;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : shared.entities) {
            // Searches every shared entity even in the client's view, without the tracking filter
            // used by getEntities, where a client world in the game holds only what it was sent.
            if (type.isInstance(entity) && !entity.method_31481() && entity.method_5829().intersects(box)
                    && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public void method_8437(class_1297 source, double x, double y, double z, float power, class_7867 type) {
        // Only recorded and printed; no blocks break and no entity is hurt, unlike the game's
        // server world.
        shared.explosions.add(new Explosion(source, x, y, z, power));
        System.out.printf(java.util.Locale.ROOT, "[world] explosion of power %.1f at (%.2f, %.2f, %.2f)%n", power, x, y, z);
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(except, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, sound, category, volume, pitch);
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume,
            float pitch) {
        // The except player is not left out here; the game does not send the sound to that player.
        shared.sounds.add(new Sound(sound, category, x, y, z, volume, pitch));
        class_310 client = class_310.method_1551();
        if (client != null && client.field_1724 != null
                && client.field_1724.getPos().squaredDistanceTo(new class_243(x, y, z)) <= 64 * 64) {
            client.getSoundManager().method_4854(new class_1113(sound, x, y, z));
        }
    }

    public DamageSources method_48963() {
        return new DamageSources();
    }

    public static final class DamageSources {
        public class_1282 method_48796(class_5321<class_1282.DamageType> type, class_1297 attacker) {
            return new class_1282(type, attacker);
        }
    }

    public enum class_7867 {
        field_40889
    }
}
