// Stand-in for Minecraft: a synched data key; each one is its own.
package net.minecraft;

public final class class_2940<T> {
}
