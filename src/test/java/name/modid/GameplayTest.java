/*
 * Checks the gameplay side of the coral flag: which biome gets the spawn entry, how spawning sets
 * the flag, and how it travels with the armor-converted flag through bucketing, releasing, saving
 * and loading. Every level is warm_ocean west of x = 0 and ocean elsewhere, so WARM spawns coral
 * and OTHER does not.
 */
package name.modid;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import name.modid.entity.CoralNautilusVariantHolder;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class GameplayTest {
	static final class_2338 WARM = new class_2338(-8, 40, 0);
	static final class_2338 OTHER = new class_2338(8, 40, 0);
	final class_3218 level = new class_3218(pos -> pos.x() < 0 ? class_1972.field_9408 : class_1972.field_9423);

	/**
	 * The nautilus stub does not declare this interface, so the cast only works because HostBoot
	 * loads the game classes with the mod's mixins applied.
	 */
	static CoralNautilusVariantHolder holder(class_1297 entity) {
		return (CoralNautilusVariantHolder) entity;
	}

	private class_1799 bucket(class_12117 nautilus) {
		class_1657 player = new class_1657(level);
		player.held.put(class_1268.field_5808, new class_1799(class_1802.field_8705));
		// The stub's bucketing needs field_8705 in the hand. A bucketing result carries the filled
		// stack, and any other result fails here.
		return assertInstanceOf(class_1269.class_9860.class, nautilus.method_5992(player, class_1268.field_5808)).method_61396();
	}

	private CoralNautilusVariantHolder release(class_1799 bucket, class_2338 pos) {
		((class_1785) bucket.item).method_7824(level, bucket, pos);
		// Takes the last entity in the level as the released one.
		return holder(level.entities.get(level.entities.size() - 1));
	}

	private CoralNautilusVariantHolder load(Map<String, Object> saved) {
		return holder(class_1299.field_63289.load(level, saved));
	}

	@Test
	void onlyTheWarmOceanGetsTheNautilusSpawn() {
		// Exactly one entry for warm_ocean, with weight 1 and group size 1 to 1, and none for
		// ocean.
		assertEquals(List.of(new BiomeModifications.Spawn(class_1299.field_63289, class_1311.field_6300, 1, 1, 1)),
				BiomeModifications.spawnsIn(class_1972.field_9408));
		assertEquals(List.of(), BiomeModifications.spawnsIn(class_1972.field_9423));
	}

	@Test
	void spawnInTheWarmOceanMakesCoral() {
		assertTrue(holder(class_1299.field_63289.spawn(level, WARM)).coral_nautilus$isCoralVariant());
		assertFalse(holder(class_1299.field_63289.spawn(level, OTHER)).coral_nautilus$isCoralVariant());
	}

	@Test
	void bucketingWritesTheFlagsIntoTheBucket() {
		class_12117 nautilus = class_1299.field_63289.spawn(level, WARM);
		holder(nautilus).coral_nautilus$setArmorConverted(true);
		class_1799 bucket = bucket(nautilus);
		assertEquals(class_1299.field_63289, ((class_1785) bucket.item).type);
		assertFalse(level.entities.contains(nautilus));
		// Compared as text, so the three keys must also be written in this order.
		assertEquals("{CoralNautilusBucketVariant=true, CoralNautilusVariant=true, CoralNautilusArmorConverted=true}",
				bucket.method_58695(class_9334.field_49610, class_9279.field_49302).method_57461().toString());
	}

	@Test
	void releaseTakesTheBucketsFlagsOverTheBiome() {
		// Bucketed in warm_ocean but released in ocean, and still coral.
		assertTrue(release(bucket(class_1299.field_63289.spawn(level, WARM)), OTHER).coral_nautilus$isCoralVariant());
	}

	@Test
	void saveAndLoadKeepTheFlags() {
		class_12117 nautilus = class_1299.field_63289.spawn(level, WARM);
		holder(nautilus).coral_nautilus$setArmorConverted(true);
		class_11372 save = new class_11372(new HashMap<>());
		nautilus.method_5647(save);
		// Map equality ignores order. Besides the position, the save holds exactly the three
		// flags.
		assertEquals(Map.of("Pos", WARM, "CoralNautilusVariant", true, "CoralNautilusBucketVariant", true,
				"CoralNautilusArmorConverted", true), save.values());
		CoralNautilusVariantHolder loaded = load(save.values());
		assertTrue(loaded.coral_nautilus$isCoralVariant() && loaded.coral_nautilus$isArmorConverted());
	}

	@Test
	void aSaveWithoutTheKeysTakesTheBiomeAtItsPosition() {
		// With no flag keys in the save, the biome at the saved position decides.
		assertTrue(load(Map.of("Pos", WARM)).coral_nautilus$isCoralVariant());
		assertFalse(load(Map.of("Pos", OTHER)).coral_nautilus$isCoralVariant());
	}

	@Test
	void anEmptyHandBucketsNothing() {
		class_12117 nautilus = class_1299.field_63289.spawn(level, WARM);
		// An empty hand gets no bucket, and the nautilus stays in the level.
		assertFalse(nautilus.method_5992(new class_1657(level), class_1268.field_5808) instanceof class_1269.class_9860);
		assertTrue(level.entities.contains(nautilus));
	}

	@Test
	void aBucketWithoutTheMarkerKeepsTheReleaseBiomesFlag() {
		class_1799 bucket = new class_1799(new class_1785(class_1299.field_63289));
		// Writes CoralNautilusVariant=false without the CoralNautilusBucketVariant marker.
		// Releasing in warm_ocean still gives coral, so without the marker the bucket's flag is
		// ignored.
		class_9279.method_57452(class_9334.field_49610, bucket, tag -> tag.method_10556("CoralNautilusVariant", false));
		assertTrue(release(bucket, WARM).coral_nautilus$isCoralVariant());
	}

	@Test
	void aLoadWithTheKeysKeepsTheSavedFlagsWhereTheBiomeDiffers() {
		// The marker is present, so the saved false wins even at a warm_ocean position.
		CoralNautilusVariantHolder loaded = load(Map.of("Pos", WARM, "CoralNautilusVariant", false,
				"CoralNautilusBucketVariant", true, "CoralNautilusArmorConverted", true));
		assertFalse(loaded.coral_nautilus$isCoralVariant());
		assertTrue(loaded.coral_nautilus$isArmorConverted());
	}
}
