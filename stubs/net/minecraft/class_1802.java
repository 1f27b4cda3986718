// Stand-in for Minecraft: the items the scene uses.
package net.minecraft;

public final class class_1802 {
	public static final class_1792 field_8705 = new class_1792();
	public static final class_1792 field_8175 = new class_1792();
}
