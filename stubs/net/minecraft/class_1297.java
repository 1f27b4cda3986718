// Stand-in for Minecraft: an entity with synched data, position, velocity, passengers and
// a save of its own.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_1297 {
	public final class_1299<?> type;
	private final class_1937 level;
	private final class_2945 data;
	private final UUID uuid = UUID.randomUUID();
	public class_2338 pos;
	public class_243 velocity = new class_243(0, 0, 0);
	public final List<class_1297> passengers = new ArrayList<>();
	public int age;

	public class_1297(class_1299<?> type, class_1937 level) {
		this.type = type;
		this.level = level;
		class_2945.class_9222 builder = new class_2945.class_9222();
		method_5693(builder);
		data = builder.data;
	}

	protected void method_5693(class_2945.class_9222 builder) {
	}

	public class_2338 method_24515() {
		return pos;
	}

	public class_2945 method_5841() {
		return data;
	}

	public UUID method_5667() {
		return uuid;
	}

	public class_243 method_18798() {
		return velocity;
	}

	public boolean method_5782() {
		return !passengers.isEmpty();
	}

	public class_1937 method_73183() {
		return level;
	}

	/**
	 * This stub writes only the position. The game's entity also saves motion, rotation, its UUID
	 * and more.
	 */
	public void method_5647(class_11372 output) {
		output.values().put("Pos", pos);
	}

	public void method_5651(class_11368 input) {
		pos = (class_2338) input.values().get("Pos");
	}
}
