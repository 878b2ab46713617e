/*
 * Draws a projectile entity as its item model in 3D, adding propeller, TNT and minigun models when
 * the entity is a DroneEntity. method_62354 runs first: it copies pitch, yaw, ground contact, age,
 * tick fraction and the drone flags from the entity into a ProjectileRenderState, and fills one
 * item render state for each model part it needs. method_3936 then reads only that state to place
 * and draw each part. Every spin angle is built from age plus tick fraction, so the parts keep
 * turning between ticks.
 */
package com.example.client.render;

import com.example.item.ModItems;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10072;
import net.minecraft.class_10442;
import net.minecraft.class_10444;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3856;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_897;

@Environment(EnvType.CLIENT)
public class ThreeDProjectileRenderer<T extends class_1297 & class_3856>
        extends class_897<T, ThreeDProjectileRenderer.ProjectileRenderState> {
    /**
     * Taken once from the factory context and used for every item render state that method_62354
     * fills, including the main model and each part.
     */
    private final class_10442 itemModelManager;

    public ThreeDProjectileRenderer(class_5617.class_5618 context) {
        super(context);
        this.itemModelManager = context.method_65566();
    }

    /**
     * Hands data from method_62354 to method_3936. The four part states are final and are refilled
     * in place, never replaced. A part that does not apply, such as TNT on a light drone, is not
     * refilled, and method_3936 draws it only when its matching flag is set.
     */
    public static class ProjectileRenderState extends class_10072 {
        public float pitch;
        public float yaw;
        public float roll;
        public boolean onGround;
        public boolean isDrone;
        public boolean isHeavyDrone;
        public boolean isMinigun;
        public boolean isShooting;
        /**
         * Tick count copied from the entity. Together with tickDelta it gives a time in ticks,
         * such as 10 + 0.5 = 10.5, and every spin angle is computed from that time.
         */
        public int age;
        public float tickDelta;
        public final class_10444 propellerRenderState = new class_10444();
        public final class_10444 tntRenderState = new class_10444();
        public final class_10444 minigunBodyRenderState = new class_10444();
        public final class_10444 minigunBarrelRenderState = new class_10444();
    }

    @Override
    public ProjectileRenderState method_55269() {
        return new ProjectileRenderState();
    }

    @Override
    public void method_62354(T entity, ProjectileRenderState state, float tickDelta) {
        super.method_62354(entity, state, tickDelta);

        // Update the state and set the render state for the main item
        this.itemModelManager.method_65595(
                state.field_55320,
                entity.method_7495(),
                class_811.field_4318,
                entity);

        state.pitch = entity.method_61414(tickDelta);
        state.yaw = entity.method_61415(tickDelta);
        state.onGround = entity.method_24828();
        state.isDrone = entity instanceof com.example.entity.DroneEntity;
        state.age = entity.field_6012;
        state.tickDelta = tickDelta;
        // The three drone flags are cleared before the instanceof check. If this state object is
        // used again for another entity, a non-drone then never inherits flags from an earlier
        // update.
        state.isHeavyDrone = false;
        state.isMinigun = false;
        state.isShooting = false;
        if (entity instanceof com.example.entity.DroneEntity drone) {
            state.isHeavyDrone = drone.isHeavy();
            state.isMinigun = drone.isMinigun();
            state.isShooting = drone.isShooting();
        }

        // Part models are filled only for drones. For other projectiles the flags stay false, so
        // method_3936 never draws those parts.
        if (state.isDrone) {
            this.itemModelManager.method_65595(
                    state.propellerRenderState,
                    new class_1799(ModItems.DRONE_PROPELLER),
                    class_811.field_4318,
                    entity);

            if (state.isHeavyDrone) {
                this.itemModelManager.method_65595(
                        state.tntRenderState,
                        new class_1799(class_1802.field_8626), // TNT
                        class_811.field_4318,
                        entity);
            }

            if (state.isMinigun) {
                this.itemModelManager.method_65595(
                        state.minigunBodyRenderState,
                        new class_1799(ModItems.MINIGUN_BODY),
                        class_811.field_4318,
                        entity);
                this.itemModelManager.method_65595(
                        state.minigunBarrelRenderState,
                        new class_1799(ModItems.MINIGUN_BARREL),
                        class_811.field_4318,
                        entity);
            }
        }

        // A grounded projectile gets a fixed roll of 90. In flight it turns 20 degrees per tick:
        // age 9 with tickDelta 0.5 gives 9.5 * 20 = 190 degrees. The value is not wrapped.
        // method_3936 ignores roll for drones and for grounded projectiles.
        if (entity.method_24828()) {
            state.roll = 90f;
        } else {
            state.roll = (entity.field_6012 + tickDelta) * 20f;
        }
    }

    @Override
    public void method_3936(ProjectileRenderState state, class_4587 matrices, class_11659 renderCommands,
            class_12075 cameraState) {
        // Opens the outer level that is closed at the end. Every nested method_22903 below is matched
        // by a method_22909, so the super call sees the stack unchanged.
        matrices.method_22903();
        // Heavy drones render at double the normal scale
        float baseScale = state.isHeavyDrone ? 2.4f : 1.2f;
        // Everything drawn after this point, including TNT, guns and propellers, is scaled too.
        // Their offsets below are therefore multiplied by 1.2, or by 2.4 for a heavy drone.
        matrices.method_22905(baseScale, baseScale, baseScale);
        // This +0.15 and the -0.15 applied after the rotations make yaw, pitch and roll turn the
        // model about a pivot 0.15 above the origin rather than about its base.
        matrices.method_22904(0.0, 0.15, 0.0);

        if (state.onGround) {
            matrices.method_22904(0.0, 0.08, 0.0);
            matrices.method_22907(class_7833.field_40716.rotationDegrees(-state.yaw)); // Yaw
            matrices.method_22907(class_7833.field_40714.rotationDegrees(90f)); // Lay flat
        } else {
            matrices.method_22907(class_7833.field_40716.rotationDegrees(-state.yaw)); // Yaw
            matrices.method_22907(class_7833.field_40714.rotationDegrees(state.pitch)); // Pitch

            if (!state.isDrone) {
                matrices.method_22907(class_7833.field_40718.rotationDegrees(state.roll)); // Roll
            }
        }

        matrices.method_22904(0.0, -0.15, 0.0);
        // The main item is drawn first. Each part drawn after it inherits this same transform,
        // rotations included, so the parts follow the body's yaw and pitch.
        state.field_55320.method_65604(
                matrices,
                renderCommands,
                state.field_61820,
                class_4608.field_21444,
                state.field_61821);

        // TNT gets its own level so that its extra offset and 0.6 scale do not carry over to the
        // guns or propellers drawn next.
        if (state.isHeavyDrone) {
            matrices.method_22903();
            matrices.method_22904(0.0, -0.15, 0.0); // Place TNT under the drone's belly
            matrices.method_22905(0.6F, 0.6F, 0.6F);
            state.tntRenderState.method_65604(
                    matrices,
                    renderCommands,
                    state.field_61820,
                    class_4608.field_21444,
                    state.field_61821);
            matrices.method_22909();
        }

        if (state.isMinigun) {
            // The two guns sit 0.35 to either side of centre and 0.05 below the pivot.
            double[][] gunOffsets = { {0.35, -0.05, 0.0}, {-0.35, -0.05, 0.0} };
            // Each gun gets its own level. The body is drawn at the gun offset, and the barrel
            // spin goes in a further nested level so that it never turns the body.
            for (int i = 0; i < gunOffsets.length; i++) {
                matrices.method_22903();
                matrices.method_22904(gunOffsets[i][0], gunOffsets[i][1], gunOffsets[i][2]);
                
                // Body does not spin
                state.minigunBodyRenderState.method_65604(
                        matrices,
                        renderCommands,
                        state.field_61820,
                        class_4608.field_21444,
                        state.field_61821);
                
                // Barrel spins ONLY when shooting
                matrices.method_22903();
                // 90 degrees per tick is a full turn every 4 ticks. The spin level is closed
                // before the gun level.
                if (state.isShooting) {
                    float spinSpeed = 90f;
                    // For example, age 7 with tickDelta 0.25 gives 7.25 * 90 = 652.5 degrees. When
                    // not shooting, no rotation is applied, so the barrel drops back to its rest
                    // angle as soon as firing stops.
                    float spinAngle = (state.age + state.tickDelta) * spinSpeed;
                    matrices.method_22907(class_7833.field_40718.rotationDegrees(spinAngle));
                }
                state.minigunBarrelRenderState.method_65604(
                        matrices,
                        renderCommands,
                        state.field_61820,
                        class_4608.field_21444,
                        state.field_61821);
                matrices.method_22909();
                matrices.method_22909();
            }
        }

        if (state.isDrone) {
            // Speed of rotation in degrees per tick
            float propSpeed = 45.0F;
            // At 45 degrees per tick a propeller turns once every 8 ticks. For example, age 20
            // with tickDelta 0.5 gives 20.5 * 45 = 922.5 degrees.
            float rotationAngle = (state.age + state.tickDelta) * propSpeed;

            // Propeller offsets: {x, y, z}
            double[][] offsets = {
                    { 0.25, 0.05, 0.25 },
                    { -0.25, 0.05, 0.25 },
                    { 0.25, 0.05, -0.25 },
                    { -0.25, 0.05, -0.25 }
            };

            for (int i = 0; i < offsets.length; i++) {
                matrices.method_22903();
                matrices.method_22904(offsets[i][0], offsets[i][1], offsets[i][2]);

                // Two propellers turn one way, two turn the other way
                float currentAngle = (i == 0 || i == 3) ? rotationAngle : -rotationAngle;
                // Indices 0 and 3 are opposite corners (+x,+z and -x,-z), as are 1 and 2. Each
                // diagonal pair therefore shares a direction.
                matrices.method_22907(class_7833.field_40716.rotationDegrees(currentAngle));

                state.propellerRenderState.method_65604(
                        matrices,
                        renderCommands,
                        state.field_61820,
                        class_4608.field_21444,
                        state.field_61821);
                matrices.method_22909();
            }
        }

        // Closes the outer level opened at the start before handing off to the superclass.
        matrices.method_22909();
        super.method_3936(state, matrices, renderCommands, cameraState);
    }
}
