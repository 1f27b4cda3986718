/*
 * Common Fabric entry point: when the mod initializes, it registers the mod's entities through
 * ModEntity, then logs a confirmation.
 */
package name.modid

import name.modid.entity.ModEntity

import net.fabricmc.api.ModInitializer

import org.slf4j.Logger
import org.slf4j.LoggerFactory

object CoralNautilus : ModInitializer {
	private val logger: Logger = LoggerFactory.getLogger("coral-nautilus")

	override fun onInitialize() {
		ModEntity.register()
		logger.info("Registered Coral Nautilus mob")
	}
}
