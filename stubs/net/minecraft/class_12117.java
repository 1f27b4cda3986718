// Stand-in for Minecraft: the nautilus.
package net.minecraft;

public class class_12117 extends class_12116 {
	public class_12117(class_1299<? extends class_12117> type, class_1937 level) {
		super(type, level);
	}
}
