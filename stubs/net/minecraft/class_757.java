// Stand-in for Minecraft 1.16.5's GameRenderer: one frame, printed, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_757 {
    private final class_310 client;
    public final class_4184 camera = new class_4184();
    private long second = System.currentTimeMillis();
    private int frames;

    public class_757(class_310 client) { this.client = client; }

    public void render(int mouseX, int mouseY) {
        long now = System.currentTimeMillis();
        frames++;
        if (now - second >= 1000) { client.field_1770 = frames + " fps"; frames = 0; second = now; }
        class_4587 matrices = new class_4587();
        class_638 world = client.field_1687;
        if (world != null) {
            class_746 player = client.field_1724;
            class_5498 perspective = client.field_1690.perspective;
            camera.method_19321(world, player, perspective != class_5498.field_26664, false, 0f);
            double fov = method_3196(camera, 0f, true);
            class_243 sky = world.method_23777(new class_2338(player.x, player.y, player.z), 0f);
            System.out.println("frame fov=" + class_1159.num(fov) + " camera=" + class_1159.num(camera.yaw) + "/" + class_1159.num(camera.pitch)
                + String.format(" sky=#%02X%02X%02X", Math.round(sky.x * 255), Math.round(sky.y * 255), Math.round(sky.z * 255))
                + " time=" + world.properties.method_217() + " rain=" + world.method_8430(0f) + " thunder=" + world.method_8478(0f)
                + " gamma=" + client.field_1690.field_1840 + " sprinting=" + player.sprinting + " perspective=" + perspective.label);
            client.worldRenderer.render(client, matrices, 0f);
            class_4603.renderOverlays(client, matrices);
            client.inGameHud.render(matrices, 0f);
        }
        if (client.field_1755 != null) client.field_1755.method_25394(matrices, mouseX, mouseY, 0f);
    }

    /**
     * Returns the FOV option unchanged and ignores all three arguments in this stub, unlike
     * Minecraft, whose field-of-view calculation also applies the movement multiplier and adjusts
     * for submersion in fluids and for death.
     */
    private double method_3196(class_4184 camera, float tickDelta, boolean changingFov) { return client.field_1690.fov; }
}
