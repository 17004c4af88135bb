// Stand-in for Minecraft 1.16.5's WorldRenderer: TNT entities and the block outline, not the game: only what the mod and the stand-in game use.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_761 {
    private final class_956 tntRenderer = new class_956();

    public void render(class_310 client, class_4587 matrices, float tickDelta) {
        class_746 player = client.field_1724;
        for (class_1541 tnt : client.field_1687.tnts) {
            matrices.method_22903();
            matrices.method_22904(tnt.x - player.x, tnt.y - player.y, tnt.z - player.z);
            tntRenderer.method_3936(tnt, 0f, tickDelta, matrices, null, 0xF000F0);
            matrices.method_22909();
        }
        // Always one fixed block, unlike the game's crosshair target.
        method_22712(matrices, null, player, player.x, player.y, player.z, new class_2338(0, 64, 2), new class_2680());
    }

    private void method_22712(class_4587 matrices, class_4588 vertexConsumer, class_1297 entity, double x, double y, double z, class_2338 pos, class_2680 state) {
        System.out.println("outline " + RenderSystem.color());
    }
}
