// Stand-in for Minecraft: a compound tag.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void method_10556(String key, boolean value) {
		values.put(key, value);
	}

	public boolean method_68566(String key, boolean fallback) {
		// In this stub, a stored value that is not a boolean throws. The game's tag reads numbers
		// and otherwise falls back.
		return (boolean) values.getOrDefault(key, fallback);
	}

	public class_2487 copy() {
		class_2487 copy = new class_2487();
		copy.values.putAll(values);
		return copy;
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
