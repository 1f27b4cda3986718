// Stand-in for Minecraft: the submit node collector, which keeps what a frame submits
// to be drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_11659 {
	public final List<Object> submitted = new ArrayList<>();
}
