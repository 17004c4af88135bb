// Stand-in for Minecraft 1.16.5's PlayerListEntry, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_640 {
    public int latency;
    public int method_2959() { return latency; }
}
