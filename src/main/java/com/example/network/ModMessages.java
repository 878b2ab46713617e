/*
 * Server-side networking for the gun mod: it registers the client-to-server reload, shoot and
 * drone-control payloads and the server-to-client payloads, and reacts to the client ones. Reload
 * and shoot both check a per-stack ready time stored in NEXT_READY_TIME, so a reload also delays
 * the next shot. A successful main-hand shot can leave work in the two static pending maps, which
 * an end-of-server-tick handler drains: a staggered off-hand shot after a countdown, and the
 * remaining rounds of a burst. Drone input goes to the first owned drone that is also the player's
 * camera.
 */
package com.example.network;

import com.example.BasicGunMod;
import com.example.component.ModDataComponentTypes;
import com.example.entity.DroneEntity;
import com.example.item.GunItem;
import com.example.item.ModItems;
import com.example.sound.ModSounds;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class ModMessages {
    // Reload and Shoot packets

    public static final class_2960 RELOAD_PACKET_ID = class_2960.method_60655(BasicGunMod.MOD_ID, "reload");
    public static final class_2960 SHOOT_PACKET_ID = class_2960.method_60655(BasicGunMod.MOD_ID, "shoot");
    /**
     * Player UUID to ticks left before that player's off-hand gun fires; a new entry overwrites an
     * older countdown for the same player.
     */
    public static final Map<UUID, Integer> pendingOffhandShots = new HashMap<>();
    /**
     * Player UUID to burst rounds still to fire after the first; an entry is removed when its
     * count reaches zero, the player is gone, or a shot cannot be fired.
     */
    public static final Map<UUID, Integer> pendingBurstShots = new HashMap<>();
    /**
     * Carries no fields, so receiving it at all is the reload request, and the codec is built from
     * one shared instance.
     */
    public record ReloadPayload() implements class_8710 {
        public static final class_8710.class_9154<ReloadPayload> ID = new class_8710.class_9154<>(RELOAD_PACKET_ID);
        public static final class_9139<class_9129, ReloadPayload> CODEC = class_9139.method_56431(new ReloadPayload());

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    /**
     * Same empty shape as ReloadPayload: receipt alone means the player pulled the trigger.
     */
    public record ShootPayload() implements class_8710 {
        public static final class_8710.class_9154<ShootPayload> ID = new class_8710.class_9154<>(SHOOT_PACKET_ID);
        public static final class_9139<class_9129, ShootPayload> CODEC = class_9139.method_56431(new ShootPayload());

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    // Helper to manage Gun Cooldown/NextReadyTime
    private static boolean isCoolingDown(class_1657 player, class_1799 stack) {
        // A stack that never had a ready time reads 0, so a fresh gun is ready at once.
        long nextReady = stack.method_58695(ModDataComponentTypes.NEXT_READY_TIME, 0L);
        return player.method_73183().method_75260() < nextReady;
    }

    private static void setCooldown(class_1657 player, class_1799 stack, int ticks) {
        // Stores an absolute time, not a duration: at time 1000 with 40 ticks the stack is ready
        // again from 1040.
        stack.method_57379(ModDataComponentTypes.NEXT_READY_TIME, player.method_73183().method_75260() + ticks);
    }

    // Helper to reload a single gun
    private static boolean reloadGun(class_1657 player, class_1799 gunStack, GunItem gun) {
        // Tops the magazine up to maxAmmo from matching inventory stacks and returns true only if
        // at least one round was added; a full magazine returns false and leaves the cooldown
        // alone.
        int currentAmmo = gunStack.method_58695(ModDataComponentTypes.CURRENT_AMMO, 0);
        int maxAmmo = gun.getMaxAmmo();
        if (currentAmmo >= maxAmmo) return false;

        int neededAmmo = maxAmmo - currentAmmo;
        int ammoFound = 0;

        // When method_68878 is true the gap is filled without consuming any inventory.
        if (player.method_68878()) {
            ammoFound = neededAmmo;
        } else {
            // Scans slots in index order and drains each matching stack; e.g. 12 of 30 loaded
            // needs 18, and slots of 10 and 20 give 10 then 8, leaving 12 in the second slot.
            for (int i = 0; i < player.method_31548().method_5439(); i++) {
                class_1799 invStack = player.method_31548().method_5438(i);
                if (invStack.method_31574(gun.getRequiredAmmo())) {
                    int count = invStack.method_7947();
                    int take = Math.min(count, neededAmmo - ammoFound);
                    invStack.method_7934(take);
                    ammoFound += take;
                    if (ammoFound >= neededAmmo) break;
                }
            }
        }

        // A partial reload still counts: if only 5 rounds are found the magazine rises by 5 and
        // the cooldown still applies.
        if (ammoFound > 0) {
            gunStack.method_57379(ModDataComponentTypes.CURRENT_AMMO, currentAmmo + ammoFound);
            // These three guns lock for 100 ticks after reloading; every other gun locks for 40.
            int reloadCooldown = (gun == ModItems.SNIPER_RIFLE || gun == ModItems.WW1_RIFLE || gun == ModItems.CLASSIC_SHOTGUN) ? 100 : 40;
            setCooldown(player, gunStack, reloadCooldown);
            return true;
        }
        return false;
    }

    /**
     * Call once at startup: it registers the payload types, then the receivers for those IDs, then
     * the tick handler that drains the pending maps.
     */
    public static void registerC2SPackets() {
        PayloadTypeRegistry.playC2S().register(ReloadPayload.ID, ReloadPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(ShootPayload.ID, ShootPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(DroneControlPayload.ID, DroneControlPayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(ReloadPayload.ID, (payload, context) -> {
            class_1657 player = context.player();
            // The handler body is queued on the server through execute rather than run directly
            // inside the receiver callback.
            context.server().execute(() -> {
                boolean reloadedAny = false;

                class_1799 mainHandItem = player.method_6047();
                if (mainHandItem.method_7909() instanceof GunItem gun) {
                    if (!isCoolingDown(player, mainHandItem)) {
                        if (reloadGun(player, mainHandItem, gun)) {
                            reloadedAny = true;
                        }
                    }
                }
                
                // Reload offhand if it's a gun
                class_1799 offHandItem = player.method_6079();
                // Each hand is checked against its own cooldown, so one request can refill both
                // guns while the sound plays only once.
                if (offHandItem.method_7909() instanceof GunItem offGun) {
                     if (!isCoolingDown(player, offHandItem)) {
                        if (reloadGun(player, offHandItem, offGun)) {
                            reloadedAny = true;
                        }
                    }
                }

                if (reloadedAny) {
                    player.method_5783(ModSounds.RELOAD, 1.0f, 1.0f);
                }
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(ShootPayload.ID, (payload, context) -> {
            class_1657 player = context.player();
            context.server().execute(() -> {
                // Prioritize Main Hand
                class_1799 mainHandItem = player.method_6047();
                // Only the main hand triggers firing; the off-hand gun fires only as a follow-up
                // to a successful main-hand shot.
                if (mainHandItem.method_7909() instanceof GunItem gun) {
                    if (!isCoolingDown(player, mainHandItem)) {
                        class_1937 world = player.method_73183();
                        if (gun.tryShoot(world, player, mainHandItem)) {
                            // The cooldown is set only when tryShoot reports a shot, so a failed
                            // attempt leaves the gun ready.
                            setCooldown(player, mainHandItem, gun.getCooldownTicks());
                            
                            // If burst, queue the remaining shots
                            if (gun.getFireMode() == GunItem.FireMode.BURST) {
                                // A repeated shoot packet resets the count to 2 rather than adding
                                // to it.
                                pendingBurstShots.put(player.method_5667(), 2); // 2 more shots for a total of 3
                            }

                            // Queue offhand shot if offhand is a gun
                            class_1799 offHandItem = player.method_6079();
                            // The tick handler decrements before testing, so a countdown of 4
                            // fires on the fourth end-of-tick pass after this.
                            if (offHandItem.method_7909() instanceof GunItem) {
                                // Staggered: fire offhand after 4 ticks
                                pendingOffhandShots.put(player.method_5667(), 4);
                            }
                        }
                    }
                }
            });
        });
        ServerPlayNetworking.registerGlobalReceiver(DroneControlPayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            context.server().execute(() -> {
                class_1937 world = player.method_73183();
                // Only the drone within 256 of the player's box that this player owns and that is
                // the player's camera gets the input.
                for (DroneEntity drone : world.method_8390(DroneEntity.class, player.method_5829().method_1014(256.0), e -> true)) {
                    // Both the owner check and the identity comparison with method_14242 must
                    // pass; the first drone that matches gets the input and the loop stops.
                    if (player.method_5667().equals(drone.getOwnerUuid()) && player.method_14242() == drone) {
                        drone.updateControl(payload.pitch(), payload.yaw(), payload.forward(), payload.backward(), payload.left(), payload.right(), payload.jump(), payload.sneak(), payload.shooting());
                        break;
                    }
                }
            });
        });

        

        // Runs after every server tick and removes entries only through the iterators, which
        // allows removal in the middle of the loop.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            Iterator<Map.Entry<UUID, Integer>> iterator = pendingOffhandShots.entrySet().iterator();
            while (iterator.hasNext()) {
                var entry = iterator.next();
                // e.g. 4 becomes 3, 2 and 1 on the next passes, then 0 on the fourth, which fires
                // and removes the entry.
                int ticksLeft = entry.getValue() - 1;
                if (ticksLeft <= 0) {
                    class_3222 p = server.method_3760().method_14602(entry.getKey());
                    // The entry is dropped whether or not the player is online or holds a ready
                    // gun, so a missed off-hand shot is not retried.
                    if (p != null) {
                        class_1799 offHandItem = p.method_6079();
                        if (offHandItem.method_7909() instanceof GunItem gun) {
                            if (!isCoolingDown(p, offHandItem)) {
                                if (gun.tryShoot(p.method_51469(), p, offHandItem)) {
                                    setCooldown(p, offHandItem, gun.getCooldownTicks());
                                }
                            }
                        }
                    }
                    iterator.remove();
                } else {
                    entry.setValue(ticksLeft);
                }
            }

            // Handle pending burst shots
            Iterator<Map.Entry<UUID, Integer>> burstIterator = pendingBurstShots.entrySet().iterator();
            while (burstIterator.hasNext()) {
                var entry = burstIterator.next();
                class_3222 p = server.method_3760().method_14602(entry.getKey());
                if (p == null) {
                    burstIterator.remove(); // The player has left, so the burst ends.
                } else if (server.method_3780() % 2 == 0) { // Fire every 2 ticks
                    class_1799 mainHandItem = p.method_6047();
                    if (mainHandItem.method_7909() instanceof GunItem gun) {
                        if (gun.getFireMode() == GunItem.FireMode.BURST) {
                            // Follow-up rounds skip isCoolingDown and do not move NEXT_READY_TIME,
                            // so only the tick parity spaces them.
                            if (gun.tryShoot(p.method_51469(), p, mainHandItem)) {
                                int burstLeft = entry.getValue() - 1;
                                // Starting from 2, two successful shots remove the entry, which
                                // gives three rounds counting the trigger shot.
                                if (burstLeft <= 0) {
                                    burstIterator.remove();
                                } else {
                                    entry.setValue(burstLeft);
                                }
                            } else {
                                // A failed shot ends the burst instead of retrying it.
                                burstIterator.remove();
                            }
                        } else {
                            // Switching the main hand to a non-burst gun or to a non-gun item also
                            // cancels the remaining rounds.
                            burstIterator.remove();
                        }
                    } else {
                        burstIterator.remove();
                    }
                }
            }
        });
    }

    /**
     * Registers only the payload types the server sends; no receivers are attached here.
     */
    public static void registerS2CPackets() {
        PayloadTypeRegistry.playS2C().register(DroneCameraPayload.ID, DroneCameraPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(FlashedPayload.ID, FlashedPayload.CODEC);
    }
}
