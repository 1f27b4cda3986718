// Stand-in for Minecraft: the local difficulty a spawn is finalized with.
package net.minecraft;

public class class_1266 {
}
