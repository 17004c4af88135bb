// Stand-in for Minecraft 1.16.5's DrawableHelper: draws are printed, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public abstract class class_332 {
    public static void method_25294(class_4587 matrices, int x1, int y1, int x2, int y2, int color) {
        class_1159 m = matrices.method_23760().method_23761();
        // Corners print as passed, where the game swaps them so the first corner is the smaller.
        System.out.println("fill " + m.at(x1, y1) + " " + m.at(x2, y2) + String.format(" #%08X", color));
    }

    public static void method_25300(class_4587 matrices, class_327 textRenderer, String text, int centerX, int y, int color) {
        textRenderer.method_1720(matrices, text, centerX - textRenderer.method_1727(text) / 2, y, color);
    }

    public static void method_27534(class_4587 matrices, class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        method_25300(matrices, textRenderer, text.getString(), centerX, y, color);
    }
}
