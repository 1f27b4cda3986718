/*
 * Checks how nautiluses are drawn. Each test spawns one in a level that is warm_ocean west of x =
 * 0 and ocean elsewhere. It renders the nautilus through the dispatcher into a fresh collector and
 * inspects what was submitted. A coral one must give a GeckoLib submission whose per-bone scale
 * and rotation match fixed numbers, while a plain one gives the vanilla marker string.
 */
package name.modid;

import static name.modid.GameplayTest.OTHER;
import static name.modid.GameplayTest.WARM;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import name.modid.entity.client.CoralNautilusRenderer;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.renderer.GeoReplacedEntityRenderer.Submitted;
import software.bernie.geckolib.renderer.base.BoneSnapshots.Bone;

class ClientTest {
	static final class_243 STILL = new class_243(0, 0, 0);
	final class_3218 level = new class_3218(pos -> pos.x() < 0 ? class_1972.field_9408 : class_1972.field_9423);
	/**
	 * JUnit makes a new test instance for each test by default, so each test gets its own
	 * dispatcher and nothing drawn in one test carries into another.
	 */
	final class_898 dispatcher = new class_898();

	private List<Object> draw(class_1297 entity) {
		class_11659 frame = new class_11659();
		dispatcher.render(entity, 0.0F, frame);
		return frame.submitted;
	}

	private Submitted drawCoral(class_12117 coral) {
		// Fails the test instead of casting wrongly when the first submission is not GeckoLib's,
		// such as the vanilla marker string.
		return assertInstanceOf(Submitted.class, draw(coral).get(0));
	}

	private Map<String, Bone> bones(class_12117 coral) {
		return drawCoral(coral).bones();
	}

	/** A coral nautilus at age 5, saddled and ridden as asked, moving at the given velocity. */
	private class_12117 coral(boolean saddled, boolean ridden, class_243 velocity) {
		class_12117 coral = class_1299.field_63289.spawn(level, WARM);
		// Every coral() nautilus has this age, so the expected bone values are always read at the
		// same age.
		coral.age = 5;
		coral.saddle = saddled ? new class_1799(class_1802.field_8175) : class_1799.field_8037;
		if (ridden) {
			coral.passengers.add(new class_1657(level));
		}
		coral.velocity = velocity;
		return coral;
	}

	@Test
	void theNautilusTypeGetsTheCoralRenderer() {
		assertInstanceOf(CoralNautilusRenderer.class, dispatcher.getRenderer(class_1299.field_63289.spawn(level, OTHER)));
	}

	@Test
	void aCoralNautilusIsDrawnThroughGeckoLib() {
		Submitted drawn = drawCoral(coral(false, false, STILL));
		assertEquals("coral-nautilus:geckolib/models/entity/coral_nautilus.geo.json", drawn.model().toString());
		assertEquals("coral-nautilus:textures/entity/coral_nautilus.png", drawn.texture().toString());
		Map<String, Bone> bones = drawn.bones();
		// Compared as a list, so the bones must come in this order, not just with these names.
		assertEquals(List.of("body", "front", "inner_mouth", "upper_mouth", "lower_mouth"), List.copyOf(bones.keySet()));
		assertEquals(1.1F, bones.get("body").scale[2], 1e-4F);
		assertEquals(0.9F, bones.get("inner_mouth").scale[0], 1e-4F);
		assertEquals(Math.toRadians(15), bones.get("lower_mouth").rotation[0], 1e-4F);
		assertEquals(-Math.toRadians(15), bones.get("upper_mouth").rotation[0], 1e-4F);
	}

	@Test
	void aPlainNautilusKeepsTheVanillaRenderer() {
		assertEquals(List.of("vanilla nautilus model"), draw(class_1299.field_63289.spawn(level, OTHER)));
	}

	@Test
	void aSaddleChoosesTheSaddledTexture() {
		assertEquals("coral-nautilus:textures/entity/coral_nautilus_saddled.png", drawCoral(coral(true, false, STILL)).texture().toString());
	}

	@Test
	void breathingIsFasterWhenRiddenAndMovingAndSlowerWhenRiddenAndStill() {
		class_243 moving = new class_243(0.05, 0, 0);
		// Ridden and moving gives 1.05 and ridden and still gives 1.03125. Unsaddled but ridden
		// and moving keeps the resting 1.1, so the ridden values also need the saddle.
		assertEquals(1.05F, bones(coral(true, true, moving)).get("body").scale[2], 1e-4F);
		assertEquals(1.03125F, bones(coral(true, true, STILL)).get("body").scale[2], 1e-4F);
		assertEquals(1.1F, bones(coral(false, true, moving)).get("body").scale[2], 1e-4F);
	}

	@Test
	void theTiltStepsTowardTenDegreesOutsideItsDeadZone() {
		class_12117 coral = coral(false, false, new class_243(0, 0.005, 0));
		// A vertical speed of 0.005 lies inside the dead zone, so there is no tilt.
		assertEquals(0.0F, bones(coral).get("front").rotation[0]);
		coral.velocity = new class_243(0, 0.1, 0);
		float target = (float) Math.toRadians(10);
		float step = 0.08F * target;
		// Each draw of the same entity closes 8% of the gap to 10 degrees: first 0.08 × 0.174533 ≈
		// 0.013963 rad, then 0.013963 + 0.08 × 0.160570 ≈ 0.026808 rad.
		assertEquals(step, bones(coral).get("front").rotation[0], 1e-5F);
		assertEquals(step + 0.08F * (target - step), bones(coral).get("front").rotation[0], 1e-5F);
	}

	@Test
	void aNautilusThatIsGoneLeavesNoTiltBehind() {
		class_12117 coral = coral(false, false, new class_243(0, 0.1, 0));
		bones(coral);
		// Only a weak reference to the UUID is kept. If anything left behind by drawing still held
		// it strongly once the entity is gone, it would survive collection.
		WeakReference<UUID> key = new WeakReference<>(coral.method_5667());
		level.entities.clear();
		coral = null;
		// System.gc is only a request, so it is repeated up to 50 times until the reference
		// clears.
		for (int i = 0; i < 50 && key.get() != null; i++) {
			System.gc();
		}
		assertNull(key.get());
	}
}
