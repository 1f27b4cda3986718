// Stand-in for Fabric API: keeps the spawn entries that mods add and tells the game
// which of them apply to a biome.
package net.fabricmc.fabric.api.biome.v1;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_5321;

public final class BiomeModifications {
	public record Spawn(class_1299<?> type, class_1311 group, int weight, int min, int max) {
	}

	private static final Map<Spawn, Predicate<class_5321>> SPAWNS = new LinkedHashMap<>();

	public static void addSpawn(Predicate<class_5321> selector, class_1311 group, class_1299<?> type, int weight, int min, int max) {
		SPAWNS.put(new Spawn(type, group, weight, min, max), selector);
	}

	public static List<Spawn> spawnsIn(class_5321 biome) {
		return SPAWNS.keySet().stream().filter(spawn -> SPAWNS.get(spawn).test(biome)).toList();
	}
}
