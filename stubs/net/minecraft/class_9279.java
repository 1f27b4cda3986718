// Stand-in for Minecraft: custom data, a compound tag kept on a stack.
package net.minecraft;

import java.util.function.Consumer;

public record class_9279(class_2487 tag) {
	public static final class_9279 field_49302 = new class_9279(new class_2487());

	public static void method_57452(class_9331<class_9279> component, class_1799 stack, Consumer<class_2487> update) {
		class_2487 tag = stack.method_58695(component, field_49302).method_57461();
		update.accept(tag);
		stack.components.put(component, new class_9279(tag));
	}

	public class_2487 method_57461() {
		return tag.copy();
	}
}
