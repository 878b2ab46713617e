package com.example;

import com.example.block.ModBlocks;
import com.example.component.ModDataComponentTypes;
import com.example.damage.DamageIndicatorManager;
import com.example.entity.ModEntities;
import com.example.item.GunItem;
import com.example.item.ModItems;
import com.example.network.ModMessages;
import com.example.sound.ModSounds;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_8786;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BasicGunMod implements ModInitializer {
	public static final String MOD_ID = "basic-gun-mod";

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// This code runs as soon as Minecraft is in a mod-load-ready state.
		// However, some things (like resources) may still be uninitialized.
		// Proceed with mild caution.

		LOGGER.info("Hello Fabric world!");
		// Each register call sets up its class's static registrations; ModBlocks, for example,
		// registers its blocks when its static initializer runs.
		ModDataComponentTypes.registerDataComponentTypes();
		ModItems.registerModItems();
		ModBlocks.registerModBlocks();
		ModEntities.registerEntities();
		ModSounds.registerSounds();
		ModMessages.registerC2SPackets();
		ModMessages.registerS2CPackets();

		// Runs once for each world at the start of that world's tick, so
		// DamageIndicatorManager.tick is called separately for every loaded world.
		ServerTickEvents.START_WORLD_TICK
				.register(world -> DamageIndicatorManager.tick(world));

		// Unlock this mod's recipes for every joining player
		ServerPlayConnectionEvents.JOIN
				.register((handler, sender, server) -> {
					// Only recipes whose identifier namespace equals MOD_ID are kept. If none
					// match, an empty list is passed on.
					List<class_8786<?>> modRecipes = new ArrayList<>();
					for (class_8786<?> entry : server.method_3772().method_8126()) {
						if (entry.comp_1932().method_29177().method_12836().equals(MOD_ID)) {
							modRecipes.add(entry);
						}
					}
					handler.field_14140.method_7254(modRecipes);
				});

		// Logs each distinct recipe namespace once, at startup. The HashSet drops duplicates, so
		// the printed order is not fixed.
		ServerLifecycleEvents.SERVER_STARTED.register(server -> {
			Set<String> namespaces = new HashSet<>();
			for (class_8786<?> entry : server.method_3772().method_8126()) {
				namespaces.add(entry.comp_1932().method_29177().method_12836());
			}
			LOGGER.info("Loaded namespaces: " + String.join(", ", namespaces));
		});

		// Prevent breaking blocks/creative-instant-breaking by holding custom guns
		AttackBlockCallback.EVENT.register(
				(player, world, hand, pos, direction) -> {
					// Only the main-hand item is checked. The hand argument is ignored, so a gun
					// in the off hand does not change the result.
					class_1792 mainHandItem = player.method_6047().method_7909();
					if (mainHandItem instanceof GunItem) {
						return class_1269.field_5814;
					}
					return class_1269.field_5811;
				});

		// Every entity attack gets the same result that non-gun block attacks get above.
		AttackEntityCallback.EVENT.register(
				(player, world, hand, entity, hitResult) -> {
					return class_1269.field_5811;
				});
	}
}
