// Stand-in for Minecraft 1.16.5's LiteralText, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_2585 implements class_2561 {
    private final String string;
    public class_2585(String string) { this.string = string; }
    public String getString() { return string; }
}
