// Stand-in for Minecraft: a camera's render state.
package net.minecraft;

public class class_12075 {
}
