/*
 * Reports whether the left mouse button is held down right now, read from GLFW for the game
 * window.
 */
package com.example.gui;

import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;

public class MouseHelper {
    public static boolean isLeftClicked() {
        return GLFW.glfwGetMouseButton(class_310.method_1551().method_22683().method_4490(), GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS;
    }
}
