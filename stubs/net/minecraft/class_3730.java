// Stand-in for Minecraft: the reason a mob spawns.
package net.minecraft;

public class class_3730 {
}
