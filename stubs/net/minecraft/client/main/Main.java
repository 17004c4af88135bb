// Stand-in for Minecraft 1.16.5's main class, not the game: one device command a line on standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1541;
import net.minecraft.class_1799;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_638;
import net.minecraft.class_746;

public class Main {
    /**
     * Ignores args in this stub, unlike Minecraft's entry point, which parses launch options such
     * as the username and game directory from them.
     */
    public static void main(String[] args) throws Exception {
        class_310 client = new class_310();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        int mouseX = 0, mouseY = 0;
        // The game ticks 20 times a second, so a tick always falls between an input and the next frame.
        boolean tickDue = false;
        for (String line; (line = in.readLine()) != null; ) {
            String[] a = line.trim().split("\\s+");
            class_437 screen = client.field_1755;
            class_746 player = client.field_1724;
            class_638 world = client.field_1687;
            switch (a[0]) {
                case "quit": return;
                case "join": client.joinWorld(); break;
                case "press":
                case "release": {
                    int key = Integer.parseInt(a[1]);
                    boolean down = a[0].equals("press");
                    if (down) client.keysDown.add(key); else client.keysDown.remove(key);
                    if (down && screen != null) screen.method_25404(key, 0, 0);
                    else class_304.onKey(key, down);
                    tickDue = true;
                    break;
                }
                case "type": for (char c : line.trim().substring(4).trim().toCharArray()) if (screen != null) screen.method_25400(c, 0); break;
                case "mouse": mouseX = Integer.parseInt(a[1]); mouseY = Integer.parseInt(a[2]); break;
                case "down":
                case "up": {
                    int button = Integer.parseInt(a[1]);
                    boolean down = a[0].equals("down");
                    if (screen != null) {
                        if (down) screen.method_25402(mouseX, mouseY, button); else screen.method_25406(mouseX, mouseY, button);
                    } else {
                        class_304.onKey(-100 + button, down);
                        if (down && button == 0 && player != null) player.method_7324(client.target);
                    }
                    tickDue = true;
                    break;
                }
                case "scroll": if (screen != null) screen.method_25401(mouseX, mouseY, Double.parseDouble(a[1])); break;
                case "look": player.method_5872(Double.parseDouble(a[1]), Double.parseDouble(a[2])); break;
                case "tick": for (int n = a.length > 1 ? Integer.parseInt(a[1]) : 1; n > 0; n--) client.tick(); tickDue = false; break;
                case "frame": if (tickDue) client.tick(); tickDue = false; client.gameRenderer.render(mouseX, mouseY); break;
                case "wait": Thread.sleep(Long.parseLong(a[1])); break;
                case "fall": player.field_6017 = Float.parseFloat(a[1]); player.onGround = player.field_6017 == 0; break;
                case "tnt": world.tnts.add(new class_1541(world, player.x + 2, player.y, player.z, Integer.parseInt(a[1]))); break;
                case "weather": world.rain = Float.parseFloat(a[1]); world.thunder = Float.parseFloat(a[2]); break;
                case "fire": player.burning = a[1].equals("on"); break;
                case "effect": player.effects.add(new class_1293(new class_1291(a[1]), Integer.parseInt(a[2]))); break;
                case "armor": player.field_7514.field_7548.set(Integer.parseInt(a[1]), item(a, 2)); break;
                case "hold": player.mainHand = item(a, 1); break;
                case "time": world.properties.timeOfDay = Long.parseLong(a[1]); break;
                case "ping": client.method_1562().entry.latency = Integer.parseInt(a[1]); break;
                case "lang": client.languageManager.code = a[1]; break;
                default: if (!a[0].isEmpty()) System.err.println("unknown command: " + line);
            }
        }
    }

    private static class_1799 item(String[] a, int i) {
        return new class_1799(a[i], Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
    }
}
