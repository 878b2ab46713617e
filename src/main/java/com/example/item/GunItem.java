/*
 * Implements hitscan firearms whose per-item stats are fixed at construction and whose loaded
 * rounds live in the CURRENT_AMMO stack component. Using the item only starts a long use.
 * tryShoot, which the class does not call itself, checks ammo and, on the server, runs
 * shootHitscan once per pellet, consumes one round and plays sounds. shootHitscan widens the aim
 * by stance and movement, ray-casts blocks and then entities, and scales damage by hit zone and by
 * worn armor found through getArmorValue. The static isCustomGunDamage flag is raised only around
 * the damage call, for a mixin to read.
 */
package com.example.item;

import com.example.component.ModDataComponentTypes;
import com.example.mixin.EntityAccessor;
import com.example.sound.ModSounds;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5819;
import net.minecraft.class_7923;
import net.minecraft.class_8111;

public class GunItem extends class_1792 {
    /**
     * Of these modes, only BOLT_ACTION changes behavior in this class, adding a second sound after
     * each shot.
     */
    public enum FireMode { AUTO, SEMI, BURST, BOLT_ACTION, DELAYED }

    private final int maxAmmo;
    private final int cooldownTicks;
    private final float damage;
    private final class_1792 requiredAmmo;
    private final FireMode fireMode;
    private final int pelletCount;
    private final float baseSpread;
    private final boolean isSilenced;
    private final boolean armorPiercing;

    /**
     * This is static and shared by every gun, so it is true only during the damage call in
     * shootHitscan.
     */
    public static boolean isCustomGunDamage = false;

    public GunItem(class_1792.class_1793 settings, int maxAmmo, int cooldownTicks, float damage, class_1792 requiredAmmo, FireMode fireMode, int pelletCount, float baseSpread, boolean isSilenced, boolean armorPiercing) {
        // Every new stack gets CURRENT_AMMO set to maxAmmo by default, so a gun starts fully
        // loaded.
        super(settings.method_57349(ModDataComponentTypes.CURRENT_AMMO, maxAmmo));
        this.maxAmmo = maxAmmo;
        this.cooldownTicks = cooldownTicks;
        this.damage = damage;
        this.requiredAmmo = requiredAmmo;
        this.fireMode = fireMode;
        this.pelletCount = pelletCount;
        this.baseSpread = baseSpread;
        this.isSilenced = isSilenced;
        this.armorPiercing = armorPiercing;
    }

    public int getMaxAmmo() { return maxAmmo; }
    public int getCooldownTicks() { return cooldownTicks; }
    public class_1792 getRequiredAmmo() { return requiredAmmo; }
    public FireMode getFireMode() { return fireMode; }
    public int getPelletCount() { return pelletCount; }
    public float getDamage() { return damage; }
    public float getBaseSpread() { return baseSpread; }
    public boolean isSilenced() { return isSilenced; }
    public boolean isArmorPiercing() { return armorPiercing; }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return 72000; // 1 hour max use time
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Using the item starts continuous use and fires nothing. That use is what shootHitscan
        // checks when it decides whether a sniper is being hip-fired.
        user.method_6019(hand); // Starts using the item
        return class_1269.field_21466;
    }

    // Called when the player stops using the item; nothing happens here.
    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
    }

    /**
     * Returns false only when the stack has no rounds. The client also gets true here, but its
     * ammo and shots are left untouched.
     */
    public boolean tryShoot(class_1937 world, class_1657 user, class_1799 stack) {
        int currentAmmo = stack.method_58695(ModDataComponentTypes.CURRENT_AMMO, 0);
        // The default of 0 treats a stack without the component as empty. The click sound plays
        // only on the server, while the false result is returned on both sides.
        if (currentAmmo <= 0) {
            if (!world.method_8608()) {
                world.method_8396(null, user.method_24515(), class_3417.field_14701, class_3419.field_15248, 1.0F, 1.2F);
            }
            return false;
        }

        if (!world.method_8608()) {
            // Fire muffled or regular pellets
            for (int i = 0; i < pelletCount; i++) {
                shootHitscan(world, user);
            }

            if (pelletCount > 1 && world instanceof class_3218 serverWorld) {
                // The muzzle point is 1.5 blocks ahead of the eyes along the look direction. The
                // burst is then drawn 0.2 lower, and only for multi-pellet guns.
                class_243 muzzle = user.method_5836(1.0F).method_1019(user.method_5828(1.0F).method_1021(1.5));
                serverWorld.method_65096(class_2398.field_17430,
                    muzzle.field_1352, muzzle.field_1351 - 0.2, muzzle.field_1350, 15, 0.3, 0.3, 0.3, 0.05);
                serverWorld.method_65096(class_2398.field_11240,
                    muzzle.field_1352, muzzle.field_1351 - 0.2, muzzle.field_1350, 10, 0.2, 0.2, 0.2, 0.1);
            }

        // Consume one round
        stack.method_57379(ModDataComponentTypes.CURRENT_AMMO, currentAmmo - 1);
            // A silenced gun plays at 30% volume and 1.5 times the pitch. For example, a silenced
            // shotgun plays at 0.3 × 0.4 = 0.12 volume and 1.5 × 1.5 = 2.25 pitch.
            float volume = isSilenced ? 0.3F : 1.0F;
            float pitchOffset = isSilenced ? 1.5F : 1.0F;
            
            // The sound is chosen by stats: more than one pellet means a shotgun sound, otherwise
            // damage above 20 means a sniper sound, and anything else gets the pistol sound.
            if (pelletCount > 1) {
                world.method_8396(null, user.method_24515(), class_3417.field_15152.comp_349(), class_3419.field_15248, volume * 0.4f, 1.5f * pitchOffset); // Shotgun
            } else if (this.damage > 20.0f) {
                world.method_8396(null, user.method_24515(), ModSounds.SNIPER_RIFLE_FIRE, class_3419.field_15248, volume, pitchOffset); // Sniper rifle
            } else {
                world.method_8396(null, user.method_24515(), ModSounds.PISTOL_FIRE, class_3419.field_15248, volume, pitchOffset); // Pistol
            }
            
            if (fireMode == FireMode.BOLT_ACTION) {
                world.method_8396(null, user.method_24515(), class_3417.field_15082, class_3419.field_15248, 0.8F, 0.5F);
            }
        }
        return true;
    }

    protected void shootHitscan(class_1937 world, class_1657 user) {
        // Blocks and entities are searched up to 150 blocks along the aimed direction.
        double range = 150.0D;
        class_243 eyePos = user.method_5836(1.0F);
        class_243 lookVec = user.method_5828(1.0F);
        
        // Snipers get extra spread unless aiming
        float actualSpread = this.baseSpread;
        // The hip-fire penalty applies only to single-pellet guns with damage above 20, and only
        // while the item is not being used.
        if (!user.method_6115() && this.damage > 20.0f && this.pelletCount == 1) {
            actualSpread += 0.3f; // Super penalize for hip firing a sniper
        }
        
        EntityAccessor accessor = (EntityAccessor) user;
        // Movement is measured from the horizontal change since the last stored position, so
        // vertical motion such as falling never counts. A squared distance of 0.001 equals about
        // 0.032 blocks.
        double dx = user.method_23317() - accessor.getLastX();
        double dz = user.method_23321() - accessor.getLastZ();
        double horizontalSq = dx * dx + dz * dz;
        
        boolean isMoving = horizontalSq > 0.001;
        boolean isSprint = user.method_5624();
        
        // Sprinting replaces the movement penalties rather than adding to them. For example, a
        // base spread of 0 hip-fired by a sniper while walking gives 0.3 + 0.18 = 0.48.
        if (isSprint) {
            actualSpread += 0.35f; // Sprinting massive penalty
        } else if (isMoving) {
            if (user.method_5715()) {
                actualSpread += 0.02f; // Almost no penalty when crouching
            } else {
                actualSpread += 0.18f; // Walking penalty
            }
        }

        if (actualSpread > 0) {
            class_5819 random = user.method_59922();
            // Each axis gets an offset in [-spread/2, spread/2), and the result is normalized back
            // to unit length, so only the direction changes.
            lookVec = lookVec.method_1031(
                (random.method_43057() - 0.5f) * actualSpread,
                (random.method_43057() - 0.5f) * actualSpread,
                (random.method_43057() - 0.5f) * actualSpread
            ).method_1029();
        }

        class_243 endPos = eyePos.method_1031(lookVec.field_1352 * range, lookVec.field_1351 * range, lookVec.field_1350 * range);
        
        class_3965 blockHit = world.method_17742(new class_3959(eyePos, endPos, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, user));
        // A miss leaves the full 150-block end point. Otherwise the segment stops at the block, so
        // entities behind a wall are not found.
        class_243 hitPos = blockHit.method_17783() == class_239.class_240.field_1333 ? endPos : blockHit.method_17784();

        // The search box is the user's own box stretched along the whole ray and grown by 1 block
        // on each side, so it covers every entity the segment can touch.
        class_238 box = user.method_5829().method_18804(lookVec.method_1021(range)).method_1009(1.0D, 1.0D, 1.0D);
        // Spectators and entities that fail method_5863 are skipped. The squared range is passed
        // because the search compares squared distances.
        class_3966 entityHit = class_1675.method_18075(user, eyePos, hitPos, box, (e) -> !e.method_7325() && e.method_5863(), range * range);

        if (entityHit != null && entityHit.method_17782() instanceof class_1309 target) {
            // Hit zones are fractions of the target's height above its feet. For example, a
            // 1.8-tall target counts as a head hit at 1.35 or higher, a leg hit below 0.63, and a
            // body hit in between.
            double hitY = entityHit.method_17784().field_1351 - target.method_23318();
            double height = target.method_17682();
            
            String hitPart = "body";
            double damageMultiplier = 1.0D;
            class_1304 hitSlot = null;

            // Minecraft entity geometry
            if (hitY >= height * 0.75D) {
                hitPart = "head";
                damageMultiplier = 4.0D; // HEADSHOT! Lethal damage
                hitSlot = class_1304.field_6169;
            } else if (hitY < height * 0.35D) {
                hitPart = "legs";
                damageMultiplier = 0.75D;
                hitSlot = class_1304.field_6172;
            } else {
                hitPart = "body";
                damageMultiplier = 1.0D;
                hitSlot = class_1304.field_6174;
            }

            float finalDamage = this.damage * (float)damageMultiplier;

            // Armor breaking logic
            if (hitSlot != null) {
                class_1799 armorItem = target.method_6118(hitSlot);
                if (!armorItem.method_7960()) {
                    // Armor is recognized by the item's registry path alone, such as
                    // "diamond_chestplate", and not by any armor attribute.
                    String idStr = class_7923.field_41178.method_10221(armorItem.method_7909()).method_12832();
                    int armorBlocks = getArmorValue(idStr);
                    
                    if (this.armorPiercing) {
                        // Integer division rounds piercing down, so 8 points become 4 and 3 points
                        // become 1.
                        armorBlocks = Math.max(0, armorBlocks / 2); // Piercing logic! Neutralize half the armor
                    }
                    
                    // Raw reduction: each armor point reduces damage by 6.25%, up to 80% max.
                    float reductionRatio = armorBlocks * 0.0625f;
                    if (reductionRatio > 0.8f) reductionRatio = 0.8f;
                    
                    // Each point takes off 6.25%. For example, a 10-damage body shot against 8
                    // points does 10 × 0.5 = 5, or 7.5 with piercing (4 points). A headshot at 40
                    // against a 3-point helmet does 40 × 0.8125 = 32.5.
                    finalDamage = finalDamage * (1.0f - reductionRatio);
                }
            }

            class_1282 dmgSource = world.method_48963().method_48796(
                class_8111.field_42321,
                user
            );
            
            // field_6008 is reset before every hit, and each pellet passes through here, so the
            // reset happens once per pellet.
            target.field_6008 = 0; 
            
            // Let the Mixin know this is a Custom Gun Damage so it isn't blocked by the I-Frame cancellation
            isCustomGunDamage = true;
            // The finally block lowers the flag even if the damage call throws, so later damage
            // never sees a stale true. The server-world cast relies on tryShoot calling this only
            // on the server.
            try {
                target.method_64397((class_3218) world, dmgSource, finalDamage);
            } finally {
                isCustomGunDamage = false;
            }
            
            // Visual Feedback to Player
            if (hitPart.equals("head")) {
                // The second argument true sends the text as an overlay message. Only a headshot
                // also plays a sound.
                user.method_7353(class_2561.method_43470("KAFA VURU\u015eU! (Headshot)").method_27695(class_124.field_1061, class_124.field_1067), true);
                world.method_8396(null, user.method_24515(), class_3417.field_14627, class_3419.field_15248, 1.0f, 1.5f);
            } else if (hitPart.equals("legs")) {
                 user.method_7353(class_2561.method_43470("Bacak Vuru\u015fu (Leg shot)").method_27692(class_124.field_1080), true);
            } else {
                 user.method_7353(class_2561.method_43470("G\u00f6vde Vuru\u015fu (Body shot)").method_27692(class_124.field_1068), true);
            }
            
            // After an entity hit, the particles move from the block or end point to the exact
            // point on the entity.
            hitPos = entityHit.method_17784(); // Adjust particles to entity hit
        }

        if (world instanceof class_3218 serverWorld) {
            serverWorld.method_65096(class_2398.field_11209, hitPos.field_1352, hitPos.field_1351, hitPos.field_1350, 1, 0, 0, 0, 0.1D);
            // One particle always marks the impact. Silenced guns skip the two extra ones.
            if (!isSilenced) { // Extra impact particles only when not silenced
                serverWorld.method_65096(class_2398.field_11240, hitPos.field_1352, hitPos.field_1351, hitPos.field_1350, 2, 0.05D, 0.05D, 0.05D, 0.02D);
            }
        }
    }

    @Override
    public boolean method_31567(class_1799 stack) {
        // The bar is always shown, even when the gun is full or empty.
        return true;
    }

    @Override
    public int method_31569(class_1799 stack) {
        int currentAmmo = stack.method_58695(ModDataComponentTypes.CURRENT_AMMO, 0);
        // The bar uses 13 steps in proportion to the loaded rounds. For example, 7 of 12 rounds
        // gives round(7.58) = 8.
        return Math.round(13.0f * currentAmmo / this.maxAmmo); // 13 is max bar step in GUI
    }

    @Override
    public int method_31571(class_1799 stack) {
        return 0x00FF00; // Green ammo bar
    }

    /**
     * The order of the checks matters: materials are tested first, then the piece name inside each
     * material. For example, "golden_leggings" fails the diamond and iron checks, matches "gold"
     * and returns 3.
     */
    private static int getArmorValue(String path) {
        if (path.contains("netherite") || path.contains("diamond")) {
            if (path.contains("helmet")) return 3;
            if (path.contains("chestplate")) return 8;
            if (path.contains("leggings")) return 6;
            if (path.contains("boots")) return 3;
        }
        if (path.contains("iron")) {
            if (path.contains("helmet")) return 2;
            if (path.contains("chestplate")) return 6;
            if (path.contains("leggings")) return 5;
            if (path.contains("boots")) return 2;
        }
        if (path.contains("chainmail") || path.contains("gold") || path.contains("golden")) {
            if (path.contains("helmet")) return 2;
            if (path.contains("chestplate")) return 5;
            if (path.contains("leggings")) return 3;
            if (path.contains("boots")) return 1;
        }
        if (path.contains("leather")) {
            if (path.contains("helmet")) return 1;
            if (path.contains("chestplate")) return 3;
            if (path.contains("leggings")) return 2;
            if (path.contains("boots")) return 1;
        }
        // Turtle shell etc
        if (path.contains("helmet")) return 2;
        if (path.contains("chestplate")) return 6;
        if (path.contains("leggings")) return 5;
        if (path.contains("boots")) return 2;
        // Paths naming no known piece return 0, so the armor on that slot does not reduce damage
        // at all.
        return 0; // Unrecognized typical armor
    }
}
