// Stand-in for Minecraft 1.16.5's DefaultParticleType (printed by its id), not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_2400 implements class_2394 {
    private final String id;
    public class_2400(String id) { this.id = id; }
    @Override public String toString() { return id; }
}
