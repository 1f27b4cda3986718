// Stand-in for Minecraft: a bucket holding a mob, which it releases into a level.
package net.minecraft;

public class class_1785 extends class_1792 {
	public final class_1299<?> type;

	public class_1785(class_1299<?> type) {
		this.type = type;
	}

	public void method_7824(class_3218 level, class_1799 stack, class_2338 pos) {
		class_1297 entity = type.create(level, pos);
		((class_12116) entity).method_5943(level, null, null, null);
		level.method_30771(entity);
	}
}
