// Stand-in for Minecraft 1.16.5's Window (no window: handle 0), not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_1041 {
    /**
     * Always 0 here, where the game returns its GLFW window handle.
     */
    public long method_4490() { return 0L; }
}
