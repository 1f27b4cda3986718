// Stand-in for Minecraft: an item stack with its data components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null);

	public final class_1792 item;
	public final Map<class_9331<?>, Object> components = new HashMap<>();

	public class_1799(class_1792 item) {
		this.item = item;
	}

	/**
	 * Only a null item is empty here. The game's stack is also empty for air or for a count of
	 * zero or less.
	 */
	public boolean method_7960() {
		return item == null;
	}

	@SuppressWarnings("unchecked")
	public <T> T method_58695(class_9331<T> component, T fallback) {
		return (T) components.getOrDefault(component, fallback);
	}
}
