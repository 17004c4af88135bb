// Stand-in for Minecraft 1.16.5's StatusEffect, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_1291 {
    private final String name;
    public class_1291(String name) { this.name = name; }
    /**
     * A literal name here, where the game gives a translatable text of the effect's key.
     */
    public class_2561 method_5560() { return new class_2585(name); }
}
