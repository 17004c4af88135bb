// Stand-in for Minecraft 1.16.5's InGameHud: the status effect icons, then Fabric API's HudRenderCallback, not the game: only what the mod and the stand-in game use.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_329 extends class_332 {
    private final class_310 client;
    public class_329(class_310 client) { this.client = client; }

    public void render(class_4587 matrices, float tickDelta) {
        method_1765(matrices);
        HudRenderCallback.EVENT.invoker().onHudRender(matrices, tickDelta);
    }

    protected void method_1765(class_4587 matrices) {
        int n = client.field_1724.method_6026().size();
        if (n > 0) System.out.println("effects-overlay " + n);
    }
}
