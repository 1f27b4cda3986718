// Stand-in for GeckoLib: where a model, its texture and animation are found.
package software.bernie.geckolib.model;

import net.minecraft.class_2960;

import software.bernie.geckolib.renderer.base.GeoRenderState;

public abstract class GeoModel<T> {
	public abstract class_2960 getModelResource(GeoRenderState renderState);

	public abstract class_2960 getTextureResource(GeoRenderState renderState);

	public abstract class_2960 getAnimationResource(T animatable);

	public void addAdditionalStateData(T animatable, Object relatedObject, GeoRenderState renderState) {
	}
}
