// Stand-in for Minecraft 1.16.5's SoundEvents, not the game: only what the mod and the stand-in game use.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14833 = new class_3414("block.anvil.land");
    public static final class_3414 field_14627 = new class_3414("entity.experience_orb.pickup");
}
