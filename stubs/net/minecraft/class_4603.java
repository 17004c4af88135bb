// Stand-in for Minecraft 1.16.5's InGameOverlayRenderer, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_4603 {
    public static void renderOverlays(class_310 client, class_4587 matrices) {
        // Fire only, unlike the game's other overlays.
        if (client.field_1724.burning) method_23070(client, matrices);
    }

    private static void method_23070(class_310 client, class_4587 matrices) {
        System.out.println("fire " + matrices.method_23760().method_23761().y);
    }
}
