/*
 * Fabric data-generation entry point for this mod, limited to the client environment by its
 * annotation.
 */
package name.modid.client

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator

@Environment(EnvType.CLIENT)
object CoralNautilusDataGenerator : DataGeneratorEntrypoint {
	/**
	 * The body is empty, so no providers are added to the generator and data generation produces
	 * nothing for this mod.
	 */
	override fun onInitializeDataGenerator(fabricDataGenerator: FabricDataGenerator) {
	}
}
