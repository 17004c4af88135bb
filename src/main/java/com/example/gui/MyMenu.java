/*
 * Draws a settings menu that scales in and out over 150 ms. The menu has four category tabs,
 * toggle rows and a side panel, all placed at fixed offsets from the screen centre. Clicks and key
 * presses become writes to the static fields of ModSettings. Drawing and click handling each work
 * out the same layout on their own, so any layout change in method_25394 needs the matching bounds
 * changed in method_25402. The fields category, selected, listen and editHud link the two: clicks
 * set them and the next frame reads them. A second mode, opened from the sidebar, lets HudRenderer
 * widgets be dragged, toggled and scaled.
 */
package com.example.gui;

import com.example.ExampleMod;
import com.example.config.ConfigManager;
import com.example.config.ModSettings;

import java.awt.Color;

import net.minecraft.class_2585;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_3675;
import net.minecraft.class_437;
import net.minecraft.class_4587;

import org.lwjgl.glfw.GLFW;

public class MyMenu extends class_437 {
    /**
     * category picks which rows are drawn and tested, and holds one of "FUNCS", "HUD", "VISUALS"
     * or "CHAT". selected is the feature whose side panel is open; it is empty when no panel is
     * shown and is reset on every tab switch.
     */
    private String category = "FUNCS", selected = "";
    private boolean editHud = false;
    /**
     * The widget under the left mouse button while in HUD edit mode, or null. renderEdit moves it
     * each frame, and method_25406 clears it on any button release.
     */
    private HudRenderer.Widget dragging = null; 
    private int dx, dy; // Стабильные отступы захвата

    private class_342 input;
    /**
     * Start time of the opening animation. It also gates clicks for the first 150 ms.
     */
    private long startTime;
    private long closeTime = 0;
    /**
     * Once set, method_25419 ignores further calls, and method_25402 rejects every click until the
     * close animation finishes.
     */
    private boolean closing = false;
    /**
     * Key-capture state: -1 means idle, 0 means the next key becomes a chat bind, and 1 means the
     * next key binds the selected feature.
     */
    private int listen = -1;

    /**
     * The start time is taken here, so the scale-in animation counts from construction rather than
     * from method_25426.
     */
    public MyMenu() { super(new class_2585("Menu")); this.startTime = System.currentTimeMillis(); }

    @Override
    protected void method_25426() {
        // The position given here is only a starting point; method_25394 moves the field to rx, ry
        // on every frame that shows the CHAT tab.
        this.input = new class_342(this.field_22793, this.field_22789 / 2 - 50, this.field_22790 / 2 - 70, 140, 20, new class_2585(""));
        this.field_22786.add(this.input);
    }

    @Override
    public void method_25419() {
        // Runs the config save once and starts the fade-out. The screen stays open until
        // method_25394 sees the animation reach zero.
        if (!this.closing) { this.closing = true; this.closeTime = System.currentTimeMillis(); ConfigManager.save(); }
    }

    @Override
    public void method_25394(class_4587 matrices, int mx, int my, float delta) {
        if (this.editHud) {
            // Edit mode draws only a faint tint plus the widget outlines. It skips the background,
            // the animation and the panel.
            this.method_25294(matrices, 0, 0, this.field_22789, this.field_22790, 0x20000000);
            renderEdit(matrices, mx, my);
            return;
        }

        this.method_25420(matrices);
        long now = System.currentTimeMillis();
        // p is the animation progress from 0 to 1 over 150 ms, running backwards while closing.
        // For example, 75 ms after closeTime gives p = 1 - 0.5 = 0.5.
        float p = closing ? (1.0f - Math.min(1.0f, (now - closeTime) / 150.0f)) : Math.min(1.0f, (now - startTime) / 150.0f);
        // This check comes before method_22903, so returning here leaves that call without a
        // partner. Any new early return placed after method_22903 must still reach method_22909.
        if (closing && p <= 0) { class_310.method_1551().method_1507(null); return; }
        
        // Ease-out cubic. With p = 0.5, sc = 1 - 0.5³ = 0.875, so the panel grows quickly at first
        // and settles near full size.
        float sc = 1.0f - (float) Math.pow(1.0f - p, 3);
        matrices.method_22903();
        // Translating to the centre, scaling, and translating back makes the panel scale around
        // the screen centre instead of the top-left corner.
        matrices.method_22904(this.field_22789 / 2.0, this.field_22790 / 2.0, 0);
        matrices.method_22905(sc, sc, 1.0f);
        matrices.method_22904(-this.field_22789 / 2.0, -this.field_22790 / 2.0, 0);

        // The panel is 300×200 and centred on screen. On an 854×480 window, x = 277 and y = 140;
        // the sidebar takes the left 80 pixels.
        int x = this.field_22789 / 2 - 150, y = this.field_22790 / 2 - 100;
        this.method_25294(matrices, x, y, x + 300, y + 200, 0xEE0A0A0A);
        this.method_25294(matrices, x, y, x + 80, y + 200, 0xFF121212);
        
        // The hue cycles once every 3 s. At 1500 ms into a cycle the hue is 0.5.
        int hCol = Color.HSBtoRGB((System.currentTimeMillis() % 3000) / 3000f, 1f, 1f);
        method_27534(matrices, this.field_22793, new class_2585("By Alex"), this.field_22789 / 2, y - 15, hCol);

        // Табы и кнопки
        drawTab(matrices, ModSettings.t("ФУНКЦИИ", "FUNCS"), x + 10, y + 20, category.equals("FUNCS"));
        drawTab(matrices, ModSettings.t("ИНТЕРФЕЙС", "HUD"), x + 10, y + 45, category.equals("HUD"));
        drawTab(matrices, ModSettings.t("ВИЗУАЛЫ", "VISUALS"), x + 10, y + 70, category.equals("VISUALS"));
        drawTab(matrices, ModSettings.t("ЧАТ", "CHAT"), x + 10, y + 95, category.equals("CHAT"));
        
        drawBtn(matrices, ModSettings.t("СБРОС", "CLEAR"), x + 5, y + 150, 70, 0xFF451010);
        drawBtn(matrices, ModSettings.t("РЕД. HUD", "EDIT HUD"), x + 5, y + 175, 70, 0xFF252525);

        // Rows start 90 px into the panel. Each row is 22 px tall at a 25 px pitch, and
        // method_25402 tests the same bands.
        int rx = x + 90, ry = y + 20;
        if (category.equals("FUNCS")) {
            drawRow(matrices, ModSettings.t("Звук урона", "Hit Sound"), rx, ry, ModSettings.hitSoundEnabled);
            drawRow(matrices, "ToggleSprint", rx, ry + 25, ModSettings.toggleSprintEnabled);
            drawRow(matrices, ModSettings.t("TNT Таймер", "TNT Timer"), rx, ry + 50, ModSettings.tntTimerEnabled);
            drawRow(matrices, ModSettings.t("Зум", "Zoom"), rx, ry + 75, ModSettings.zoomEnabled);
            drawRow(matrices, "Freelook", rx, ry + 100, ModSettings.freelookEnabled);
        } else if (category.equals("HUD")) {
            drawRow(matrices, "FPS/Ping", rx, ry, ModSettings.showFps);
            drawRow(matrices, ModSettings.t("Броня/Меч", "Armor/Sword"), rx, ry + 25, ModSettings.armorHudEnabled);
            drawRow(matrices, ModSettings.t("Зелья HUD", "Potion HUD"), rx, ry + 50, ModSettings.potionHudEnabled);
            drawRow(matrices, ModSettings.t("Показ биндов", "Show Binds"), rx, ry + 75, ModSettings.showBindsHud);
            drawRow(matrices, ModSettings.t("Кейстроки", "Keystrokes"), rx, ry + 100, ModSettings.keystrokesEnabled);
        } else if (category.equals("VISUALS")) {
            drawRow(matrices, "FullBright", rx, ry, ModSettings.fullBrightEnabled);
            drawRow(matrices, ModSettings.t("Трейлы", "Trails"), rx, ry + 25, ModSettings.trailEnabled);
            drawRow(matrices, ModSettings.t("Цвет неба", "Sky Color"), rx, ry + 50, ModSettings.skyColorEnabled);
            drawRow(matrices, ModSettings.t("Визуал. День", "Visual Day"), rx, ry + 75, ModSettings.visualDay);
            drawRow(matrices, ModSettings.t("Откл. Погоду", "No Weather"), rx, ry + 100, ModSettings.noWeatherEnabled);
            drawRow(matrices, ModSettings.t("Низкий Огонь", "Low Fire"), rx, ry + 125, ModSettings.lowFireEnabled);
            drawSlider(matrices, ModSettings.t("Цвет", "Color"), rx, ry + 160, 190, ModSettings.clientHue);
        } else if (category.equals("CHAT")) {
            // Moves the text field onto the panel's first row each frame, so its hit area follows
            // the layout that is drawn.
            this.input.field_22760 = rx; this.input.field_22761 = ry;
            this.input.method_25394(matrices, mx, my, delta);
            drawBtn(matrices, listen == 0 ? ModSettings.t("ЖМИ...", "PRESS...") : ModSettings.t("ЗАБИНДИТЬ", "BIND"), rx, ry + 25, 100, 0xFF303030);
            int by = ry + 50;
            // Each bind gets an 18 px line starting at ry + 50. method_25402 walks the list in the
            // same order to find which one was clicked.
            for (ModSettings.ChatBind b : ModSettings.chatBinds) {
                // Shortens long commands for display, so a 20-character command shows as its first
                // 15 characters plus "...".
                String shortCmd = b.command.length() > 15 ? b.command.substring(0, 15) + "..." : b.command;
                drawBtn(matrices, "§c[X] §f" + ModSettings.getEnglishKeyName(b.keyCode) + " §8| §7" + shortCmd, rx, by, 200, 0xFF151515);
                by += 18;
            }
        }

        // Плашка биндов и настроек функций
        if (!selected.isEmpty()) {
            int sx = x + 305;
            this.method_25294(matrices, sx, y, sx + 100, y + 115, 0xEE0A0A0A);
            // A feature with no entry in featureBinds is shown with the name for GLFW_KEY_UNKNOWN.
            String bindName = ModSettings.getEnglishKeyName(ModSettings.featureBinds.getOrDefault(selected, GLFW.GLFW_KEY_UNKNOWN));
            drawBtn(matrices, listen == 1 ? ModSettings.t("§eЖМИ...", "§ePRESS...") : ModSettings.t("Бинд: ", "Bind: ") + bindName, sx + 5, y + 10, 90, 0xFF202020);
            
            // selected is stored as the Russian label, but both label forms are compared here and
            // in method_25402.
            if (selected.equals("Звук урона") || selected.equals("Hit Sound")) {
                drawBtn(matrices, ModSettings.t("Звук: ", "Sound: ") + ModSettings.hitSoundMode, sx + 5, y + 45, 90, 0xFF151515);
                drawBtn(matrices, ModSettings.t("Крит: ", "Crit: ") + (ModSettings.onlyCrit ? "§aON" : "§cOFF"), sx + 5, y + 65, 90, 0xFF151515);
            } else if (selected.equals("Броня/Меч") || selected.equals("Armor/Sword")) {
                drawBtn(matrices, ModSettings.t("Меч: ", "Sword: ") + (ModSettings.showSword ? "§aВКЛ" : "§cСКР"), sx + 5, y + 45, 90, 0xFF151515);
            } else if (selected.equals("Зелья HUD") || selected.equals("Potion HUD")) {
                drawBtn(matrices, ModSettings.t("Скрыть стд: ", "Hide Vanilla: ") + (ModSettings.hideVanillaPotions ? "§aON" : "§cOFF"), sx + 5, y + 45, 90, 0xFF151515);
            }
        }
        matrices.method_22909();
    }

    @Override
    public boolean method_25402(double mx, double my, int btn) {
        // Hit tests use unscaled coordinates. Ignoring clicks during the 150 ms scale-in and
        // during closing keeps them from landing on controls that are drawn smaller than their
        // bounds.
        if (System.currentTimeMillis() - startTime < 150 || closing) return false;

        if (editHud) {
            // The exit box is tested first. Widgets are then tested in list order, the first hit
            // wins, and any click elsewhere is still consumed.
            if (mx >= field_22789 - 80 && mx <= field_22789 - 10 && my >= field_22790 - 35 && my <= field_22790 - 10) { editHud = false; return true; }
            for (HudRenderer.Widget w : HudRenderer.widgets) {
                if (mx >= w.x && mx <= w.x + w.width * w.scale && my >= w.y && my <= w.y + w.height * w.scale) {
                    // Storing the grab offset keeps the widget from jumping so its corner sits
                    // under the cursor; renderEdit subtracts the offset back out.
                    if (btn == GLFW.GLFW_MOUSE_BUTTON_LEFT) { dragging = w; dx = (int)mx - w.x; dy = (int)my - w.y; }
                    else if (btn == GLFW.GLFW_MOUSE_BUTTON_RIGHT) { w.enabled = !w.enabled; }
                    return true;
                }
            }
            return true;
        }

        int x = this.field_22789 / 2 - 150, y = this.field_22790 / 2 - 100, rx = x + 90, ry = y + 20;
        
        // Клики по плашкам настроек
        if (!selected.isEmpty() && mx >= x + 305 && mx <= x + 405) {
            if (my >= y + 10 && my <= y + 26) { listen = 1; return true; }
            if (selected.equals("Звук урона") || selected.equals("Hit Sound")) {
                // Switches between "ANVIL" and "EXP"; any other stored value becomes "ANVIL".
                if (my >= y + 45 && my <= y + 60) ModSettings.hitSoundMode = ModSettings.hitSoundMode.equals("ANVIL") ? "EXP" : "ANVIL";
                if (my >= y + 65 && my <= y + 80) ModSettings.onlyCrit = !ModSettings.onlyCrit;
            } else if (selected.equals("Броня/Меч") || selected.equals("Armor/Sword")) {
                if (my >= y + 45 && my <= y + 60) ModSettings.showSword = !ModSettings.showSword;
            } else if (selected.equals("Зелья HUD") || selected.equals("Potion HUD")) {
                if (my >= y + 45 && my <= y + 60) ModSettings.hideVanillaPotions = !ModSettings.hideVanillaPotions;
            }
            return true;
        }

        // The sidebar band is 85 px wide, wider than the 80 px drawn strip. Clicks on CLEAR or
        // EDIT HUD fall through to the shared return true.
        if (mx >= x && mx <= x + 85) {
            if (my >= y + 15 && my <= y + 35) { category = "FUNCS"; selected = ""; return true; }
            if (my >= y + 40 && my <= y + 60) { category = "HUD"; selected = ""; return true; }
            if (my >= y + 65 && my <= y + 85) { category = "VISUALS"; selected = ""; return true; }
            if (my >= y + 90 && my <= y + 110) { category = "CHAT"; selected = ""; return true; }
            if (my >= y + 150 && my <= y + 170) { ModSettings.featureBinds.clear(); }
            if (my >= y + 175 && my <= y + 195) { editHud = true; }
            return true;
        }

        if (mx >= rx && mx <= rx + 200) {
            // A left click flips the row under the cursor. A click in the 3 px gap between two
            // rows matches no band and changes nothing.
            if (btn == GLFW.GLFW_MOUSE_BUTTON_LEFT) {
                if (category.equals("FUNCS")) {
                    if (my >= ry && my <= ry + 22) ModSettings.hitSoundEnabled = !ModSettings.hitSoundEnabled;
                    if (my >= ry+25 && my <= ry+47) ModSettings.toggleSprintEnabled = !ModSettings.toggleSprintEnabled;
                    if (my >= ry+50 && my <= ry+72) ModSettings.tntTimerEnabled = !ModSettings.tntTimerEnabled;
                    if (my >= ry+75 && my <= ry+97) ModSettings.zoomEnabled = !ModSettings.zoomEnabled;
                    if (my >= ry+100 && my <= ry+122) ModSettings.freelookEnabled = !ModSettings.freelookEnabled;
                } else if (category.equals("HUD")) {
                    if (my >= ry && my <= ry + 22) ModSettings.showFps = !ModSettings.showFps;
                    if (my >= ry+25 && my <= ry+47) ModSettings.armorHudEnabled = !ModSettings.armorHudEnabled;
                    if (my >= ry+50 && my <= ry+72) ModSettings.potionHudEnabled = !ModSettings.potionHudEnabled;
                    if (my >= ry+75 && my <= ry+97) ModSettings.showBindsHud = !ModSettings.showBindsHud;
                    if (my >= ry+100 && my <= ry+122) ModSettings.keystrokesEnabled = !ModSettings.keystrokesEnabled;
                } else if (category.equals("VISUALS")) {
                    if (my >= ry && my <= ry + 22) ModSettings.fullBrightEnabled = !ModSettings.fullBrightEnabled;
                    if (my >= ry+25 && my <= ry+47) ModSettings.trailEnabled = !ModSettings.trailEnabled;
                    if (my >= ry+50 && my <= ry+72) ModSettings.skyColorEnabled = !ModSettings.skyColorEnabled;
                    if (my >= ry+75 && my <= ry+97) ModSettings.visualDay = !ModSettings.visualDay;
                    if (my >= ry+100 && my <= ry+122) ModSettings.noWeatherEnabled = !ModSettings.noWeatherEnabled;
                    if (my >= ry+125 && my <= ry+147) ModSettings.lowFireEnabled = !ModSettings.lowFireEnabled;
                    // Maps the click across the 190 px slider to a hue from 0 to 1. A click at rx
                    // + 95 gives 0.5; positions past either end are clamped.
                    if (my >= ry+155 && my <= ry+175) ModSettings.clientHue = Math.max(0, Math.min(1, (float)(mx - rx) / 190f));
                }
            } else {
                // Any other button opens a side panel. Only rows that have extra settings or binds
                // set selected, and always with the Russian label.
                if (category.equals("FUNCS")) {
                    if (my >= ry && my <= ry + 22) selected = "Звук урона";
                    if (my >= ry+75 && my <= ry+97) selected = "Зум";
                    if (my >= ry+100 && my <= ry+122) selected = "Freelook";
                } else if (category.equals("HUD")) {
                    if (my >= ry+25 && my <= ry+47) selected = "Броня/Меч";
                    if (my >= ry+50 && my <= ry+72) selected = "Зелья HUD";
                }
            }
            // CHAT is handled for every mouse button. The click is passed to the text field before
            // the bind button and the list entries are tested.
            if (category.equals("CHAT")) {
                input.method_25402(mx, my, btn);
                if (my >= ry + 25 && my <= ry + 41) listen = 0;
                int by = ry + 50;
                // Removes the clicked bind and returns at once, so the shifted indices are never
                // reused in this loop. For example, the second bind (i = 1) covers ry + 68 to ry +
                // 84.
                for (int i=0; i<ModSettings.chatBinds.size(); i++) { if (mx >= rx && mx <= rx+200 && my >= by && my <= by+16) { ModSettings.chatBinds.remove(i); return true; } by += 18; }
            }
            return true;
        }
        return super.method_25402(mx, my, btn);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // In HUD edit mode Escape leaves edit mode instead of starting the close animation.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) { if (editHud) editHud = false; else method_25419(); return true; }
        // The menu key is checked before listen, so neither the menu key nor Escape can ever be
        // captured as a bind.
        if (ExampleMod.menuKey.method_1417(keyCode, scanCode)) { if (editHud) editHud = false; else method_25419(); return true; }
        // Saves the current text-field text with the key code and its upper-cased localized key
        // name, then leaves capture mode. An empty field still produces a bind.
        if (listen == 0) { ModSettings.chatBinds.add(new ModSettings.ChatBind(this.input.method_1882(), keyCode, class_3675.method_15985(keyCode, scanCode).method_27445().getString().toUpperCase())); listen = -1; return true; }
        // Delete clears the bind for the selected feature instead of assigning the key.
        if (listen == 1) { if (keyCode == GLFW.GLFW_KEY_DELETE) ModSettings.featureBinds.remove(selected); else ModSettings.featureBinds.put(selected, keyCode); listen = -1; return true; }
        // Backspace is handled here, trimming one character, so it is never passed on as a
        // normal key. Other keys go to the text field only while it has focus.
        if (this.input.method_25370()) { if (keyCode == GLFW.GLFW_KEY_BACKSPACE) { if (this.input.method_1882().length() > 0) { this.input.method_1852(this.input.method_1882().substring(0, this.input.method_1882().length() - 1)); return true; } } return this.input.method_25404(keyCode, scanCode, modifiers); }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    /**
     * The active tab is drawn in blue and the others in grey.
     */
    private void drawTab(class_4587 m, String t, int x, int y, boolean a) { field_22793.method_1729(m, t, x, y, a ? 0x5555FF : 0x888888); }
    private void drawRow(class_4587 m, String t, int x, int y, boolean s) { this.method_25294(m, x, y, x + 200, y + 22, 0xFF181818); field_22793.method_1729(m, t, x + 8, y + 7, 0xFFFFFF); field_22793.method_1729(m, s ? ModSettings.t("§aВКЛ", "§aON") : ModSettings.t("§cВЫКЛ", "§cOFF"), x + 170, y + 7, 0xFFFFFF); }
    private void drawBtn(class_4587 m, String t, int x, int y, int w, int c) { this.method_25294(m, x, y, x + w, y + 16, c); field_22793.method_1729(m, t, x + 5, y + 4, 0xFFFFFF); }
    private void drawSlider(class_4587 m, String t, int x, int y, int w, float v) {
        field_22793.method_1729(m, t, x, y - 10, 0xAAAAAA);
        // Draws the hue bar one pixel column at a time, with column i using hue i/w. Forcing the
        // alpha byte to 0xFF makes each column opaque.
        for (int i = 0; i < w; i++) this.method_25294(m, x + i, y, x + i + 1, y + 10, Color.HSBtoRGB((float)i / w, 1f, 1f) | 0xFF000000);
        // The 2 px marker sits at v·w, so v = 0.5 on a 190 px bar puts it 95 px in, matching how
        // method_25402 turns clicks into values.
        this.method_25294(m, x + (int)(v*w)-1, y-2, x + (int)(v*w)+1, y+12, 0xFFFFFFFF);
    }

    private void renderEdit(class_4587 m, int mx, int my) {
        method_25294(m, field_22789 - 80, field_22790 - 35, field_22789 - 10, field_22790 - 10, 0xCCFF0000);
        method_25300(m, field_22793, ModSettings.t("Выход", "Exit"), field_22789 - 45, field_22790 - 26, 0xFFFFFF);
        // Dragging is applied while drawing, so the widget follows the cursor once per frame with
        // the stored offset.
        if (dragging != null) { dragging.x = mx - dx; dragging.y = my - dy; }
        for (HudRenderer.Widget w : HudRenderer.widgets) {
            // Outlines use the scaled size, matching the hit tests in method_25402 and
            // method_25401. Green means enabled and red means disabled.
            method_25294(m, w.x, w.y, w.x + (int)(w.width * w.scale), w.y + (int)(w.height * w.scale), w.enabled ? 0x6000FF00 : 0x60FF0000);
            field_22793.method_1729(m, w.name, w.x, w.y - 10, 0xFFFFFF);
        }
    }

    @Override public boolean method_25401(double mx, double my, double d) {
        // Only works in edit mode. Each scroll step of 1 adds 0.1 to the first widget under the
        // cursor, and scale has a lower bound of 0.3 only.
        if (editHud) { for (HudRenderer.Widget w : HudRenderer.widgets) { if (mx >= w.x && mx <= w.x + w.width*w.scale && my >= w.y && my <= w.y + w.height*w.scale) { w.scale += (float) d * 0.1f; if (w.scale < 0.3f) w.scale = 0.3f; return true; } } } return false;
    }

    /**
     * Typed characters go to the text field only while method_25370 reports it, and otherwise go
     * to the base class.
     */
    @Override public boolean method_25400(char c, int m) { if (this.input.method_25370()) return this.input.method_25400(c, m); return super.method_25400(c, m); }
    public boolean method_25421() { return false; }
    /**
     * Any button release ends a drag before the event is passed to the base class.
     */
    @Override public boolean method_25406(double mx, double my, int b) { dragging = null; return super.method_25406(mx, my, b); }
}
