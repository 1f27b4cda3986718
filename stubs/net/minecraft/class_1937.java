// Stand-in for Minecraft: a level, with its entities and the biome at each position.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class class_1937 {
	public final List<class_1297> entities = new ArrayList<>();
	private final Function<class_2338, class_5321> biomes;

	public class_1937(Function<class_2338, class_5321> biomes) {
		this.biomes = biomes;
	}

	public class_6880 method_23753(class_2338 pos) {
		return new class_6880(biomes.apply(pos));
	}
}
