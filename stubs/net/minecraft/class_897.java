// Stand-in for Minecraft: an entity renderer, which extracts an entity's render state
// and submits it.
package net.minecraft;

public abstract class class_897<T extends class_1297, S> {
	public abstract S createRenderState(T entity);

	public abstract void method_62354(T entity, S state, float tickDelta);

	public abstract void method_3936(S state, class_4587 poseStack, class_11659 collector, class_12075 camera);
}
