// Stand-in for Minecraft 1.16.5's ItemRenderer: item icons printed through RenderSystem's matrix, not the game: only what the mod and the stand-in game use.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_918 {
    public void method_4023(class_1799 stack, int x, int y) { System.out.println("item " + stack.name + " " + RenderSystem.matrix().at(x, y)); }
}
