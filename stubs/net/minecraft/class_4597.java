// Stand-in for Minecraft 1.16.5's VertexConsumerProvider, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public interface class_4597 {}
