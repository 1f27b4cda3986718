// Stand-in for Minecraft: the abstract nautilus, a mob that can be saddled and bucketed.
package net.minecraft;

public abstract class class_12116 extends class_1297 {
	public class_1799 saddle = class_1799.field_8037;

	protected class_12116(class_1299<? extends class_12116> type, class_1937 level) {
		super(type, level);
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
	}

	/**
	 * This stub only hands the spawn data back. The game's mob also rolls spawn details here, such
	 * as left-handedness.
	 */
	public class_1315 method_5943(class_5425 level, class_1266 difficulty, class_3730 reason, class_1315 data) {
		return data;
	}

	public class_1269 method_5992(class_1657 player, class_1268 hand) {
		if (player.method_5998(hand).item != class_1802.field_8705) {
			return class_1269.field_5811;
		}
		method_73183().entities.remove(this);
		class_1799 bucket = new class_1799(new class_1785(type));
		player.held.put(hand, bucket);
		return new class_1269.class_9860(bucket);
	}
}
