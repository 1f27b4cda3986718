/*
 * Client-only Fabric entry point that registers the entity renderers on client startup; the
 * environment annotation keeps it out of dedicated servers.
 */
package name.modid.client

import name.modid.entity.client.CoralNautilusRenderers

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment

@Environment(EnvType.CLIENT)
object CoralNautilusClient : ClientModInitializer {
	override fun onInitializeClient() {
		CoralNautilusRenderers.register()
	}
}
