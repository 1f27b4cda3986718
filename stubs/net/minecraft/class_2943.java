// Stand-in for Minecraft: the synched data serializers, each the type it carries.
package net.minecraft;

public final class class_2943 {
	public static final Class<Boolean> field_13323 = Boolean.class;
}
