/*
 * A named text label whose position follows the mouse while a left press that began on it stays
 * held.
 */
package com.example.gui;

import net.minecraft.class_310;
import net.minecraft.class_4587;

public class HudWidget {
    public int x = 10, y = 10, width = 50, height = 15;
    public String name;
    public boolean dragging = false;
    private int dragX, dragY;
    private boolean wasClicked;
    public HudWidget(String name) { this.name = name; }
    public void render(class_4587 matrices) {
        class_310.method_1551().field_1772.method_1729(matrices, name, x, y, 0xFFFFFF);
    }
    public void updateDrag(int mouseX, int mouseY, boolean clicked) {
        // A drag starts only on the frame the button goes down inside the inclusive bounds and
        // keeps the cursor's offset: x = 10 and a press at 15 give dragX = 5, so the mouse at 40
        // puts x at 35.
        if (clicked && !wasClicked && mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height) {
            dragging = true; dragX = mouseX - x; dragY = mouseY - y;
        }
        if (!clicked) dragging = false;
        wasClicked = clicked;
        if (dragging) { x = mouseX - dragX; y = mouseY - dragY; }
    }
}
