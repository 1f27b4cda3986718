// Stand-in for GeckoLib: an animatable drawn in place of an entity type.
package software.bernie.geckolib.animatable;

import net.minecraft.class_1299;

import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.manager.AnimatableManager;

public interface GeoReplacedEntity {
	class_1299<?> getReplacingEntityType();

	void registerControllers(AnimatableManager.ControllerRegistrar controllers);

	AnimatableInstanceCache getAnimatableInstanceCache();
}
