// Stand-in for Minecraft: the client's entity render dispatcher. It makes each type's
// renderer from the registered factory and draws an entity through it.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class class_898 {
	private final Map<class_1299<?>, class_897<?, ?>> renderers = new HashMap<>();

	public class_897<?, ?> getRenderer(class_1297 entity) {
		return renderers.computeIfAbsent(entity.type,
				type -> EntityRendererRegistry.get(type).create(new class_5617.class_5618()));
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void render(class_1297 entity, float tickDelta, class_11659 collector) {
		class_897 renderer = getRenderer(entity);
		Object state = renderer.createRenderState(entity);
		renderer.method_62354(entity, state, tickDelta);
		renderer.method_3936(state, new class_4587(), collector, new class_12075());
	}
}
