// Stand-in for Minecraft 1.16.5's EntityRenderer, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_897<T extends class_1297> {
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {}
}
