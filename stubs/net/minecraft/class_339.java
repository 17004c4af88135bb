// Stand-in for Minecraft 1.16.5's ClickableWidget, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public abstract class class_339 extends class_332 implements class_364, class_4068 {
    public int field_22760, field_22761;
    protected int width, height;
    protected boolean focused;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        // message is dropped here, where the game keeps it as the widget's text.
        this.field_22760 = x; this.field_22761 = y; this.width = width; this.height = height;
    }

    public boolean method_25370() { return focused; }
}
