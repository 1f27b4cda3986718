/*
 * GeckoLib animatable that stands in for entity type class_1299.field_63289 and holds the instance
 * cache GeckoLib uses for it. It registers no animation controllers, so GeckoLib plays no
 * keyframed animation; the renderer builds every pose in code.
 */
package name.modid.entity.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1299;

import software.bernie.geckolib.animatable.GeoReplacedEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.manager.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

@Environment(EnvType.CLIENT)
public class CoralNautilusReplacedEntity implements GeoReplacedEntity {
    /**
     * Cache built from this instance; the renderer creates one instance, so all drawn entities
     * share this cache.
     */
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    @Override
    public class_1299<?> getReplacingEntityType() {
        return class_1299.field_63289;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The renderer applies the tilt and breathing loop to the bones directly.
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.geoCache;
    }
}
