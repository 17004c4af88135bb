// Stand-in for Minecraft 1.16.5's Element, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public interface class_364 {
    default boolean method_25402(double mouseX, double mouseY, int button) { return false; }
    default boolean method_25406(double mouseX, double mouseY, int button) { return false; }
    default boolean method_25401(double mouseX, double mouseY, double amount) { return false; }
    default boolean method_25404(int keyCode, int scanCode, int modifiers) { return false; }
    default boolean method_25400(char chr, int modifiers) { return false; }
}
