// Stand-in for Minecraft 1.16.5's MinecraftClient: the game's state, its ticks and screens, not the game: only what the mod and the stand-in game use.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;

/**
 * Drives a console-only game by hand: construction runs every client entrypoint and opens the
 * title screen, joinWorld builds the world and player, and each tick moves the player, counts down
 * TNT and effects, then fires END_CLIENT_TICK.
 */
public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    public class_437 field_1755;
    public String field_1770 = "0 fps";
    public final class_327 field_1772 = new class_327();
    public final Set<Integer> keysDown = new HashSet<>();
    public final class_1076 languageManager = new class_1076();
    public final class_761 worldRenderer = new class_761();
    public final class_329 inGameHud = new class_329(this);
    public final class_757 gameRenderer = new class_757(this);
    private final class_1041 window = new class_1041();
    private final class_918 itemRenderer = new class_918();
    private final class_898 entityRenderDispatcher = new class_898();
    private class_634 networkHandler;
    public class_1309 target;

    public class_310() {
        instance = this;
        entityRenderDispatcher.field_4686 = gameRenderer.camera;
        // As Fabric does once the client exists: every client entrypoint's onInitializeClient.
        for (ClientModInitializer mod : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) mod.onInitializeClient();
        method_1507(new class_442());
    }

    public static class_310 method_1551() { return instance; }
    public class_1076 method_1526() { return languageManager; }
    public class_1041 method_22683() { return window; }
    public class_918 method_1480() { return itemRenderer; }
    public class_898 method_1561() { return entityRenderDispatcher; }
    public class_634 method_1562() { return networkHandler; }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        // Screens always get a fixed 854 by 480 size, not the window's scaled size as in
        // Minecraft.
        if (screen != null) screen.init(this, 854, 480);
        System.out.println("screen " + (screen == null ? "none" : screen instanceof class_442 ? "TitleScreen" : screen.getClass().getSimpleName()));
    }

    /** The player at 0 64 0 facing a zombie 2 blocks ahead. */
    public void joinWorld() {
        field_1687 = new class_638();
        field_1724 = new class_746(field_1687, 0, 64, 0);
        target = new class_1309(field_1687, 0, 64, 2, 1.95f);
        networkHandler = new class_634(field_1724.method_5667());
        method_1507(null);
    }

    public void tick() {
        class_746 player = field_1724;
        if (player != null) {
            player.field_6014 = player.x;
            player.field_5969 = player.z;
            boolean forward = field_1690.field_1894.method_1434();
            player.field_6250 = forward ? 1 : 0;
            player.sneaking = field_1690.keySneak.method_1434();
            if (forward) {
                player.x -= Math.sin(Math.toRadians(player.field_6031)) * 0.2;
                player.z += Math.cos(Math.toRadians(player.field_6031)) * 0.2;
            } else player.method_5728(false);
            for (class_1541 tnt : field_1687.tnts) tnt.method_5773();
            field_1687.tnts.removeIf(tnt -> tnt.method_6969() <= 0);
            for (class_1293 effect : player.effects) effect.duration--;
            player.effects.removeIf(effect -> effect.duration <= 0);
            field_1687.properties.timeOfDay++;
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
