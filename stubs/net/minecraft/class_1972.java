// Stand-in for Minecraft: the biome keys.
package net.minecraft;

public final class class_1972 {
	public static final class_5321 field_9408 = new class_5321("warm_ocean");
	public static final class_5321 field_9423 = new class_5321("ocean");
}
