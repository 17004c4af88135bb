// Stand-in for Minecraft 1.16.5's EntityRenderDispatcher, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_898 {
    public class_4184 field_4686;
}
