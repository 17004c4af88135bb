// Stand-in for Minecraft 1.16.5's TntEntityRenderer, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_956 extends class_897<class_1541> {
    @Override public void method_3936(class_1541 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Draws no block, unlike the game's flashing TNT.
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}
