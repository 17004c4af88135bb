// Stand-in for Minecraft 1.16.5's TextRenderer: 6 px a glyph, formatting codes left out, text printed, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_327 {
    public int method_1720(class_4587 matrices, String text, float x, float y, int color) { return draw(matrices.method_23760().method_23761(), text, x, y, color); }
    public int method_1729(class_4587 matrices, String text, float x, float y, int color) { return draw(matrices.method_23760().method_23761(), text, x, y, color); }
    /**
     * 6 px a glyph after § codes are removed, so "§aHi" gives 12, where the game measures each
     * glyph.
     */
    public int method_1727(String text) { return plain(text).length() * 6; }

    public int method_27521(String text, float x, float y, int color, boolean shadow, class_1159 matrix, class_4597 vertexConsumers, boolean seeThrough, int backgroundColor, int light) {
        return draw(matrix, text, x, y, color);
    }

    private int draw(class_1159 matrix, String text, float x, float y, int color) {
        System.out.println("text " + matrix.at(x, y) + String.format(" #%06X ", color & 0xFFFFFF) + plain(text));
        return (int) x + method_1727(text);
    }

    private static String plain(String text) { return text.replaceAll("§.", ""); }
}
