/*
 * Holds the mod's namespace, builds identifiers in it, and adds a spawn entry for one entity type
 * to one biome.
 */
package name.modid.entity;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1972;
import net.minecraft.class_2960;

public final class ModEntity {
	public static final String MOD_ID = "coral-nautilus";
	
	private ModEntity() {
	}

	public static void register() {
		// Adds the entity type to the selected biome's spawns in the given spawn group, with
		// weight 1 and a group size of exactly one.
		BiomeModifications.addSpawn(BiomeSelectors.includeByKey(class_1972.field_9408), class_1311.field_6300,
				class_1299.field_63289, 1, 1, 1);
	}

	/**
	 * Pairs MOD_ID with the given path, so every resource path in this mod resolves under the
	 * coral-nautilus namespace.
	 */
	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}
}
