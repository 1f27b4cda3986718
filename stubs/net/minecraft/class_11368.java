// Stand-in for Minecraft: the input an entity loads from.
package net.minecraft;

import java.util.Map;

public record class_11368(Map<String, Object> values) {
	public boolean method_71433(String key, boolean fallback) {
		return (boolean) values.getOrDefault(key, fallback);
	}
}
