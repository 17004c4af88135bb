// Stand-in for Minecraft 1.16.5's WorldAccess, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public interface class_1936 {
    void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ);
}
