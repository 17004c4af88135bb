/*
 * A menu screen where the user drags two text widgets; each frame every widget gets the live mouse
 * position and left-button state, is drawn, and gets a translucent box around it.
 */
package com.example.gui;

import java.util.ArrayList;

import net.minecraft.class_2585;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class ClickGui extends class_437 {
    /**
     * Static, so widget positions survive closing and reopening the screen.
     */
    public static ArrayList<HudWidget> widgets = new ArrayList<>();
    
    static {
        widgets.add(new HudWidget("FPS: 0"));
        widgets.add(new HudWidget("Clock: 12:00"));
    }

    public ClickGui() { super(new class_2585("Menu")); }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        method_25420(matrices);
        for (HudWidget w : widgets) {
            w.updateDrag(mouseX, mouseY, MouseHelper.isLeftClicked());
            w.render(matrices);
            method_25294(matrices, w.x-2, w.y-2, w.x+w.width, w.y+w.height, 0x50FFFFFF);
        }
        super.method_25394(matrices, mouseX, mouseY, delta);
    }
}
