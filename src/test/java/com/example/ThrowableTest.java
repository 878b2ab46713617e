/*
 * Drives the rocket launcher, grenade, flashbang, smoke grenade and landmine in the InGameTest
 * game and checks each effect by tick count. Explosions come from the world's shared explosion
 * list, sounds from its shared sound list, and status effects from mobs placed with mob. Most
 * tests hold a stack, aim with look, use it, fetch the new entity with last, and then tick to just
 * before and just after an expected event, so each count pins a timing.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.block.ModBlocks;
import com.example.client.BasicGunModClient;
import com.example.component.ModDataComponentTypes;
import com.example.entity.FlashbangEntity;
import com.example.entity.GrenadeEntity;
import com.example.entity.RocketEntity;
import com.example.entity.SmokeGrenadeEntity;
import com.example.item.ModItems;
import com.example.sound.ModSounds;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_1792;
import net.minecraft.class_2338;
import net.minecraft.class_3417;
import net.minecraft.class_3857;

import org.junit.jupiter.api.Test;

/** Rocket launcher, grenade, flashbang, smoke grenade and landmine: jobs J13 to J17. */
class ThrowableTest extends InGameTest {
    private final List<class_1937.Explosion> explosions = game.world().shared().explosions;

    /**
     * Takes the entity of the type that comes last in getEntities, which the tests treat as the
     * newest; with none, it throws NoSuchElementException, and the isInstance filter makes the
     * unchecked cast hold.
     */
    @SuppressWarnings("unchecked")
    private <T extends class_1297> T last(Class<T> type) {
        List<class_1297> all = game.world().getEntities();
        return (T) all.stream().filter(type::isInstance).reduce((a, b) -> b).orElseThrow();
    }

    /**
     * Fails unless using the held stack yields field_5812; the tests pass pitch 90 to drop the
     * item near the player and -20 to carry it more than 10 blocks in 20 ticks.
     */
    private <T extends class_1297> T thrown(class_1799 stack, Class<T> type, float pitch) {
        game.hold(stack);
        game.look(pitch, 0);
        assertEquals(net.minecraft.class_1269.field_5812, game.use(class_1268.MAIN_HAND));
        return last(type);
    }

    private class_1299.MobEntity mob(double x, double z) {
        class_1299.MobEntity mob = class_1299.MOB.create(game.world());
        mob.method_5814(x, 64, z);
        game.world().method_8649(mob);
        return mob;
    }

    @Test
    void aRocketFliesStraightAndExplodesAtTheWall() {
        game.world().setBlockState(new class_2338(0, 65, 12), class_1937.STONE.getDefaultState());
        class_1799 launcher = new class_1799(ModItems.ROCKET_LAUNCHER);
        game.hold(launcher);
        game.look(0, 0);
        game.press(game.client.field_1690.field_1886);
        game.tick();
        game.release(game.client.field_1690.field_1886);
        RocketEntity rocket = last(RocketEntity.class);
        // The -1 default applies only when the component is absent, so a missing CURRENT_AMMO
        // fails as well as ammo left over.
        assertEquals(0, launcher.method_58695(ModDataComponentTypes.CURRENT_AMMO, -1));
        assertEquals(3 * 0.99, rocket.method_18798().method_1033(), 1.0e-6);
        assertTrue(game.player.method_23321() < 0.5, "pushed back");
        double y = rocket.method_23318();
        game.tick(5);
        assertEquals(1, explosions.size());
        assertEquals(16.0f, explosions.get(0).power());
        // y is read before the five ticks, so a blast height matching it to 1e-9 means the rocket
        // kept its height; z within 0.01 of 12.0 is the near face of the stone at z 12.
        assertEquals(y, explosions.get(0).y(), 1.0e-9);
        assertEquals(12.0, explosions.get(0).z(), 1.0e-2);
        assertTrue(rocket.method_31481());
    }

    @Test
    void aGrenadeIsThrownAndExplodesAfterItsFuse() {
        class_1799 stack = new class_1799(ModItems.GRENADE, 2);
        GrenadeEntity grenade = thrown(stack, GrenadeEntity.class, -20);
        assertEquals(1, stack.method_7947());
        assertEquals(game.player, grenade.method_24921());
        // 59 ticks pass with no explosion and the next one brings it, so the fuse ends on the 60th
        // tick after the use; a different fuse moves both counts.
        game.tick(59);
        assertTrue(explosions.isEmpty());
        game.tick();
        assertEquals(3.0f, explosions.get(0).power());
        assertTrue(grenade.method_31481());
    }

    @Test
    void theClientStillSeesAThrowableFarFromThePlayer() {
        for (class_1792 item : List.of(ModItems.GRENADE, ModItems.FLASHBANG, ModItems.SMOKE_GRENADE)) {
            class_3857 thrown = thrown(new class_1799(item), class_3857.class, -20);
            game.tick(20);
            assertTrue(thrown.method_23321() > 10, item.toString());
            assertTrue(game.client.field_1687.getEntities().contains(thrown), item.toString());
        }
    }

    @Test
    void grenadeBouncesOffFloorAndWallThenRests() {
        GrenadeEntity grenade = new GrenadeEntity(game.world(), 0.5, 64.2, 5.5);
        grenade.method_18800(0.5, -0.4, 0);
        game.world().method_8649(grenade);
        game.tick();
        // The expected value is 0.5 × 0.4 × 0.99 × 0.82 = 0.16236 after one tick on the floor,
        // with the downward speed ending at -0.03.
        assertEquals(0.5 * 0.4 * 0.99 * 0.82, grenade.method_18798().field_1352, 1.0e-9);
        assertEquals(-0.03, grenade.method_18798().field_1351, 1.0e-9);
        assertTrue(grenade.method_24828());

        game.world().setBlockState(new class_2338(3, 64, 5), class_1937.STONE.getDefaultState());
        GrenadeEntity wall = new GrenadeEntity(game.world(), 2.7, 64.5, 5.5);
        // From x 2.7, a move of 0.5 would end at 3.2, inside the stone at x 3; the asserted -0.5 ×
        // 0.15 × 0.99 = -0.07425 is that speed reversed and reduced.
        wall.method_5762(0.5, 0, 0);
        game.world().method_8649(wall);
        game.tick();
        assertEquals(-0.5 * 0.15 * 0.99, wall.method_18798().field_1352, 1.0e-9);

        game.tick(40);
        assertTrue(grenade.method_24828());
        assertEquals(0, grenade.method_18798().method_37268(), 1.0e-6);
        game.world().method_8650(new class_2338(3, 64, 5), false);
    }

    @Test
    void aFlashbangBlindsWithinTwelveBlocksAndFlashesAndMutesThePlayer() {
        // near at (5,5) lies about 6.4 blocks from the spawn at (0.5,0.5) and far at (20,20) about
        // 27.6, on either side of the 12 blocks in the test's name.
        class_1299.MobEntity near = mob(5, 5);
        class_1299.MobEntity far = mob(20, 20);
        FlashbangEntity flashbang = thrown(new class_1799(ModItems.FLASHBANG), FlashbangEntity.class, 90);
        game.tick(40);
        assertTrue(flashbang.method_31481());
        assertEquals(300, near.getStatusEffects().get(class_1294.field_5919).getDuration());
        assertEquals(2, near.getStatusEffects().get(class_1294.field_5909).getAmplifier());
        assertTrue(near.getStatusEffects().containsKey(class_1294.field_5912));
        assertTrue(far.getStatusEffects().isEmpty());
        game.tick();
        assertEquals(300, BasicGunModClient.flashedTicks);
        assertEquals(0xFFFFFFFF, game.frame().getRGB(10, 10));

        int started = game.client.getSoundManager().getStarted().size();
        game.player.method_5783(ModSounds.RELOAD, 1, 1);
        assertEquals(started, game.client.getSoundManager().getStarted().size());
        // 300 − 280 leaves 20 ticks, and the red channel (bits 16 to 23) must lie strictly between
        // 0x87 and 0xFF, so the frame is mid-fade, neither full white nor cleared.
        game.tick(280);
        assertEquals(20, BasicGunModClient.flashedTicks);
        int red = (game.frame().getRGB(10, 10) >> 16) & 0xFF;
        assertTrue(red > 0x87 && red < 0xFF, "fading: " + red);
        game.tick(20);
        game.player.method_5783(ModSounds.RELOAD, 1, 1);
        assertEquals(started + 1, game.client.getSoundManager().getStarted().size());
    }

    @Test
    void smokeStartsAfterItsFuseAndLastsThreeHundredTicks() {
        SmokeGrenadeEntity smoke = thrown(new class_1799(ModItems.SMOKE_GRENADE), SmokeGrenadeEntity.class, 90);
        int sounds = game.world().shared().sounds.size();
        // The smoke entity lives 339 ticks and is gone on the 340th. Only sounds recorded after
        // the baseline taken at the throw are counted, and 7 of them must be field_15102.
        game.tick(339);
        assertFalse(smoke.method_31481());
        game.tick();
        assertTrue(smoke.method_31481());
        long hisses = game.world().shared().sounds.subList(sounds, game.world().shared().sounds.size()).stream()
                .filter(s -> s.sound() == class_3417.field_15102).count();
        assertEquals(7, hisses);
    }

    @Test
    void aLandmineGoesOffUnderALivingEntityOnly() {
        class_2338 pos = new class_2338(10, 64, 10);
        game.world().setBlockState(pos, ModBlocks.LANDMINE.getDefaultState());
        SmokeGrenadeEntity lying = new SmokeGrenadeEntity(game.world(), 10.5, 64.5, 10.5);
        game.world().method_8649(lying);
        game.tick(12);
        assertTrue(lying.method_24828() && lying.method_23318() > 64);
        lying.method_31472();
        assertTrue(explosions.isEmpty());
        assertEquals(ModBlocks.LANDMINE, game.world().method_8320(pos).method_26204());

        mob(10.5, 10.5);
        game.tick();
        // Record equality compares each component, so the blast must have a null first component
        // and power 4.0 at the block's centre (10.5, 64.5, 10.5).
        assertEquals(new class_1937.Explosion(null, 10.5, 64.5, 10.5, 4.0f), explosions.get(0));
        assertTrue(game.world().isAir(pos));
        assertEquals(ModSounds.SHOTGUN_CLASSIC, game.world().shared().sounds.get(game.world().shared().sounds.size() - 1).sound());
    }
}
