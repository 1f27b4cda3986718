// Stand-in for Fabric Loader: reads fabric.mod.json from the class path, boots the real Mixin and applies the
// mixin configs it names to the classes loaded from then on, then calls the mod's entrypoints ("fabric-datagen"
// ones only in a data-generation run). A mixin that fails to apply fails the boot.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.service.MixinService;

public final class FabricLoader {
	private static boolean booted;
	private static JsonObject mod;

	public static synchronized void boot() throws Throwable {
		if (booted) {
			return;
		}
		booted = true;
		mod = new JsonParser().parse(new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"),
				StandardCharsets.UTF_8)).getAsJsonObject();
		MixinBootstrap.init();
		for (JsonElement config : mod.getAsJsonArray("mixins")) {
			Mixins.addConfiguration(config.getAsString());
		}
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		ByteBuddyAgent.install().addTransformer((MixinHostService) MixinService.getService());

		for (JsonElement entrypoint : entrypoints("main")) {
			((ModInitializer) instance(entrypoint)).onInitialize();
		}
		for (JsonElement entrypoint : entrypoints("client")) {
			((ClientModInitializer) instance(entrypoint)).onInitializeClient();
		}
		if (Boolean.getBoolean("fabric-api.datagen")) {
			for (JsonElement entrypoint : entrypoints("fabric-datagen")) {
				((DataGeneratorEntrypoint) instance(entrypoint)).onInitializeDataGenerator(new FabricDataGenerator());
			}
		}
		MixinHostService.transformer.audit(MixinEnvironment.getCurrentEnvironment());
		if (MixinHostService.failure != null) {
			throw MixinHostService.failure;
		}
	}

	private static Iterable<JsonElement> entrypoints(String key) {
		return mod.getAsJsonObject("entrypoints").getAsJsonArray(key);
	}

	/** The kotlin adapter: an entrypoint is the object's INSTANCE. */
	private static Object instance(JsonElement entrypoint) throws ReflectiveOperationException {
		return Class.forName(entrypoint.getAsJsonObject().get("value").getAsString()).getField("INSTANCE").get(null);
	}
}
