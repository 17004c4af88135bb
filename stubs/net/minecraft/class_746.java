// Stand-in for Minecraft 1.16.5's ClientPlayerEntity, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_746 extends class_742 {
    public class_746(class_1937 world, double x, double y, double z) { super(world, x, y, z); }
    /**
     * Prints instead of sending to the server.
     */
    public void method_3142(String message) { System.out.println("chat " + message); }
}
