// Stand-in for GeckoLib: a layer drawn over a model.
package software.bernie.geckolib.renderer.layer;

public interface GeoRenderLayer<T, E, R> {
	void addRenderData(T animatable, E entity, R renderState, float tickDelta);
}
