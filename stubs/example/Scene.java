// The example scene (host's part, not the mod): plays the mod's jobs on the game stand-ins and prints what
// the mod's code computed.
package example;

import java.util.HashMap;

import name.modid.entity.CoralNautilusVariantHolder;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.*;

final class Scene {
	static void play() {
		class_3218 level = new class_3218(pos -> pos.x() < 0 ? class_1972.field_9408 : class_1972.field_9423);
		class_2338 warm = new class_2338(-8, 40, 0);
		class_2338 other = new class_2338(8, 40, 0);
		System.out.println("spawn entries in warm_ocean: " + BiomeModifications.spawnsIn(class_1972.field_9408));
		System.out.println("spawn entries in ocean: " + BiomeModifications.spawnsIn(class_1972.field_9423));

		class_12117 coral = class_1299.field_63289.spawn(level, warm);
		class_12117 plain = class_1299.field_63289.spawn(level, other);
		System.out.println("nautilus spawned in warm_ocean: " + flags(coral));
		System.out.println("nautilus spawned in ocean: " + flags(plain));

		class_1657 player = new class_1657(level);
		player.held.put(class_1268.field_5808, new class_1799(class_1802.field_8705));
		class_1799 bucket = ((class_1269.class_9860) coral.method_5992(player, class_1268.field_5808)).method_61396();
		System.out.println("coral nautilus bucketed, bucket data: " + bucket.components.get(class_9334.field_49610));
		((class_1785) bucket.item).method_7824(level, bucket, other);
		class_12117 released = (class_12117) level.entities.get(level.entities.size() - 1);
		System.out.println("released in ocean: " + flags(released));

		class_11372 save = new class_11372(new HashMap<>());
		released.method_5647(save);
		System.out.println("saved: " + save.values());
		System.out.println("loaded: " + flags(class_1299.field_63289.load(level, save.values())));

		class_898 dispatcher = new class_898();
		System.out.println("renderer for nautilus: " + dispatcher.getRenderer(released).getClass().getSimpleName());
		draw(dispatcher, released, "coral nautilus at rest");
		released.saddle = new class_1799(class_1802.field_8175);
		released.passengers.add(player);
		released.velocity = new class_243(0, 0.1, 0.05);
		for (int frame = 1; frame <= 3; frame++) {
			released.age++;
			draw(dispatcher, released, "saddled, ridden, moving up, frame " + frame);
		}
		draw(dispatcher, plain, "plain nautilus");
	}

	private static String flags(class_12117 nautilus) {
		CoralNautilusVariantHolder holder = (CoralNautilusVariantHolder) nautilus;
		return "coral " + holder.coral_nautilus$isCoralVariant() + ", armor converted " + holder.coral_nautilus$isArmorConverted();
	}

	private static void draw(class_898 dispatcher, class_1297 entity, String what) {
		class_11659 frame = new class_11659();
		dispatcher.render(entity, 0.0F, frame);
		System.out.println(what + ": " + frame.submitted);
	}
}
