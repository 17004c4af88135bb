// Stand-in for Minecraft 1.16.5's TextFieldWidget, not the game: only what the mod and the stand-in game use.
package net.minecraft;

/**
 * Typed characters are appended only while focused, with no cursor, selection, length limit or
 * backspace.
 */
public class class_342 extends class_339 {
    private final class_327 textRenderer;
    private String text = "";

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
        this.textRenderer = textRenderer;
    }

    public void method_1852(String text) { this.text = text; }
    public String method_1882() { return text; }

    @Override public boolean method_25402(double mouseX, double mouseY, int button) {
        focused = mouseX >= field_22760 && mouseX < field_22760 + width && mouseY >= field_22761 && mouseY < field_22761 + height;
        return focused;
    }

    @Override public boolean method_25400(char chr, int modifiers) {
        if (!focused) return false;
        text += chr;
        return true;
    }

    @Override public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        method_25294(matrices, field_22760, field_22761, field_22760 + width, field_22761 + height, focused ? 0xFFFFFFFF : 0xFFA0A0A0);
        textRenderer.method_1720(matrices, text, field_22760 + 4, field_22761 + (height - 8) / 2, 0xE0E0E0);
    }
}
