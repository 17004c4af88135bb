// Stand-in for Minecraft 1.16.5's StatusEffectInstance, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_1293 {
    private final class_1291 type;
    public int duration;
    public class_1293(class_1291 type, int duration) { this.type = type; this.duration = duration; }
    public class_1291 method_5579() { return type; }
    public int method_5584() { return duration; }
}
