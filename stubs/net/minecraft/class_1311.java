// Stand-in for Minecraft: the spawn groups.
package net.minecraft;

public enum class_1311 {
	field_6300
}
