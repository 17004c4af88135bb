// Stand-in for Minecraft 1.16.5's RotatingCubeMapRenderer, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_766 {
    private final class_751 cubeMap;
    public class_766(class_751 cubeMap) { this.cubeMap = cubeMap; }
    /**
     * Ignores delta, so the panorama never turns.
     */
    public void method_3317(float delta, float alpha) { cubeMap.method_3156(class_310.method_1551(), 0f, 0f, alpha); }
}
