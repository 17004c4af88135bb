// Stand-in for Minecraft 1.16.5's CubeMapRenderer, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_751 {
    public void method_3156(class_310 client, float x, float y, float alpha) { System.out.println("panorama"); }
}
