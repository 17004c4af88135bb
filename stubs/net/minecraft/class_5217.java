// Stand-in for Minecraft 1.16.5's WorldProperties, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public interface class_5217 {
    long method_217();
}
