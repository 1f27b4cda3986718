// Stand-in for Minecraft: a server level.
package net.minecraft;

import java.util.function.Function;

public class class_3218 extends class_1937 implements class_5425 {
	public class_3218(Function<class_2338, class_5321> biomes) {
		super(biomes);
	}

	/**
	 * Unlike Minecraft, this skips the passengers' own passengers.
	 */
	public void method_30771(class_1297 entity) {
		entities.add(entity);
		entities.addAll(entity.passengers);
	}
}
