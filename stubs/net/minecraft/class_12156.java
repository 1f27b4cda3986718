// Stand-in for Minecraft: the vanilla nautilus renderer's extraction and submit. It is a renderer, so it
// records what it would draw.
package net.minecraft;

public class class_12156<T extends class_12116> {
	public class_12156(class_5617.class_5618 context) {
	}

	public void method_75459(T entity, class_12158 state, float tickDelta) {
		state.field_63606 = entity.saddle;
		state.field_53328 = entity.age + tickDelta;
	}

	public void method_4054(class_12158 state, class_4587 poseStack, class_11659 collector, class_12075 camera) {
		collector.submitted.add("vanilla nautilus model");
	}
}
