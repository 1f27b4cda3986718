// Stand-in for Minecraft: a player and what each hand holds.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1657 extends class_1297 {
	public final Map<class_1268, class_1799> held = new EnumMap<>(class_1268.class);

	public class_1657(class_1937 level) {
		super(null, level);
	}

	public class_1799 method_5998(class_1268 hand) {
		return held.getOrDefault(hand, class_1799.field_8037);
	}
}
