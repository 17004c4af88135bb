// Stand-in for Minecraft 1.16.5's BlockState, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_2680 {}
