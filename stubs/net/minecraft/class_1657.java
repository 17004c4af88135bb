// Stand-in for Minecraft 1.16.5's PlayerEntity, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_1657 extends class_1309 {
    public final class_1661 field_7514 = new class_1661();
    public class_1657(class_1937 world, double x, double y, double z) { super(world, x, y, z, 1.8f); }
    /**
     * Does nothing here, where the game deals damage and knockback.
     */
    public void method_7324(class_1297 target) {}
}
