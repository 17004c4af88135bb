// Stand-in for Minecraft 1.16.5's Vec3d, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_243 {
    public final double x, y, z;
    public class_243(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
}
