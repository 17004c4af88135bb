package com.example.gui;

import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;

public class MouseHelper {
    public static boolean isLeftClicked() {
        // Button 0 is the left button; a result of 1 is GLFW press state.
        return GLFW.glfwGetMouseButton(class_310.method_1551().method_22683().method_4490(), 0) == 1;
    }
}
