// Stand-in for Minecraft: the result of an interaction.
package net.minecraft;

public interface class_1269 {
	class_1269 field_5811 = new class_1269() {
	};

	record class_9860(class_1799 method_61396) implements class_1269 {
	}
}
