// Stand-in for Minecraft: a holder of a registry entry, known by its key.
package net.minecraft;

public record class_6880(class_5321 key) {
	public boolean method_40225(class_5321 other) {
		return key.equals(other);
	}
}
