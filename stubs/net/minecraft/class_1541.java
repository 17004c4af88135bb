// Stand-in for Minecraft 1.16.5's TntEntity, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_1541 extends class_1297 {
    private int fuse;
    public class_1541(class_1937 world, double x, double y, double z, int fuse) { super(world, x, y, z, 0.98f); this.fuse = fuse; }
    public void method_6967(int fuse) { this.fuse = fuse; }
    public int method_6969() { return fuse; }
    /**
     * Only counts the fuse down, where the game also moves the entity and explodes it at zero.
     * Here class_310 removes it.
     */
    @Override public void method_5773() { --fuse; }
}
