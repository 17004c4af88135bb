// Stand-in for Minecraft 1.16.5's BlockPos, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_2338 {
    /**
     * The coordinates are dropped here, where the game floors them into the position.
     */
    public class_2338(double x, double y, double z) {}
}
