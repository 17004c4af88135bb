// Stand-in for Minecraft 1.16.5's RenderSystem, not the game: its matrix stack and colour, kept for printing.
package com.mojang.blaze3d.systems;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.class_1159;

public final class RenderSystem {
    private static final Deque<class_1159> STACK = new ArrayDeque<>();
    private static float red = 1, green = 1, blue = 1, alpha = 1;
    static { STACK.push(new class_1159()); }

    /**
     * Copies the top matrix on a Java stack; the game's RenderSystem pushes OpenGL's matrix stack
     * instead.
     */
    public static void pushMatrix() { STACK.push(STACK.peek().copy()); }
    public static void popMatrix() { STACK.pop(); }
    public static void translatef(float x, float y, float z) { STACK.peek().translate(x, y, z); }
    public static void scalef(float x, float y, float z) { STACK.peek().scale(x, y, z); }
    public static void color4f(float r, float g, float b, float a) { red = r; green = g; blue = b; alpha = a; }

    public static class_1159 matrix() { return STACK.peek(); }
    public static String color() { return red + " " + green + " " + blue + " " + alpha; }
}
