/*
 * Tests drones launched from a held item and flown from the client by look, movement keys and
 * mouse. launch uses a stack of two, expects field_5812, ticks once and returns the client's
 * method_1560 entity as a DroneEntity. The tests cover cooldown and control handover, throttle
 * bounds and relaxing, steering by look, and returning by sneaking. They also cover explosion
 * power per drone kind, the minigun's ammo and hits, and control packets from a player who owns no
 * drone. Stone blocks placed as crash targets are removed at the end of the tests that place them.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.component.ModDataComponentTypes;
import com.example.entity.DroneEntity;
import com.example.item.ModItems;
import com.example.network.DroneControlPayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_304;

import org.junit.jupiter.api.Test;

/** Drones: jobs J18 and J19, flown from the client with the look, the movement keys and the mouse. */
class DroneTest extends InGameTest {
    /**
     * The stack of two leaves one item after use; the cast fails if the client's method_1560
     * entity is not the drone.
     */
    private DroneEntity launch(class_1792 item) {
        class_1799 stack = new class_1799(item, 2);
        game.hold(stack);
        assertEquals(class_1269.field_5812, game.use(class_1268.MAIN_HAND));
        game.tick();
        return (DroneEntity) game.client.method_1560();
    }

    /**
     * Keeps the key down for the given number of ticks, then releases it.
     */
    private void hold(class_304 key, int ticks) {
        game.press(key);
        game.tick(ticks);
        game.release(key);
    }

    @Test
    void launchingSwitchesBothCamerasAndSetsACooldown() {
        DroneEntity drone = launch(ModItems.DRONE);
        assertSame(drone, game.player.method_14242());
        // One of the two items was spent.
        assertEquals(1, game.player.method_6047().method_7947());
        // The use happened one tick before the current method_75260 value, so the stored ready
        // time is that value minus 1 plus a 40 tick cooldown.
        assertEquals(game.world().method_75260() - 1 + 40, game.player.method_6047().method_58695(ModDataComponentTypes.NEXT_READY_TIME, 0L));
        // A second use during the cooldown returns field_5814.
        assertEquals(class_1269.field_5814, game.use(class_1268.MAIN_HAND));
        // The drone starts at speed 1.0.
        assertEquals(1.0, drone.method_18798().method_1033(), 1.0e-6);
        game.tick();
        // One tick later the action bar shows 20.0 m/s, which is 1.0 per tick at 20 ticks per
        // second.
        assertTrue(game.player.getActionBar().getString().startsWith("SİHA Hızı: 20.0 m/s"));
    }

    @Test
    void throttleStaysWithinBoundsAndRelaxesTowardCruise() {
        DroneEntity drone = launch(ModItems.DRONE);
        // Holding field_1894 for 50 ticks raises the speed but caps it at 3.0.
        hold(game.client.field_1690.field_1894, 50);
        assertEquals(3.0, drone.method_18798().method_1033(), 1.0e-5);
        // Once the key is released, the speed moves back by 0.02 a tick, so 10 ticks take 3.0 down
        // to 2.8.
        game.tick(10);
        assertEquals(2.8, drone.method_18798().method_1033(), 1.0e-5);
        // Holding field_1881 for 60 ticks lowers the speed to the floor of 0.2, and 5 released
        // ticks raise it by 0.02 each, to 0.3.
        hold(game.client.field_1690.field_1881, 60);
        assertEquals(0.2, drone.method_18798().method_1033(), 1.0e-5);
        game.tick(5);
        assertEquals(0.3, drone.method_18798().method_1033(), 1.0e-5);
    }

    @Test
    void theDroneFliesWhereThePlayerLooks() {
        DroneEntity drone = launch(ModItems.DRONE);
        // The velocity is the unit look vector times the speed 1.0: at pitch 30 and yaw 90, x =
        // -sin(90)cos(30) ≈ -0.866, y = -sin(30) = -0.5 and z ≈ 0.
        game.look(30, 90);
        game.tick();
        class_243 v = drone.method_18798();
        double p = Math.toRadians(30), y = Math.toRadians(90);
        assertEquals(-Math.sin(y) * Math.cos(p), v.field_1352, 1.0e-5);
        assertEquals(-Math.sin(p), v.field_1351, 1.0e-5);
        assertEquals(Math.cos(y) * Math.cos(p), v.field_1350, 1.0e-5);
        assertEquals(30, drone.method_36455());
    }

    @Test
    void theOwnerMovesWithTheDroneAndSneakingReturnsItOnceLeavingTheDroneOnItsOwn() {
        DroneEntity drone = launch(ModItems.DRONE);
        game.tick(5);
        // After 5 ticks the drone is past z 4 and the player stays with it, with method_5858 at
        // most 1.
        assertTrue(game.player.method_23321() > 4 && game.player.method_5858(drone) <= 1.0);
        // Sneaking for one tick puts the owner back at the launch point (0.5, 64, 0.5) and hands
        // both views back to the player.
        hold(game.client.field_1690.field_1832, 1);
        game.tick();
        assertEquals(new class_243(0.5, 64, 0.5).toString(), game.player.getPos().toString());
        assertSame(game.player, game.player.method_14242());
        assertSame(game.player, game.client.method_1560());
        // From here the drone flies on alone, and neither the forward key nor a new look changes
        // its velocity.
        class_243 before = drone.method_18798();
        // Moving the player away shows that removing the drone later no longer moves the player
        // back.
        game.player.method_5814(9, 64, 9);
        hold(game.client.field_1690.field_1894, 5);
        game.look(60, 60);
        game.tick();
        assertEquals(before.toString(), drone.method_18798().toString());
        drone.method_31472();
        assertEquals(9, game.player.method_23317());
    }

    @Test
    void eachKindExplodesWithItsPowerAndReturnsTheOwner() {
        // The stone at (0, 65, 6) lies in the path along z, so each drone reaches it within 8
        // ticks.
        game.world().setBlockState(new class_2338(0, 65, 6), class_1937.STONE.getDefaultState());
        class_1792[] kinds = { ModItems.DRONE, ModItems.HEAVY_DRONE, ModItems.MINIGUN_DRONE };
        // The expected explosion powers, in the same order as the kinds.
        float[] powers = { 4, 16, 8 };
        for (int i = 0; i < 3; i++) {
            // Clearing the recorded explosions and the cooldown makes each round's explosion
            // element 0 and lets the launch succeed.
            game.world().shared().explosions.clear();
            game.player.method_6047().method_57379(ModDataComponentTypes.NEXT_READY_TIME, 0L);
            DroneEntity drone = launch(kinds[i]);
            game.tick(8);
            assertTrue(drone.method_31481());
            assertEquals(powers[i], game.world().shared().explosions.get(0).power());
            // The crash puts the owner back at x 0.5 with the client's view on the player.
            assertEquals(0.5, game.player.method_23317());
            assertSame(game.player, game.client.method_1560());
        }
        game.world().method_8650(new class_2338(0, 65, 6), false);
    }

    @Test
    void removingTheDroneReturnsTheOwnerAndBothCameras() {
        DroneEntity drone = launch(ModItems.HEAVY_DRONE);
        game.tick(3);
        drone.method_31472();
        // Removal returns the owner and method_14242 at once, while the client's method_1560
        // follows only after a tick.
        assertEquals(0.5, game.player.method_23321());
        assertSame(game.player, game.player.method_14242());
        game.tick();
        assertSame(game.player, game.client.method_1560());
    }

    @Test
    void aSecondDroneAnswersWhileTheFirstFliesOnAndTheFirstCrashLeavesTheCameraOnIt() {
        // The stone at z 16 lies in the first drone's path along z, and the second drone flies
        // away from it toward yaw 90.
        game.world().setBlockState(new class_2338(0, 65, 16), class_1937.STONE.getDefaultState());
        DroneEntity first = launch(ModItems.DRONE);
        hold(game.client.field_1690.field_1832, 1);
        // Clearing the cooldown allows a second launch right after returning.
        game.player.method_6047().method_57379(ModDataComponentTypes.NEXT_READY_TIME, 0L);
        game.look(0, 90);
        DroneEntity second = launch(ModItems.DRONE);
        // During these 15 ticks the first drone flies on alone into the stone and explodes with
        // power 4, while the second speeds up past 1.5 and keeps both views.
        hold(game.client.field_1690.field_1894, 15);
        assertTrue(first.method_31481());
        assertEquals(4, game.world().shared().explosions.get(0).power());
        assertSame(second, game.player.method_14242());
        assertSame(second, game.client.method_1560());
        assertTrue(second.method_18798().method_1033() > 1.5);
        // Sneaking from the second drone also returns the owner to the launch point.
        hold(game.client.field_1690.field_1832, 1);
        game.tick();
        assertEquals(new class_243(0.5, 64, 0.5).toString(), game.player.getPos().toString());
        assertSame(game.player, game.client.method_1560());
        game.world().method_8650(new class_2338(0, 65, 16), false);
    }

    @Test
    void theMinigunFiresARoundATickAtWhatItFacesUntilEmpty() {
        // A target with 100 health at z 40, straight ahead of the launch point.
        class_1299.MobEntity mob = class_1299.MOB.create(game.world());
        mob.method_5814(0.5, 64, 40);
        mob.setHealth(100);
        game.world().method_8649(mob);
        DroneEntity drone = launch(ModItems.MINIGUN_DRONE);
        game.tick(20);
        // The pitch is atan2 of the drop from the drone's height to y 65 over the gap to z 39.7,
        // just before the mob; a positive pitch looks down.
        game.look((float) Math.toDegrees(Math.atan2(drone.method_23318() - 65, 39.7 - drone.method_23321())), 0);
        // Holding the left button starts the minigun firing.
        game.client.method_22683().setLeftButton(true);
        game.tick(4);
        assertTrue(drone.isShooting());
        // Four ticks of firing spend four of 600 rounds, one per tick.
        assertEquals(596, drone.getAmmo());
        // The damage taken is a whole multiple of 3.5, one unit per round that hits.
        assertTrue(mob.getHealth() < 100 && (100 - mob.getHealth()) % 3.5f == 0, "health " + mob.getHealth());
        // With one round left, three ticks empty the gun and firing stops at zero.
        drone.setAmmo(1);
        game.tick(3);
        assertEquals(0, drone.getAmmo());
        assertFalse(drone.isShooting());
    }

    @Test
    void controlFromAPlayerWhoOwnsNoDroneChangesNothing() {
        // The drone's owner is a new mob, so the test player owns no drone.
        DroneEntity drone = new DroneEntity(game.world(), class_1299.MOB.create(game.world()));
        drone.method_18800(0, 0, 1);
        game.world().method_8649(drone);
        // A control packet with a look and keys set must leave the velocity at (0, 0, 1) and
        // shooting off.
        ClientPlayNetworking.send(new DroneControlPayload(45, 45, true, false, false, false, false, false, true));
        game.tick();
        assertEquals("(0.00, 0.00, 1.00)", drone.method_18798().toString());
        assertFalse(drone.isShooting());
    }
}
