// Stand-in for Minecraft: a pose stack.
package net.minecraft;

public class class_4587 {
}
