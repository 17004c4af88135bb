// Stand-in for Minecraft 1.16.5's Screen, not the game: only what the mod and the stand-in game use.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Rendering draws nothing here, unlike Minecraft's Screen, which draws its buttons.
 */
public abstract class class_437 extends class_332 implements class_364, class_4068 {
    protected class_310 client;
    public int field_22789, field_22790;
    protected class_327 field_22793;
    protected final List<class_364> field_22786 = new ArrayList<>();

    protected class_437(class_2561 title) {}

    public void init(class_310 client, int width, int height) {
        this.client = client; this.field_22793 = client.field_1772; this.field_22789 = width; this.field_22790 = height;
        field_22786.clear();
        method_25426();
    }

    protected void method_25426() {}
    @Override public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {}
    public void method_25419() { client.method_1507(null); }
    public void method_25420(class_4587 matrices) {}
    public boolean method_25421() { return true; }
}
