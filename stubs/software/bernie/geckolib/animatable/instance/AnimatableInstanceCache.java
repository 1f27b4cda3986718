// Stand-in for GeckoLib: an animatable's animation data.
package software.bernie.geckolib.animatable.instance;

public class AnimatableInstanceCache {
}
