// The example start (host's part, not the mod): boots the mod through the Fabric Loader stand-in, then plays
// the scene. It names no game class, so that none loads before the mixins are in place.
package example;

import net.fabricmc.loader.FabricLoader;

public final class Start {
	public static void main(String[] args) throws Throwable {
		FabricLoader.boot();
		Scene.play();
	}
}
