// Stand-in for Minecraft: what a server level offers a spawning mob.
package net.minecraft;

public interface class_5425 {
	class_6880 method_23753(class_2338 pos);
}
