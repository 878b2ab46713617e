/*
 * Client-side setup for the gun mod: it registers the reload and zoom key bindings, a gun_recipe
 * command that opens RecipeScreen, a per-tick handler, two packet receivers, a HUD overlay and
 * renderers for five entity types. Each tick the handler reads the held stack and the inputs,
 * sends ReloadPayload, ShootPayload and DroneControlPayload to the server, and shows cooldown or
 * drone status text. Static fields carry state between callbacks: flashedTicks is set by the
 * FlashedPayload receiver, counted down each tick and read by the HUD; sniperZoom is changed by
 * the zoom keys and displayed by the HUD.
 */
package com.example.client;

import com.example.BasicGunMod;
import com.example.client.gui.RecipeScreen;
import com.example.client.render.ThreeDProjectileRenderer;
import com.example.component.ModDataComponentTypes;
import com.example.entity.DroneEntity;
import com.example.entity.ModEntities;
import com.example.item.GunItem;
import com.example.item.ModItems;
import com.example.network.DroneCameraPayload;
import com.example.network.DroneControlPayload;
import com.example.network.FlashedPayload;
import com.example.network.ModMessages;

import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class BasicGunModClient implements ClientModInitializer {
	private static class_304 reloadKey;
	private static class_304 shootKey;

	/**
	 * True only for a GunItem whose required ammo is ModItems.SNIPER_AMMO; any other item gives
	 * false.
	 */
	public static boolean isSniperRifle(class_1792 item) {
		if (item instanceof GunItem) {
			return ((GunItem) item).getRequiredAmmo() == ModItems.SNIPER_AMMO;
		}
		return false;
	}

	public static class_304 zoomInKey;
	public static class_304 zoomOutKey;
	/**
	 * The zoom factor moves in 0.25 steps within 1.5 to 10.0; nothing shown here resets it when
	 * the rifle is lowered.
	 */
	public static float sniperZoom = 1.5f;

	/**
	 * Holds the attack-key state from the previous tick, so guns that are not AUTO fire only when
	 * the key goes from released to pressed.
	 */
	private static boolean wasAttackPressed = false;

	/**
	 * Remaining flash duration in ticks. It is replaced by each FlashedPayload, drops by one per
	 * tick until it reaches 0, and sets the overlay alpha.
	 */
	public static int flashedTicks = 0;

	public static boolean isDroneCameraActive = false;
	public static UUID activeDroneId = null;

	@Override
	public void onInitializeClient() {
		BasicGunMod.LOGGER.info("Initializing Basic Gun Mod Client");

		// Keybindings
		reloadKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.basic_gun_mod.reload",
				GLFW.GLFW_KEY_R,
				class_304.class_11900.field_62556));

		zoomInKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.basic_gun_mod.zoom_in",
				GLFW.GLFW_KEY_RIGHT,
				class_304.class_11900.field_62556));
		zoomOutKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.basic_gun_mod.zoom_out",
				GLFW.GLFW_KEY_LEFT,
				class_304.class_11900.field_62556));

		ClientCommandRegistrationCallback.EVENT
				.register((dispatcher, registryAccess) -> {
					dispatcher.register(ClientCommandManager.literal("gun_recipe")
							.executes(context -> {
								class_310.method_1551()
										.method_63588(() -> class_310.method_1551()
												.method_1507(new RecipeScreen()));
								return 1;
							}));
				});

		// Client Tick
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// The countdown runs before the null-player check, so a flash keeps fading even while
			// there is no player.
			if (flashedTicks > 0) {
				flashedTicks--;
			}

			if (client.field_1724 == null)
				return;

			class_1799 handStack = client.field_1724.method_6047();
			if (handStack.method_57826(ModDataComponentTypes.NEXT_READY_TIME)
					&& client.field_1687 != null) {
				// Example: with nextReady 1040 and current time 1010, ticksLeft is 30 and the text
				// reads "<name> Cooldown : 30/40" for a non-gun, or 30 over getCooldownTicks for a
				// GunItem. Nothing is shown once the current time reaches nextReady.
				long nextReady = handStack.method_58695(ModDataComponentTypes.NEXT_READY_TIME,
						0L);
				long currentTime = client.field_1687.method_75260();
				if (currentTime < nextReady) {
					int ticksLeft = (int) (nextReady - currentTime);
					int maxCooldown = 40;
					if (handStack.method_7909() instanceof GunItem gun) {
						maxCooldown = gun.getCooldownTicks();
					}

					String weaponName = handStack.method_7964().getString();
					String text = weaponName + " Cooldown : " + ticksLeft + "/" + maxCooldown;
					client.field_1724.method_7353(
							class_2561.method_43470(text).method_27692(class_124.field_1061),
							true);
				}
			}

			// Each true result from reloadKey.method_1436() sends one ReloadPayload, and the loop
			// continues until it returns false.
			while (reloadKey.method_1436()) {
				ClientPlayNetworking.send(new ModMessages.ReloadPayload());
			}

			// Auto-fire logic
			if (handStack.method_7909() instanceof GunItem gun) {
				boolean isPressed = client.field_1690.field_1886.method_1434();
				if (isPressed) {
					// AUTO sends a ShootPayload on every tick the key is held, while other modes
					// send only on the first held tick; holding for 5 ticks sends 5 payloads for
					// AUTO and 1 otherwise.
					if (gun.getFireMode() == GunItem.FireMode.AUTO) {
						ClientPlayNetworking.send(new ModMessages.ShootPayload());
					} else if (!wasAttackPressed) {
						ClientPlayNetworking.send(new ModMessages.ShootPayload());
					}
				}
				wasAttackPressed = isPressed;

				// Zoom for sniper
				if (isSniperRifle(handStack.method_7909()) && client.field_1724.method_6115()) {
					while (zoomInKey.method_1436()) {
						sniperZoom = Math.min(10.0f, sniperZoom + 0.25f);
					}
					while (zoomOutKey.method_1436()) {
						sniperZoom = Math.max(1.5f, sniperZoom - 0.25f);
					}
				}
			} else {
				// Because this resets to false, switching to a gun while attack is already held
				// fires one non-AUTO shot on the next tick.
				wasAttackPressed = false;
			}

			class_1297 cameraEntity = client.method_1560();
			// Drone control runs whenever the camera entity is a DroneEntity, whatever item is
			// held.
			if (cameraEntity instanceof DroneEntity drone) {

				boolean w = client.field_1690.field_1894.method_1434();
				boolean s = client.field_1690.field_1881.method_1434();
				boolean a = client.field_1690.field_1913.method_1434();
				boolean d = client.field_1690.field_1849.method_1434();
				boolean space = client.field_1690.field_1903.method_1434();
				boolean shift = client.field_1690.field_1832.method_1434();

				// Multiplying by 20 turns the per-tick speed into per-second, so 0.5 per tick
				// displays as 10.0 m/s.
				double velocity = drone.method_18798().method_1033();
				String droneInfo;
				// The minigun variant also shows getAmmo() against a fixed 600.
				if (drone.isMinigun()) {
					droneInfo = String.format(
							"SİHA Hızı: %.1f m/s | Mermi: %d/600 | Geri dönmek için Eğil (Sneak) tuşuna bas!",
							velocity * 20, drone.getAmmo());
				} else {
					droneInfo = String.format("SİHA Hızı: %.1f m/s | Geri dönmek için Eğil (Sneak) tuşuna bas!",
							velocity * 20);
				}
				client.field_1724.method_7353(class_2561.method_43470(droneInfo)
						.method_27692(class_124.field_1060), true);

				// The left button is polled straight from GLFW on the window handle rather than
				// through the attack binding, so rebinding attack does not change drone firing.
				boolean droneShoot = GLFW.glfwGetMouseButton(client.method_22683().method_4490(),
						GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS;

				// Both player rotation values, the six movement-key states and the fire flag are
				// sent every tick while the drone is the camera.
				DroneControlPayload payload = new DroneControlPayload(
						client.field_1724.method_36455(), client.field_1724.method_36454(),
						w, s, a, d, space, shift, droneShoot);
				ClientPlayNetworking.send(payload);

			}
		});

		// Switch the camera to the drone, or back to the player on reset
		ClientPlayNetworking.registerGlobalReceiver(
				DroneCameraPayload.ID,
				(payload, context) -> {
					// Work is passed through context.client().execute so the camera is changed on
					// the client thread rather than the networking thread.
					context.client().execute(() -> {
						// A reset returns the camera to the local player; otherwise the entity
						// with payload.entityId() is looked up, and if it comes back null the
						// camera stays as it is.
						if (payload.isReset()) {
							context.client().method_1504(context.client().field_1724);
						} else {
							class_1297 drone = context.client().field_1687
									.method_8469(payload.entityId());
							if (drone != null) {
								context.client().method_1504(drone);
							}
						}
					});
				});

		ClientPlayNetworking.registerGlobalReceiver(
				FlashedPayload.ID,
				(payload, context) -> {
					context.client().execute(() -> {
						flashedTicks = payload.durationTicks();
					});
				});

		HudRenderCallback.EVENT.register((drawContext, tickCounter) -> {
			class_310 client = class_310.method_1551();
			if (client.field_1724 == null)
				return;

			class_1799 stack = client.field_1724.method_6047();

			if (flashedTicks > 0) {
				// Alpha stays at 255 above 40 ticks and then fades linearly; at 20 ticks it is
				// (int)(255*0.5)=127, so the fill color is 0x7FFFFFFF.
				int alpha = flashedTicks > 40 ? 255 : (int) (255.0f * flashedTicks / 40.0f);
				int color = (alpha << 24) | 0xFFFFFF;
				int width = client.method_22683().method_4486();
				int height = client.method_22683().method_4502();
				drawContext.method_25294(0, 0, width, height, color);
			}

			// Draw zoom text
			if (isSniperRifle(stack.method_7909()) && client.field_1724.method_6115()) {
				String text = String.format("Zoom: %.1fx [%s / %s]",
						sniperZoom,
						zoomOutKey.method_16007().getString(),
						zoomInKey.method_16007().getString());
				int width = client.method_22683().method_4486();
				int height = client.method_22683().method_4502();
				// The text is centred horizontally by subtracting half its measured width, and
				// placed 30 pixels below the screen centre.
				drawContext.method_25303(client.field_1772, text,
						width / 2 - client.field_1772.method_1727(text) / 2,
						height / 2 + 30, 0xFFFFFFFF);
			}
		});

		// All five entity types share ThreeDProjectileRenderer.
		EntityRendererRegistry.register(
				ModEntities.GRENADE,
				ThreeDProjectileRenderer::new);
		EntityRendererRegistry.register(
				ModEntities.FLASHBANG,
				ThreeDProjectileRenderer::new);
		EntityRendererRegistry.register(
				ModEntities.SMOKE_GRENADE,
				ThreeDProjectileRenderer::new);
		EntityRendererRegistry.register(
				ModEntities.ROCKET,
				ThreeDProjectileRenderer::new);
		EntityRendererRegistry.register(
				ModEntities.DRONE,
				ThreeDProjectileRenderer::new);
	}
}
