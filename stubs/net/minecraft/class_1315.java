// Stand-in for Minecraft: the spawn group data.
package net.minecraft;

public class class_1315 {
}
