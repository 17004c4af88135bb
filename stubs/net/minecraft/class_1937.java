// Stand-in for Minecraft 1.16.5's World, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_1937 implements class_1936, class_1922 {
    public final boolean field_9236;
    public float rain, thunder;

    protected class_1937(boolean isClient) { this.field_9236 = isClient; }

    /**
     * delta is ignored here, where the game blends the previous and current rain level by it.
     */
    public float method_8430(float delta) { return rain; }
    public float method_8478(float delta) { return thunder; }

    @Override
    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        System.out.println("particle " + parameters + " " + x + " " + y + " " + z + " " + velocityX + " " + velocityY + " " + velocityZ);
    }
}
