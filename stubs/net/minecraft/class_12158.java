// Stand-in for Minecraft: the render state of a nautilus.
package net.minecraft;

public class class_12158 {
	public class_1799 field_63606;
	public float field_53328;
}
