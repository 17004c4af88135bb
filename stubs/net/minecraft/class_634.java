// Stand-in for Minecraft 1.16.5's ClientPlayNetworkHandler: the player list of the one player, not the game: only what the mod and the stand-in game use.
package net.minecraft;

import java.util.UUID;

public class class_634 {
    private final UUID player;
    public final class_640 entry = new class_640();
    public class_634(UUID player) { this.player = player; }
    public class_640 method_2871(UUID uuid) { return player.equals(uuid) ? entry : null; }
}
