// Stand-in for Minecraft 1.16.5's LanguageDefinition, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_1077 {
    private final String code;
    public class_1077(String code) { this.code = code; }
    public String getCode() { return code; }
}
