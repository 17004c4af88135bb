// Stand-in for Minecraft 1.16.5's ParticleTypes, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11205 = new class_2400("crit");
    public static final class_2400 field_11226 = new class_2400("entity_effect");
}
