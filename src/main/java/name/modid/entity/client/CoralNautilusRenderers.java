/*
 * Registers CoralNautilusRenderer on the client as the renderer for entity type
 * class_1299.field_63289, using its constructor as the factory.
 */
package name.modid.entity.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1299;

@Environment(EnvType.CLIENT)
public final class CoralNautilusRenderers {
	private CoralNautilusRenderers() {
	}

	public static void register() {
		EntityRendererRegistry.register(class_1299.field_63289, CoralNautilusRenderer::new);
	}
}
