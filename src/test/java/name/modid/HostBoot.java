package name.modid;

import net.fabricmc.loader.FabricLoader;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Boots the mod through the Fabric Loader stand-in before JUnit loads any test class, so that the game
 * classes load with the mixins applied; a mixin that fails to apply fails the run.
 */
public class HostBoot implements LauncherSessionListener {
	@Override
	public void launcherSessionOpened(LauncherSession session) {
		try {
			FabricLoader.boot();
		} catch (Throwable failure) {
			throw new IllegalStateException("the mod did not load", failure);
		}
	}
}
