// Stand-in for Minecraft 1.16.5's AbstractClientPlayerEntity, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_742 extends class_1657 {
    public class_742(class_1937 world, double x, double y, double z) { super(world, x, y, z); }
}
