// Stand-in for Minecraft 1.16.5's Perspective, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public enum class_5498 {
    /**
     * No front third-person value, unlike the game.
     */
    field_26664("FIRST_PERSON"), field_26665("THIRD_PERSON_BACK");

    public final String label;
    class_5498(String label) { this.label = label; }
}
