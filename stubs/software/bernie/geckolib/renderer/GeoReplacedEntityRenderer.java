// Stand-in for GeckoLib: draws an entity through a GeckoLib model in its place. It is a
// renderer, so it records what it would draw: the model, the texture and the pose of each of the model's bones.
package software.bernie.geckolib.renderer;

import java.util.*;
import java.util.regex.Pattern;

import net.minecraft.*;

import software.bernie.geckolib.animatable.GeoReplacedEntity;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.base.*;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public abstract class GeoReplacedEntityRenderer<T extends GeoReplacedEntity, E extends class_1297, R extends GeoRenderState>
		extends class_897<E, R> {
	public record Submitted(class_2960 model, class_2960 texture, Map<String, BoneSnapshots.Bone> bones) {
	}

	private static final Pattern BONE_NAME = Pattern.compile("\"name\"\\s*:\\s*\"([^\"]+)\"");
	/** Each model's bone names, read once from assets/<namespace>/<path> on the class path. */
	private static final Map<class_2960, List<String>> BONE_NAMES = new HashMap<>();

	private final GeoModel<T> model;
	private final T animatable;

	/**
	 * The context is ignored here; GeckoLib hands it on to Minecraft's entity renderer.
	 */
	protected GeoReplacedEntityRenderer(class_5617.class_5618 context, GeoModel<T> model, T animatable) {
		this.model = model;
		this.animatable = animatable;
	}

	public abstract R createRenderState(T animatable, E entity);

	@Override
	public R createRenderState(E entity) {
		return createRenderState(animatable, entity);
	}

	public T getAnimatable() {
		return animatable;
	}

	public GeoModel<T> getGeoModel() {
		return model;
	}

	public List<GeoRenderLayer<T, E, R>> getRenderLayers() {
		// Always empty in this stub, while GeckoLib returns the layers added to the renderer.
		return List.of();
	}

	/**
	 * These four hooks do nothing here, unlike GeckoLib's, which gather render data, fire the
	 * compile event and set Molang values.
	 */
	public void captureDefaultRenderState(T animatable, E entity, R renderState, float tickDelta) {
	}

	public void addRenderData(T animatable, E entity, R renderState, float tickDelta) {
	}

	public void fireCompileRenderStateEvent(T animatable, E entity, R renderState, float tickDelta) {
	}

	public void setMolangQueryValues(T animatable, E entity, R renderState, float tickDelta) {
	}

	public void adjustModelBonesForRender(RenderPassInfo<R> renderPassInfo, BoneSnapshots snapshots) {
	}

	@Override
	public void method_3936(R renderState, class_4587 poseStack, class_11659 collector, class_12075 camera) {
		class_2960 modelId = model.getModelResource(renderState);
		BoneSnapshots snapshots = new BoneSnapshots();
		for (String bone : BONE_NAMES.computeIfAbsent(modelId, id -> new Scanner(getClass().getResourceAsStream(
				"/assets/" + id.namespace() + "/" + id.path())).findAll(BONE_NAME).map(name -> name.group(1)).toList())) {
			snapshots.bones.put(bone, new BoneSnapshots.Bone());
		}
		adjustModelBonesForRender(new RenderPassInfo<>(renderState), snapshots);
		collector.submitted.add(new Submitted(modelId, model.getTextureResource(renderState), snapshots.bones));
	}
}
