// Stand-in for GeckoLib: an animatable's controllers.
package software.bernie.geckolib.animatable.manager;

public class AnimatableManager {
	public static class ControllerRegistrar {
	}
}
