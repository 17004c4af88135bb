// Stand-in for Minecraft 1.16.5's Entity, not the game: only what the mod and the stand-in game use.
package net.minecraft;

import java.util.UUID;

/**
 * Entity state lives in plain public fields, tick does nothing, water is never touched, and sounds
 * are printed instead of played.
 */
public abstract class class_1297 {
    public class_1937 field_6002;
    public double x, y, z, field_6014, field_5969;
    public float field_6031, field_5965, field_6017;
    public boolean field_5976, onGround = true, sneaking, sprinting, burning;
    private final float height;
    private final UUID uuid = UUID.randomUUID();

    protected class_1297(class_1937 world, double x, double y, double z, float height) {
        this.field_6002 = world; this.x = x; this.y = y; this.z = z; this.height = height;
        this.field_6014 = x; this.field_5969 = z;
    }

    public float method_17682() { return height; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public boolean method_24828() { return onGround; }
    public UUID method_5667() { return uuid; }
    public boolean method_5715() { return sneaking; }
    public void method_5728(boolean sprinting) { this.sprinting = sprinting; }
    public void method_5773() {}
    public boolean method_5799() { return false; }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        System.out.println("sound " + sound + " " + volume + " " + pitch);
    }

    public void method_5872(double cursorDeltaX, double cursorDeltaY) {
        field_5965 = Math.max(-90f, Math.min(90f, field_5965 + (float) (cursorDeltaY * 0.15)));
        field_6031 += (float) (cursorDeltaX * 0.15);
    }
}
