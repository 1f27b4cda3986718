// Stand-in for GeckoLib.
package software.bernie.geckolib.util;

import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;

public final class GeckoLibUtil {
	/**
	 * Ignores the animatable; GeckoLib picks the cache kind from it.
	 */
	public static AnimatableInstanceCache createInstanceCache(Object animatable) {
		return new AnimatableInstanceCache();
	}
}
