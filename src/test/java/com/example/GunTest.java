/*
 * Tests guns on a live server through the harness: hits, damage by aim height, armor, piercing,
 * fire modes, the off-hand delay, cooldowns and reloading. It also covers the hotbar ammo bar,
 * floating damage numbers, and spread from moving and sprinting. Before each test, reset empties
 * the inventory and turns off creative mode and sprinting. target places a mob with 1000 health
 * straight ahead along z, aimAt pitches the view at a height on its front face, and click makes
 * one fresh press of the attack key. Results are read from the gun stack's CURRENT_AMMO and
 * NEXT_READY_TIME components, the mob's health, and the sounds, particles and text entities the
 * world records.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.component.ModDataComponentTypes;
import com.example.item.GunItem;
import com.example.item.ModItems;
import com.example.sound.ModSounds;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_304;
import net.minecraft.class_3417;
import net.minecraft.class_8113;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Guns: jobs J6 to J12, played from the start with a target in front of the player. */
class GunTest extends InGameTest {
    /**
     * The attack binding that click and the held-fire tests press and release.
     */
    private final class_304 attack = game.client.field_1690.field_1886;
    /**
     * Set by target and read by aimAt, so aimAt needs a target placed first.
     */
    private class_1299.MobEntity mob;

    @BeforeEach
    void reset() {
        // Empties every slot so ammo left by one test cannot feed another test's reload.
        for (int i = 0; i < game.player.method_31548().method_5439(); i++) {
            game.player.method_31548().setStack(i, class_1799.field_8037);
        }
        game.player.setCreative(false);
        game.player.setSprinting(false);
    }

    /** A mob standing at the given distance in front of the player, with plenty of health. */
    private class_1299.MobEntity target(double distance) {
        mob = class_1299.MOB.create(game.world());
        // Stands on the player's x, distance blocks further along z.
        mob.method_5814(0.5, 64, 0.5 + distance);
        mob.setHealth(1000);
        game.world().method_8649(mob);
        return mob;
    }

    /** Looks at the point at this height above the target's feet, on the target's front face. */
    private void aimAt(double height) {
        // dz is the gap to the mob's front face, 0.3 before its centre; for target(10), dz = 10.5
        // - 0.3 - 0.5 = 9.7. A point above the player's method_23320 height gives a negative,
        // upward pitch.
        double dz = mob.method_23321() - 0.3 - game.player.method_23321();
        game.look((float) -Math.toDegrees(Math.atan2(64 + height - game.player.method_23320(), dz)), 0);
    }

    private class_1799 hold(class_1792 gun) {
        class_1799 stack = new class_1799(gun);
        game.hold(stack);
        return stack;
    }

    /** Releases the attack key for a tick, then presses it for one tick. */
    private void click() {
        // Releasing and ticking first makes the press new, so semi-automatic guns fire on it.
        game.release(attack);
        game.tick();
        game.press(attack);
        game.tick();
        game.release(attack);
    }

    private static int ammo(class_1799 stack) {
        // Gives -1 when the stack has no CURRENT_AMMO component.
        return stack.method_58695(ModDataComponentTypes.CURRENT_AMMO, -1);
    }

    private List<String> indicators() {
        // Texts of every class_8113.class_8123 entity in the world, which is where the damage
        // numbers appear.
        return game.world().getEntities().stream().filter(e -> e instanceof class_8113.class_8123)
                .map(e -> ((class_8113.class_8123) e).getText().getString()).toList();
    }

    @Test
    void shootingHitsTheTargetSpendsARoundAndReports() {
        class_1799 gun = hold(ModItems.PISTOL);
        target(10);
        aimAt(1.0);
        // Counts the sounds already recorded so only those from this shot are searched.
        int sounds = game.world().shared().sounds.size();
        click();
        // One pistol shot takes 10 health and leaves 11 rounds.
        assertEquals(990, mob.getHealth(), 1.0e-4);
        assertEquals(11, ammo(gun));
        assertEquals("Gövde Vuruşu (Body shot)", game.player.getActionBar().getString());
        assertTrue(game.world().shared().sounds.subList(sounds, game.world().shared().sounds.size()).stream()
                .anyMatch(s -> s.sound() == ModSounds.PISTOL_FIRE));
        assertFalse(game.world().shared().particles.isEmpty());
    }

    @Test
    void hitPartsArmorAndPiercing() {
        class_1799 awp = hold(ModItems.AWP);
        game.use(class_1268.MAIN_HAND);
        target(10);
        // Each pair is an aim height above the feet and the expected damage; shots 3 and 4 repeat
        // 1.30 and 1.40 in armor, which cuts 60 to 45 and 240 to 225.
        float[][] shots = { { 1.40f, 240 }, { 1.30f, 60 }, { 0.60f, 45 }, { 1.30f, 60 * 0.75f }, { 1.40f, 240 * 0.9375f } };
        for (int i = 0; i < shots.length; i++) {
            // Armor goes on before shot 3, so the first three measure unarmored hits.
            if (i == 3) {
                mob.equipStack(class_1304.field_6174, new class_1799(class_1802.DIAMOND_CHESTPLATE));
                mob.equipStack(class_1304.field_6169, new class_1799(class_1802.DIAMOND_HELMET));
            }
            // Clearing NEXT_READY_TIME skips the AWP's cooldown between shots.
            awp.method_57379(ModDataComponentTypes.NEXT_READY_TIME, 0L);
            float before = mob.getHealth();
            aimAt(shots[i][0]);
            click();
            assertEquals(shots[i][1], before - mob.getHealth(), 1.0e-3, "shot " + i);
        }
        game.releaseUse();
        hold(ModItems.WW1_RIFLE);
        game.use(class_1268.MAIN_HAND);
        aimAt(1.0);
        float before = mob.getHealth();
        click();
        // The WW1 rifle hit takes 12.5 and shows a -12.5 number, and isCustomGunDamage is false
        // again after the shot.
        assertEquals(12.5f, before - mob.getHealth(), 1.0e-3);
        assertTrue(indicators().contains("-12.5"));
        assertFalse(GunItem.isCustomGunDamage);
    }

    @Test
    void aBlockInFrontStopsTheShot() {
        hold(ModItems.PISTOL);
        target(10);
        aimAt(1.0);
        net.minecraft.class_2338 wall = new net.minecraft.class_2338(0, 65, 5);
        // The stone at z 5 lies on the line from the player to the mob at z 10.5.
        game.world().setBlockState(wall, class_1937.STONE.getDefaultState());
        click();
        game.world().method_8650(wall, false);
        assertEquals(1000, mob.getHealth());
    }

    @Test
    void anEmptyGunClicksAndFiresNothing() {
        class_1799 gun = hold(ModItems.PISTOL);
        gun.method_57379(ModDataComponentTypes.CURRENT_AMMO, 0);
        target(10);
        aimAt(1.0);
        click();
        assertEquals(1000, mob.getHealth());
        assertEquals(0, ammo(gun));
        // The last recorded sound is field_14701, with no shot fired.
        var last = game.world().shared().sounds.get(game.world().shared().sounds.size() - 1);
        assertEquals(class_3417.field_14701, last.sound());
    }

    @Test
    void everyPelletOfAShotgunHits() {
        class_1799 gun = hold(ModItems.SHOTGUN);
        target(1.5);
        aimAt(1.0);
        click();
        // At 1.5 blocks all 16 pellets hit for 5 each, 80 in total, with one number per pellet and
        // one shell spent.
        assertEquals(16 * 5.0f, 1000 - mob.getHealth(), 1.0e-3);
        assertEquals(7, ammo(gun));
        assertEquals(16, indicators().size());
    }

    @Test
    void autoFiresEveryTickHeldAndSemiOncePerPress() {
        // A pitch of -90 looks straight up so the shots hit nothing.
        game.look(-90, 0);
        class_1799 mac = hold(ModItems.MAC_10);
        game.press(attack);
        game.tick(5);
        game.release(attack);
        // An automatic MAC-10 held for 5 ticks fires once per tick, so 5 rounds are spent.
        assertEquals(25, ammo(mac));

        class_1799 glock = hold(ModItems.GLOCK_18);
        click();
        game.press(attack);
        game.tick(5);
        click();
        // The Glock is semi-automatic, so the held ticks add no rounds beyond those fired on
        // presses.
        assertEquals(18, ammo(glock));
    }

    @Test
    void burstFiresTwoFollowUpsOnEvenTicks() {
        game.look(-90, 0);
        class_1799 famas = hold(ModItems.FAMAS);
        click();
        for (int i = 0; i < 5; i++) {
            int before = ammo(famas);
            game.tick();
            // After the click, the burst's follow-up rounds may only be spent on ticks where
            // method_3780 is even; one round plus two follow-ups leave 22.
            assertTrue(ammo(famas) == before || game.server.method_3780() % 2 == 0);
        }
        assertEquals(22, ammo(famas));
    }

    @Test
    void theOffHandGunFiresFourTicksAfterTheMainHand() {
        game.look(-90, 0);
        class_1799 main = hold(ModItems.PISTOL);
        class_1799 off = new class_1799(ModItems.GLOCK_18);
        game.player.setStackInHand(class_1268.OFF_HAND, off);
        click();
        // The main-hand pistol fires on the click, the off-hand Glock is still at 20 two ticks
        // later and fires on the next tick, and the pistol does not fire again.
        assertEquals(11, ammo(main));
        game.tick(2);
        assertEquals(20, ammo(off));
        game.tick();
        assertEquals(19, ammo(off));
        assertEquals(11, ammo(main));
    }

    @Test
    void cooldownBlocksShotsAndReloadsAndIsShownOnTheClient() {
        game.look(-90, 0);
        class_1799 gun = hold(ModItems.SSG_08);
        // Sniper ammo in slot 5 shows whether a reload during the cooldown takes any.
        game.player.method_31548().setStack(5, new class_1799(ModItems.SNIPER_AMMO, 10));
        click();
        game.tick();
        // A tick after the shot the action bar shows 19 of the SSG 08's 20 cooldown ticks left.
        assertEquals("SSG 08 Cooldown : 19/20", game.player.getActionBar().getString());
        game.release(attack);
        click();
        // The click during the cooldown spends nothing, so the gun still has 9.
        assertEquals(9, ammo(gun));
        game.press(game.client.field_1690.byKey("key.basic_gun_mod.reload"));
        game.tick();
        game.release(game.client.field_1690.byKey("key.basic_gun_mod.reload"));
        assertEquals(9, ammo(gun));
        // Reloading during the cooldown neither refills the gun nor takes from slot 5.
        assertEquals(10, game.player.method_31548().method_5438(5).method_7947());
    }

    /**
     * Taps the reload binding for one tick.
     */
    private void reload() {
        class_304 key = game.client.field_1690.byKey("key.basic_gun_mod.reload");
        game.press(key);
        game.tick();
        game.release(key);
    }

    @Test
    void reloadTakesAmmoInSlotOrderPartlyOrFreeInCreative() {
        class_1799 gun = hold(ModItems.PISTOL);
        gun.method_57379(ModDataComponentTypes.CURRENT_AMMO, 0);
        // Filling 12 rounds takes all 5 from slot 3 first and then 7 from slot 7, leaving 3 there.
        game.player.method_31548().setStack(3, new class_1799(ModItems.PISTOL_AMMO, 5));
        game.player.method_31548().setStack(7, new class_1799(ModItems.PISTOL_AMMO, 10));
        int sounds = game.world().shared().sounds.size();
        reload();
        assertEquals(12, ammo(gun));
        assertTrue(game.player.method_31548().method_5438(3).method_7960());
        assertEquals(3, game.player.method_31548().method_5438(7).method_7947());
        // One reload plays the RELOAD sound exactly once.
        assertEquals(1, game.world().shared().sounds.subList(sounds, game.world().shared().sounds.size()).stream()
                .filter(s -> s.sound() == ModSounds.RELOAD).count());
        // The reload happened one tick before the current method_75260 value and sets a 40 tick
        // cooldown.
        assertEquals(game.world().method_75260() - 1 + 40, gun.method_58695(ModDataComponentTypes.NEXT_READY_TIME, 0L));

        class_1799 sniper = hold(ModItems.SNIPER_RIFLE);
        sniper.method_57379(ModDataComponentTypes.CURRENT_AMMO, 0);
        game.player.method_31548().setStack(9, new class_1799(ModItems.SNIPER_AMMO, 1));
        reload();
        assertEquals(1, ammo(sniper));
        // With one round available the sniper reloads to 1 and gets a 100 tick cooldown.
        assertEquals(game.world().method_75260() - 1 + 100, sniper.method_58695(ModDataComponentTypes.NEXT_READY_TIME, 0L));

        class_1799 partial = hold(ModItems.PISTOL);
        partial.method_57379(ModDataComponentTypes.CURRENT_AMMO, 0);
        reload();
        // A second empty pistol gets only the 3 rounds left in slot 7.
        assertEquals(3, ammo(partial));

        game.player.setCreative(true);
        class_1799 creative = hold(ModItems.AK_47);
        creative.method_57379(ModDataComponentTypes.CURRENT_AMMO, 1);
        reload();
        // In creative mode the AK-47 refills to 30 with no ammo in the inventory.
        assertEquals(30, ammo(creative));
    }

    /** The green pixels of the item bar under a hotbar slot in a new frame, or -1 where no bar is drawn. */
    private int hotbarBar(int slot) {
        java.awt.image.BufferedImage frame = game.frame();
        // Slot x is 86 left of the centre plus 20 per slot, and the bar row is 6 above the bottom;
        // a black pixel 12 right and 1 below marks a drawn bar.
        int x = frame.getWidth() / 2 - 86 + slot * 20, y = frame.getHeight() - 6;
        if (frame.getRGB(x + 12, y + 1) != 0xFF000000) {
            return -1;
        }
        int green = 0;
        for (int i = 0; i < 13; i++) {
            green += frame.getRGB(x + i, y) == 0xFF00FF00 ? 1 : 0;
        }
        return green;
    }

    @Test
    void theHotbarShowsTheAmmoBarAtTheGunsStep() {
        class_1799 gun = hold(ModItems.PISTOL);
        game.player.method_31548().setStack(1, new class_1799(class_1802.STONE));
        // A full pistol shows all 13 green pixels; at 11 of 12 rounds, 13 × 11 / 12 ≈ 11.9 shows
        // as 12, and the stone in slot 1 shows no bar.
        assertEquals(13, hotbarBar(0));
        click();
        assertEquals(11, ammo(gun));
        assertEquals(12, hotbarBar(0));
        assertEquals(-1, hotbarBar(1));
    }

    @Test
    void damageNumbersSinkFadeAndGo() {
        target(3);
        // A hit with the empty hand takes 1 health and spawns a -1 number.
        game.attackEntity(mob);
        class_8113.class_8123 number = (class_8113.class_8123) game.world().getEntities().stream()
                .filter(e -> e instanceof class_8113.class_8123).findFirst().orElseThrow();
        assertEquals("-1", number.getText().getString());
        double y = number.method_23318();
        game.tick(10);
        // In 10 ticks the number sinks 0.2, and its opacity is 20/30 of 255, or 170; after 20 more
        // ticks, 30 in all, it is removed.
        assertEquals(y - 0.2, number.method_23318(), 1.0e-6);
        assertEquals((byte) (int) (20 / 30.0f * 255), number.getTextOpacity());
        game.tick(20);
        assertTrue(number.method_31481());
    }

    @Test
    void theHostReducesOtherDamageByArmorButNotGunDamage() {
        target(3);
        mob.equipStack(class_1304.field_6174, new class_1799(class_1802.DIAMOND_CHESTPLATE));
        game.hold(class_1799.field_8037);
        game.attackEntity(mob);
        // The diamond chestplate's 8 armor cuts the 1 damage by 8/25, so 0.68 is lost.
        assertEquals(1 - 8 / 25.0f, 1000 - mob.getHealth(), 1.0e-4);
    }

    @Test
    void movingAndSprintingSpreadTheShot() {
        hold(ModItems.AWP);
        game.use(class_1268.MAIN_HAND);
        target(100);
        aimAt(1.0);
        click();
        // Standing still, the aimed AWP hits the target 100 blocks away for 60.
        assertEquals(60, 1000 - mob.getHealth(), 1.0e-3);
        game.player.method_5814(2.5, 64, 0.5);
        // The player is now at x 2.5, but getLastX still reads 0.5 until a tick updates it.
        assertEquals(0.5, ((com.example.mixin.EntityAccessor) game.player).getLastX());
        game.tick();
        assertEquals(2.5, ((com.example.mixin.EntityAccessor) game.player).getLastX());
        game.player.method_5814(0.5, 64, 0.5);
        game.tick();
        game.player.setSprinting(true);
        for (int i = 0; i < 3; i++) {
            game.player.method_6047().method_57379(ModDataComponentTypes.NEXT_READY_TIME, 0L);
            click();
        }
        // Three sprinting shots, each with the cooldown cleared, add no damage, so the total stays
        // 60.
        assertEquals(60, 1000 - mob.getHealth(), 1.0e-3);
    }
}
