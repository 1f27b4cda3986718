// Stand-in for Minecraft: the hands.
package net.minecraft;

public enum class_1268 {
	field_5808, field_5810
}
