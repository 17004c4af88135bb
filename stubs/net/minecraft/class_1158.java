// Stand-in for Minecraft 1.16.5's Quaternion, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_1158 {}
