// Stand-in for Minecraft 1.16.5's LanguageManager, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_1076 {
    public String code = "en_us";
    public class_1077 method_4669() { return new class_1077(code); }
}
