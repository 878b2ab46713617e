/*
 * A drone projectile that its owner steers and that explodes on impact. updateControl takes the
 * owner's input and sets rotation, throttle and velocity. method_5773 then moves the drone each
 * tick, checks for hits, plays particles and sounds, and fires the minigun variant on the server.
 * The heavy, minigun, shooting and ammo values live in field_6011 under the four keys below, which
 * the renderer reads through the getters. saveOwnerLaunchPosition records the owner's spot.
 * teleportOwnerBack returns the owner there at most once: on sneak, on explosion while the drone
 * is their camera, or on removal while it is their camera.
 */
package com.example.entity;

public class DroneEntity extends net.minecraft.class_1676 implements net.minecraft.class_3856 {
    /**
     * All four keys are registered against DroneEntity. method_5693 sets their starting values:
     * the three flags false and AMMO 600.
     */
    private static final net.minecraft.class_2940<Boolean> IS_HEAVY = net.minecraft.class_2945.method_12791(DroneEntity.class,
            net.minecraft.class_2943.field_13323);
    private static final net.minecraft.class_2940<Boolean> IS_MINIGUN = net.minecraft.class_2945.method_12791(DroneEntity.class,
            net.minecraft.class_2943.field_13323);
    private static final net.minecraft.class_2940<Boolean> IS_SHOOTING = net.minecraft.class_2945.method_12791(DroneEntity.class,
            net.minecraft.class_2943.field_13323);
    private static final net.minecraft.class_2940<Integer> AMMO = net.minecraft.class_2945.method_12791(DroneEntity.class,
            net.minecraft.class_2943.field_13327);

    /**
     * Until this runs, hasSavedLaunchPosition stays false and teleportOwnerBack does nothing. The
     * dimension key is stored so the owner can be sent back into the same world.
     */
    public void saveOwnerLaunchPosition(net.minecraft.class_1309 owner) {
        this.launchX = owner.method_23317();
        this.launchY = owner.method_23318();
        this.launchZ = owner.method_23321();
        this.launchYaw = owner.method_36454();
        this.launchPitch = owner.method_36455();
        this.launchDimension = owner.method_73183().method_27983();
        this.hasSavedLaunchPosition = true;
    }

    /**
     * Only the first call that passes this check acts. hasTeleportedBack is set before the world
     * lookup, so even if the saved dimension resolves to null, later calls still do nothing.
     */
    public void teleportOwnerBack(net.minecraft.class_3222 player) {
        if (this.hasSavedLaunchPosition && player.method_5805() && !hasTeleportedBack) {
            hasTeleportedBack = true;
            net.minecraft.class_3218 targetWorld = player.method_51469().method_8503().method_3847(this.launchDimension);
            if (targetWorld != null) {
                // reset the player's camera back to themselves
                player.method_14224(player);
                // teleport the player
                player.method_48105(targetWorld, this.launchX, this.launchY, this.launchZ, java.util.Collections.emptySet(), this.launchYaw, this.launchPitch, false);
                // reset momentum
                player.method_18799(net.minecraft.class_243.field_1353);
                player.field_64356 = true;
            }
        }
    }

    public DroneEntity(net.minecraft.class_1299<? extends net.minecraft.class_1676> entityType, net.minecraft.class_1937 world) {
        super(entityType, world);
    }

    /**
     * The launch constructor. It always uses ModEntities.DRONE and sets the owner, which
     * shootFromDrone, getOwnerUuid and every return path depend on.
     */
    public DroneEntity(net.minecraft.class_1937 world, net.minecraft.class_1309 owner) {
        super(com.example.entity.ModEntities.DRONE, world);
        this.method_7432(owner);
        // Spawn just below the owner's eye height
        this.method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
    }

    @org.jetbrains.annotations.Nullable
    public java.util.UUID getOwnerUuid() {
        // Returns null when no owner is set.
        return this.method_24921() != null ? this.method_24921().method_5667() : null;
    }

    public boolean isHeavy() {
        return this.field_6011.method_12789(IS_HEAVY);
    }

    public void setHeavy(boolean heavy) {
        this.field_6011.method_12778(IS_HEAVY, heavy);
    }

    public boolean isMinigun() {
        return this.field_6011.method_12789(IS_MINIGUN);
    }

    public void setMinigun(boolean minigun) {
        this.field_6011.method_12778(IS_MINIGUN, minigun);
    }

    public boolean isShooting() {
        return this.field_6011.method_12789(IS_SHOOTING);
    }

    public void setShooting(boolean shooting) {
        this.field_6011.method_12778(IS_SHOOTING, shooting);
    }

    public int getAmmo() {
        return this.field_6011.method_12789(AMMO);
    }

    public void setAmmo(int ammo) {
        this.field_6011.method_12778(AMMO, ammo);
    }

    @Override
    protected void method_5693(net.minecraft.class_2945.class_9222 builder) {
        builder.method_56912(IS_HEAVY, false);
        builder.method_56912(IS_MINIGUN, false);
        builder.method_56912(IS_SHOOTING, false);
        // A new drone starts with 600 shots. shootFromDrone spends one per tick while firing, so a
        // full load lasts 600 ticks of continuous fire.
        builder.method_56912(AMMO, 600);
    }

    @Override
    public net.minecraft.class_1799 method_7495() {
        // The minigun check comes first, so a drone flagged both minigun and heavy shows the
        // minigun item.
        if (isMinigun())
            return new net.minecraft.class_1799(com.example.item.ModItems.MINIGUN_DRONE);
        return isHeavy() ? new net.minecraft.class_1799(com.example.item.ModItems.HEAVY_DRONE) : new net.minecraft.class_1799(com.example.item.ModItems.DRONE);
    }

    /**
     * Guards explode so that only one explosion is ever created, even if several hits arrive.
     */
    private boolean isExploded = false;
    private double launchX;
    private double launchY;
    private double launchZ;
    private float launchYaw;
    private float launchPitch;
    private net.minecraft.class_5321<net.minecraft.class_1937> launchDimension;
    private boolean hasSavedLaunchPosition = false;
    /**
     * Never cleared, so the owner is returned at most once per drone.
     */
    private boolean hasTeleportedBack = false;

    @Override
    public void method_5773() {
        super.method_5773();

        // Custom raytracing for impact detection
        net.minecraft.class_239 hitResult = net.minecraft.class_1675.method_49997(this, this::method_26958);
        // Any result other than field_1333 goes to method_7488, which explodes and discards the
        // drone on the server. shootFromDrone treats field_1333 the same way, as no hit.
        if (hitResult.method_17783() != net.minecraft.class_239.class_240.field_1333) {
            this.method_7488(hitResult);
        }

        // Position moves by the full velocity each tick. updateControl sets that velocity to the
        // pointing direction times droneSpeed, so at the cruise value 1.0 the drone covers 1 unit
        // per tick.
        net.minecraft.class_243 velocity = this.method_18798();
        double newX = this.method_23317() + velocity.field_1352;
        double newY = this.method_23318() + velocity.field_1351;
        double newZ = this.method_23321() + velocity.field_1350;
        this.method_5814(newX, newY, newZ);

        if (this.method_73183() instanceof net.minecraft.class_3218 serverWorld) {
            // Particles every other tick
            if (this.field_6012 % 2 == 0) {
                serverWorld.method_65096(
                        net.minecraft.class_2398.field_17430,
                        this.method_23317(),
                        this.method_23318(),
                        this.method_23321(),
                        1, 0.0, 0.0, 0.0, 0.0);
            }

            // Fires once per tick while both flags hold, until the ammo runs out.
            if (this.isMinigun() && this.isShooting()) {
                shootFromDrone(serverWorld);
            }

            // Sound pitch and volume scale with speed
            if (this.field_6012 % 15 == 0) {
                // At speed 1.0 this gives volume 0.40 and pitch 1.45. At the 3.0 maximum it gives
                // 0.50 and 1.75, and at the 0.2 minimum 0.36 and 1.33.
                float volume = 0.35f + (0.05f * this.droneSpeed);
                float pitch = 1.3f + (0.15f * this.droneSpeed);
                serverWorld.method_43128(
                        null,
                        this.method_23317(),
                        this.method_23318(),
                        this.method_23321(),
                        net.minecraft.class_3417.field_20605,
                        net.minecraft.class_3419.field_15254,
                        volume,
                        pitch);
            }
            if (this.field_6012 % 30 == 0) {
                // Speed is used here as a fraction of the 3.0 maximum: at 1.0 the volume is 0.15
                // and the pitch 0.9, and at 3.0 they are 0.25 and 1.1. On ticks that are multiples
                // of 30, both sounds play.
                float volume = 0.1f + (0.15f * (this.droneSpeed / 3.0f));
                float pitch = 0.8f + (0.3f * (this.droneSpeed / 3.0f));
                serverWorld.method_43128(
                        null,
                        this.method_23317(),
                        this.method_23318(),
                        this.method_23321(),
                        net.minecraft.class_3417.field_14572,
                        net.minecraft.class_3419.field_15254,
                        volume,
                        pitch);
            }
        }
    }

    /**
     * A drone with no ammo switches its own shooting flag off and fires nothing. It fires again
     * only after updateControl sets the flag.
     */
    private void shootFromDrone(net.minecraft.class_3218 serverWorld) {
        if (this.getAmmo() <= 0) {
            this.setShooting(false);
            return;
        }
        // Only a player owner can fire, because the damage source is built from that player. With
        // any other owner, or none, no ammo is spent and nothing happens.
        if (this.method_24921() instanceof net.minecraft.class_1657 player) {
            this.setAmmo(this.getAmmo() - 1);

            double maxDistance = 100.0;
            net.minecraft.class_243 cameraPos = new net.minecraft.class_243(this.method_23317(), this.method_23318() + 0.1, this.method_23321());
            // Use the real rotation of the drone instead of the player's camera rotation
            net.minecraft.class_243 rotation = this.method_5828(1.0f);
            
            // Add spread for drone bullets
            float spread = 0.05f;
            net.minecraft.class_5819 random = this.method_59922();
            // Each axis is shifted by (r - 0.5) * 0.05 before method_1029. A draw r of 0.9, for
            // example, shifts that axis by 0.02.
            rotation = rotation.method_1031(
                    (random.method_43057() - 0.5f) * spread,
                    (random.method_43057() - 0.5f) * spread,
                    (random.method_43057() - 0.5f) * spread
            ).method_1029();
            
            net.minecraft.class_243 endPos = cameraPos.method_1031(
                    rotation.field_1352 * maxDistance,
                    rotation.field_1351 * maxDistance,
                    rotation.field_1350 * maxDistance);

            // The block trace runs first, so the entity search below stops at hitPos. An entity
            // behind a wall is therefore not hit.
            net.minecraft.class_3965 blockHit = this.method_73183().method_17742(new net.minecraft.class_3959(
                    cameraPos, endPos, net.minecraft.class_3959.class_3960.field_17558, net.minecraft.class_3959.class_242.field_1348, this));

            net.minecraft.class_243 hitPos = blockHit.method_17783() != net.minecraft.class_239.class_240.field_1333 ? blockHit.method_17784() : endPos;

            // The search box is the drone's box stretched along the whole 100 unit shot and grown
            // by 1 on each side. The last argument is the squared range, 100 * 100 = 10000.
            net.minecraft.class_238 box = this.method_5829().method_18804(rotation.method_1021(maxDistance)).method_1009(1.0, 1.0, 1.0);
            net.minecraft.class_3966 entityHit = net.minecraft.class_1675.method_18075(
                    this, cameraPos, hitPos, box, entity -> !entity.method_7325() && entity.method_5863(), maxDistance * maxDistance);

            // Only a living target takes the 3.5 damage and moves the impact point to where it was
            // struck. Any other entity leaves hitPos at the block or end point.
            if (entityHit != null && entityHit.method_17782() instanceof net.minecraft.class_1309 target) {
                net.minecraft.class_1282 source = this.method_73183().method_48963()
                        .method_48796(net.minecraft.class_8111.field_42321, player);
                target.field_6008 = 0;
                target.method_64397(serverWorld, source, 3.5f);
                hitPos = entityHit.method_17784();
            }

            // Impact particles for the shot
            serverWorld.method_65096(
                    net.minecraft.class_2398.field_11209,
                    hitPos.field_1352, hitPos.field_1351, hitPos.field_1350,
                    1, 0.0, 0.0, 0.0, 0.1);
            serverWorld.method_65096(
                    net.minecraft.class_2398.field_11240,
                    hitPos.field_1352, hitPos.field_1351, hitPos.field_1350,
                    1, 0.02, 0.02, 0.02, 0.01);

            // Calculate two muzzle flash positions for the twin barrels
            net.minecraft.class_243 rightDir = new net.minecraft.class_243(-rotation.field_1350, 0, rotation.field_1352).method_1029();
            net.minecraft.class_243 leftMuzzle = cameraPos.method_1019(rightDir.method_1021(-0.3)).method_1019(rotation.method_1021(0.2));
            net.minecraft.class_243 rightMuzzle = cameraPos.method_1019(rightDir.method_1021(0.3)).method_1019(rotation.method_1021(0.2));

            serverWorld.method_65096(net.minecraft.class_2398.field_11240,
                leftMuzzle.field_1352, leftMuzzle.field_1351, leftMuzzle.field_1350, 1, 0.0, 0.0, 0.0, 0.0);
            serverWorld.method_65096(net.minecraft.class_2398.field_11240,
                rightMuzzle.field_1352, rightMuzzle.field_1351, rightMuzzle.field_1350, 1, 0.0, 0.0, 0.0, 0.0);

            this.method_73183().method_8396(null, this.method_24515(), com.example.sound.ModSounds.PISTOL_FIRE,
                    net.minecraft.class_3419.field_15248, 0.4f, 1.6f);
        }
    }

    /**
     * Set by a sneak and never cleared here. While it is true, updateControl ignores all input.
     */
    private boolean isAutonomous = false;
    /**
     * updateControl keeps this within [0.2, 3.0]. It also drives the sound volume and pitch in
     * method_5773.
     */
    private float droneSpeed = 1.0f; // Multiplier for custom throttle speed

    public void updateControl(float pitch, float yaw, boolean forward, boolean backward, boolean left,
            boolean right, boolean jump, boolean sneak, boolean shooting) {
        // Sneak is checked before any other input. Once it has set isAutonomous, every later call
        // returns at once.
        if (this.method_31481() || isAutonomous)
            return;

        // Shooting is switched off and a player owner is returned before the payload is sent. A
        // non-player owner gets neither the return nor the payload.
        if (sneak) {
            this.isAutonomous = true;
            this.setShooting(false);
            if (this.method_24921() instanceof net.minecraft.class_3222 player) {
                teleportOwnerBack(player);
                net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking.send(player,
                        new com.example.network.DroneCameraPayload(this.method_5628(), true));
            }
            return;
        }

        // FPV-style control mapping: direct 1:1 linear response (no accumulation)
        this.method_36457(pitch);
        this.method_36456(yaw);

        // Minigun shooting
        this.setShooting(this.isMinigun() && shooting);

        // Custom throttle: forward increases speed, backward decreases speed
        if (forward) {
            // The throttle moves 0.05 per call within [0.2, 3.0]. With neither key held it drifts
            // back toward 1.0 at 0.02 per call, so 1.5 returns to 1.0 after about 25 calls.
            this.droneSpeed = Math.min(3.0f, this.droneSpeed + 0.05f);
        } else if (backward) {
            this.droneSpeed = Math.max(0.2f, this.droneSpeed - 0.05f);
        } else {
            // Slowly relax to cruising speed of 1.0
            if (this.droneSpeed > 1.0f) {
                this.droneSpeed = Math.max(1.0f, this.droneSpeed - 0.02f);
            } else if (this.droneSpeed < 1.0f) {
                this.droneSpeed = Math.min(1.0f, this.droneSpeed + 0.02f);
            }
        }

        // Combined motion vector based on where the quadcopter is pointing
        float dirX = -net.minecraft.class_3532.method_15374(yaw * ((float) Math.PI / 180F))
                * net.minecraft.class_3532.method_15362(pitch * ((float) Math.PI / 180F));
        float dirY = -net.minecraft.class_3532.method_15374(pitch * ((float) Math.PI / 180F));
        float dirZ = net.minecraft.class_3532.method_15362(yaw * ((float) Math.PI / 180F))
                * net.minecraft.class_3532.method_15362(pitch * ((float) Math.PI / 180F));

        this.method_18800(dirX * this.droneSpeed, dirY * this.droneSpeed, dirZ * this.droneSpeed);
    }

    @Override
    protected void method_7488(net.minecraft.class_239 hitResult) {
        super.method_7488(hitResult);
        // explode checks method_8608 too, so either guard alone keeps the explosion to the side
        // where method_8608 is false.
        if (!this.method_73183().method_8608()) {
            explode();
        }
    }

    private void explode() {
        if (isExploded || this.method_73183().method_8608())
            return;

        this.isExploded = true;
        // Power is 16 for heavy, 8 for minigun and 4 otherwise. Heavy is tested first, so a drone
        // with both flags uses 16.
        float power = isHeavy() ? 16.0f : (isMinigun() ? 8.0f : 4.0f);

        // Use the standard Minecraft explosion API
        this.method_73183().method_8437(
                this,
                this.method_23317(),
                this.method_23318(),
                this.method_23321(),
                power,
                net.minecraft.class_1937.class_7867.field_40889
        );

        if (this.method_24921() instanceof net.minecraft.class_3222 player && player.method_14242() == this) {
            // While the owner's camera is this drone, the owner is returned before the payload is
            // sent and before the drone is removed.
            teleportOwnerBack(player);
            net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking.send(player,
                    new com.example.network.DroneCameraPayload(this.method_5628(), true));
        }

        this.method_31472();
    }

    @Override
    public void method_36209() {
        if (!this.method_73183().method_8608()) {
            if (this.method_24921() instanceof net.minecraft.class_3222 player) {
                if (player.method_14242() == this) {
                    teleportOwnerBack(player);
                }
            }
        }
        super.method_36209();
    }
}
