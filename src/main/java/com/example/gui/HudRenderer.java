/*
 * Draws configurable HUD elements each frame through a Fabric HudRenderCallback that init
 * registers once. Each Widget holds a name, position, size, scale and enabled flag, and init
 * builds a static list of six that the callback walks in order. A widget is drawn only if it
 * passes its own flag and, for most names, a matching ModSettings switch. Armor and Sword go
 * through renderItemOnly under the RenderSystem matrix, and the rest draw text or boxes on the
 * callback's matrix stack.
 */
package com.example.gui;

import com.example.config.ModSettings;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;

public class HudRenderer extends class_332 {
    /**
     * The callback reads this list on every frame, so changes to x, y, scale or enabled show on
     * the next draw.
     */
    public static List<Widget> widgets = new ArrayList<>();

    public static class Widget {
        public String name;
        public int x, y, width, height;
        public float scale = 1.0f;
        public boolean enabled = true;

        public Widget(String name, int x, int y, int w, int h) {
            this.name = name; this.x = x; this.y = y; this.width = w; this.height = h;
        }
    }

    public static void init() {
        // Guard so repeated calls neither duplicate the widgets nor register the callback twice.
        if (!widgets.isEmpty()) return;
        widgets.add(new Widget("FPS/Ping", 5, 5, 80, 10));
        widgets.add(new Widget("Armor", 5, 40, 18, 75));
        widgets.add(new Widget("Sword", 30, 40, 18, 20));
        widgets.add(new Widget("Potions", 150, 5, 80, 50));
        widgets.add(new Widget("Keystrokes", 150, 80, 64, 64));
        widgets.add(new Widget("Binds", 5, 150, 100, 40));

        HudRenderCallback.EVENT.register((matrices, tickDelta) -> {
            class_310 client = class_310.method_1551();
            if (client.field_1724 == null) return;

            for (Widget w : widgets) {
                if (!w.enabled) continue;
                // FPS/Ping has no switch here; showFps gates it inside its own branch instead.
                if (w.name.equals("Armor") && !ModSettings.armorHudEnabled) continue;
                if (w.name.equals("Binds") && !ModSettings.showBindsHud) continue;
                if (w.name.equals("Sword") && !ModSettings.showSword) continue;
                if (w.name.equals("Potions") && !ModSettings.potionHudEnabled) continue;
                if (w.name.equals("Keystrokes") && !ModSettings.keystrokesEnabled) continue;

                if (w.name.equals("Armor") || w.name.equals("Sword")) {
                    // Translate, scale, translate back keeps the top-left corner fixed: with x = 5
                    // and scale 2, a point at x + 10 lands at 25.
                    RenderSystem.pushMatrix();
                    RenderSystem.translatef(w.x, w.y, 0);
                    RenderSystem.scalef(w.scale, w.scale, 1.0f);
                    RenderSystem.translatef(-w.x, -w.y, 0);
                    // Sword draws method_6047's stack; otherwise field_7548 is drawn from index 3
                    // down to 0, 18 pixels apart, so index 3 sits at w.y and index 0 at w.y + 54.
                    if (w.name.equals("Sword")) renderItemOnly(client, client.field_1724.method_6047(), w.x, w.y);
                    else for (int i = 3; i >= 0; i--) renderItemOnly(client, client.field_1724.field_7514.field_7548.get(i), w.x, w.y + (3-i)*18);
                    RenderSystem.popMatrix();
                } else {
                    // Same corner-pivot scaling, on the matrix stack the callback supplies, popped
                    // at the end of this branch.
                    matrices.method_22903();
                    matrices.method_22904(w.x, w.y, 0);
                    matrices.method_22905(w.scale, w.scale, 1.0f);
                    matrices.method_22904(-w.x, -w.y, 0);

                    if (w.name.equals("FPS/Ping") && ModSettings.showFps) {
                        // Latency comes from the entry method_2871 returns for the player's
                        // method_5667, or 0 ms if there is none.
                        int p = client.method_1562().method_2871(client.field_1724.method_5667()) != null ? client.method_1562().method_2871(client.field_1724.method_5667()).method_2959() : 0;
                        // Only the text before the first space of field_1770 is shown as the FPS
                        // figure.
                        client.field_1772.method_1720(matrices, "FPS: " + client.field_1770.split(" ")[0] + " | " + p + "ms", w.x, w.y, 0xFFFFFF);
                    } else if (w.name.equals("Potions")) {
                        int py = 0;
                        for (class_1293 ei : client.field_1724.method_6026()) {
                            // The value is divided by 20 and printed as minutes and zero-padded
                            // seconds, one line every 11 pixels: 1250 gives s = 62, shown as 1:02.
                            int s = ei.method_5584() / 20;
                            client.field_1772.method_1720(matrices, ei.method_5579().method_5560().getString() + " " + (s/60) + ":" + String.format("%02d", s%60), w.x, w.y + py, 0xFFFFFF);
                            py += 11;
                        }
                    } else if (w.name.equals("Keystrokes")) {
                        // Three 20-pixel rows 22 apart: W over S, then A S D, then two 31-wide
                        // mouse keys with a 2-pixel gap, filling 64 pixels in both width and
                        // height.
                        drawKey(matrices, client, client.field_1690.field_1894, "W", w.x + 22, w.y, 20, 20); 
                        drawKey(matrices, client, client.field_1690.field_1913, "A", w.x, w.y + 22, 20, 20);
                        drawKey(matrices, client, client.field_1690.field_1881, "S", w.x + 22, w.y + 22, 20, 20); 
                        drawKey(matrices, client, client.field_1690.field_1849, "D", w.x + 44, w.y + 22, 20, 20);
                        drawKey(matrices, client, client.field_1690.field_1886, "LMB", w.x, w.y + 44, 31, 20); 
                        drawKey(matrices, client, client.field_1690.field_1904, "RMB", w.x + 33, w.y + 44, 31, 20);
                    } else if (w.name.equals("Binds")) {
                        int by = 0;
                        // One line per feature bind, 10 pixels apart, in the map's iteration
                        // order.
                        for (Map.Entry<String, Integer> entry : ModSettings.featureBinds.entrySet()) {
                            // ФИЛЬТР ИЗБАВЛЯЕТ ОТ ЛИШНИХ ФУНКЦИЙ
                            if (entry.getKey().equals("Зум") || entry.getKey().equals("Freelook") || entry.getKey().equals("Zoom")) continue;
                            
                            String name = entry.getKey();
                            // Known Russian keys get a label from ModSettings.t given Russian and
                            // English text; any other key is shown as stored.
                            if (name.equals("Звук урона")) name = ModSettings.t("Звук урона", "Hit Sound");
                            else if (name.equals("Броня/Меч")) name = ModSettings.t("Броня/Меч", "Armor/Sword");
                            else if (name.equals("Зелья HUD")) name = ModSettings.t("Зелья HUD", "Potion HUD");
                            else if (name.equals("Показ бинтов")) name = ModSettings.t("Показ бинтов", "Show Binds");
                            else if (name.equals("Кейстроки")) name = ModSettings.t("Кейстроки", "Keystrokes");
                            else if (name.equals("TNT Таймер")) name = ModSettings.t("TNT Таймер", "TNT Timer");
                            else if (name.equals("Трейлы")) name = ModSettings.t("Трейлы", "Trails");
                            else if (name.equals("Цвет неба")) name = ModSettings.t("Цвет неба", "Sky Color");
                            else if (name.equals("Визуал. День")) name = ModSettings.t("Визуал. День", "Visual Day");
                            else if (name.equals("Откл. Погоду")) name = ModSettings.t("Откл. Погоду", "No Weather");
                            else if (name.equals("Низкий Огонь")) name = ModSettings.t("Низкий Огонь", "Low Fire");
                            else if (name.equals("FPS/Пинг")) name = ModSettings.t("FPS/Пинг", "FPS/Ping");

                            String keyName = ModSettings.getEnglishKeyName(entry.getValue());
                            // The § colour codes give the brackets and the key name different
                            // colours from the label.
                            client.field_1772.method_1720(matrices, name + " §7[§f" + keyName + "§7]", w.x, w.y + by, 0xFFFFFF); 
                            by += 10;
                        }
                        // Chat binds continue below the feature binds on the same running offset,
                        // in grey.
                        for (ModSettings.ChatBind cb : ModSettings.chatBinds) {
                            client.field_1772.method_1720(matrices, cb.command + " §7[§f" + ModSettings.getEnglishKeyName(cb.keyCode) + "§7]", w.x, w.y + by, 0xAAAAAA); 
                            by += 10;
                        }
                    }
                    matrices.method_22909();
                }
            }
        });
    }

    /**
     * The key's box is filled lighter or darker depending on method_1434, then the label is
     * centred: for a 31-wide key and a 19-pixel label the text starts at x + 6, and (20 - 8) / 2
     * puts it 6 pixels down.
     */
    private static void drawKey(class_4587 m, class_310 client, class_304 key, String name, int x, int y, int w, int h) {
        boolean pressed = key.method_1434();
        method_25294(m, x, y, x + w, y + h, pressed ? 0x66FFFFFF : 0x66000000);
        int tw = client.field_1772.method_1727(name);
        client.field_1772.method_1720(m, name, x + (w - tw) / 2, y + (h - 8) / 2, pressed ? 0x000000 : 0xFFFFFF);
    }

    /**
     * Null or empty stacks draw nothing; otherwise the stack is drawn at (x, y), and when
     * method_7963 holds, a one-pixel bar is added on its bottom row.
     */
    private static void renderItemOnly(class_310 c, class_1799 s, int x, int y) {
        if (s == null || s.method_7960()) return;
        c.method_1480().method_4023(s, x, y);
        if (s.method_7963()) {
            // With method_7936 = 100 and method_7919 = 25, d = 75 and r = 0.75, so the green bar
            // covers 12 of the black bar's 16 pixels.
            int d = s.method_7936() - s.method_7919();
            float r = (float) d / s.method_7936();
            method_25294(new class_4587(), x, y + 15, x + 16, y + 16, 0xFF000000);
            method_25294(new class_4587(), x, y + 15, x + (int)(16 * r), y + 16, 0xFF00FF00);
        }
    }
}
