// Stand-in for Minecraft: an entity type, which makes its entities.
package net.minecraft;

import java.util.Map;
import java.util.function.BiFunction;

public class class_1299<T extends class_1297> {
	public static final class_1299<class_12117> field_63289 = new class_1299<>("nautilus", class_12117::new);

	private final String name;
	private final BiFunction<class_1299<T>, class_1937, T> factory;

	private class_1299(String name, BiFunction<class_1299<T>, class_1937, T> factory) {
		this.name = name;
		this.factory = factory;
	}

	public T create(class_1937 level, class_2338 pos) {
		T entity = factory.apply(this, level);
		entity.pos = pos;
		return entity;
	}

	/** Spawns a new mob of this type at a position, as a spawn egg does. */
	public T spawn(class_3218 level, class_2338 pos) {
		T entity = create(level, pos);
		((class_12116) entity).method_5943(level, null, null, null);
		level.method_30771(entity);
		return entity;
	}

	/** Makes an entity of this type from its save. */
	public T load(class_1937 level, Map<String, Object> saved) {
		T entity = create(level, null);
		entity.method_5651(new class_11368(saved));
		return entity;
	}

	@Override
	public String toString() {
		return name;
	}
}
