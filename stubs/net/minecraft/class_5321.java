// Stand-in for Minecraft: a resource key, here a biome's.
package net.minecraft;

public record class_5321(String name) {
}
