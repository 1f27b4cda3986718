// Stand-in for GeckoLib: the bones of a model as one render pass poses them.
package software.bernie.geckolib.renderer.base;

import java.util.*;
import java.util.function.Consumer;

public class BoneSnapshots {
	public final Map<String, Bone> bones = new LinkedHashMap<>();

	public void ifPresent(String name, Consumer<Bone> action) {
		if (bones.containsKey(name)) {
			action.accept(bones.get(name));
		}
	}

	public static class Bone {
		public final float[] rotation = {0, 0, 0};
		public final float[] scale = {1, 1, 1};

		public Bone setRotation(float x, float y, float z) {
			rotation[0] = x;
			rotation[1] = y;
			rotation[2] = z;
			return this;
		}

		public Bone setScale(float x, float y, float z) {
			scale[0] = x;
			scale[1] = y;
			scale[2] = z;
			return this;
		}

		@Override
		public String toString() {
			return "rotation " + Arrays.toString(rotation) + ", scale " + Arrays.toString(scale);
		}
	}
}
