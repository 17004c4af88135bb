// Stand-in for Minecraft 1.16.5's PlayerInventory, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_1661 {
    public final class_2371<class_1799> field_7548 = new class_2371<>(4, class_1799.EMPTY);
}
